/*
 * Forwards a video id and feedback text to VideoRepository.requestVideoFeedback, and the call's
 * return value is not used.
 */
package app.video.coroutines

import video.VideoRepository

/*反馈异步请求*/
private object VideoFeedbackRequest {
    suspend fun VideoFeedbackRequest(videoId: String, feedback: String){
        VideoRepository.requestVideoFeedback(videoId, feedback)

    }
}
