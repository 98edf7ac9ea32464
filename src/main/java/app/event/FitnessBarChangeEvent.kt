package app.event

/** Posted when the live session moves to another bar (stage) of its plan. */
class FitnessBarChangeEvent(val barIndex: Int, val type: Int)
