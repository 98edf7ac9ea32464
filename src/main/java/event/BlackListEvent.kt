package event

/**
 * A media account was put on (flag 1) or taken off (flag 0) the block list.
 */
data class BlackListEvent(val mediaId: String, val flag: Int)
