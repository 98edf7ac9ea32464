/*
 * Sends a video like request, generating a new random UUID as its page key on every call.
 */
package app.video.coroutines

import java.util.UUID
import video.VideoRepository

//执行对视频点赞的异步操作
private object VideoLikeRequest {
    private suspend fun VideoLikeRequest(videoId: String, likeType: Int) {
        val pageKey = UUID.randomUUID().toString()
        VideoRepository.requestVideoLike(likeType, videoId, pageKey)
    }
}
