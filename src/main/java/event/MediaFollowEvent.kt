package event

/**
 * Follow state of a media account changed; followFlag is 1 for followed, 0 for not.
 */
data class MediaFollowEvent(val mediaId: String, val followFlag: Int)
