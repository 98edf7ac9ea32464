package event

/**
 * A video was liked (likeFlag 1) or unliked (likeFlag 0); likeCount is its new count.
 */
data class VideoLikeEvent(val videoId: String, val likeFlag: Int, val likeCount: Int)
