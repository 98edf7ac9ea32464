package event

/**
 * Block state of a media account changed; flag 1 blocked, 0 not.
 */
data class BlackEvent(val mediaId: String, val flag: Int)
