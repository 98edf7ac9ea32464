package event

/**
 * Follow state of a media account changed; flag 1 followed, 0 not.
 */
data class FollowEvent(val mediaId: String, val flag: Int)
