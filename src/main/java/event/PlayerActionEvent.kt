package event

/**
 * Asks the music listener service for a player action, by the code its handler switches on
 * (0 previous, 1 next, 2 toggle, 3 pause, ...).
 */
data class PlayerActionEvent(val action: Int)
