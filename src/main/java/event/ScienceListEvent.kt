package event

/**
 * Science list state posted by ScienceFragment; the flag is the value it passes.
 */
data class ScienceListEvent(val value: Boolean)
