/*
 * Immutable holder for a start and end value, optional content and three flags.
 */
package app.ui.delegate

data class WaterBean(
    val start: Int,
    val end: Int,
    val content: String?,
    val isAlreadyDrunk: Boolean,
    val isCanRehydration: Boolean,
    val isWaitDrunk: Boolean
)
