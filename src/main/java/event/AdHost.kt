package event

/**
 * Posted on the event bus when locating the user's city fails (code 0 with an empty message when
 * only raw coordinates were found).
 */
class AdHost(val code: Int, val msg: String)
