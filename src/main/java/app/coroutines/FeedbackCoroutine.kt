/*
 * Sends the feedback text to the server through ApiClient and checks the response for an error,
 * but nothing is done with a successful reply.
 */
package app.coroutines

import com.norbefen.network.entity.req.FeedbackReq
import app.network.ApiClient

class FeedbackCoroutine(
    private val feedbackText: String
) {

    suspend fun run() {
        val response =
            ApiClient.requestResponse { submitFeedback(FeedbackReq(feedbackText, "")) }
        if (response.error == null) {
            // The response body is not used.
            response.value?.apply {

            }
        }
    }
}
