package event

/**
 * Play state of the selected music app; visible is true while it plays.
 */
data class ConfigResponse(val visible: Boolean)
