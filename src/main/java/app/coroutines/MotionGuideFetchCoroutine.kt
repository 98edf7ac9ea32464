/*
 * Wraps one network call that asks ApiService for the guide list of motionType, sent as its type
 * value.
 */
package app.coroutines

import com.norbefen.model.MotionType
import com.norbefen.network.entity.req.MotionGuideReq
import app.network.ApiService

class MotionGuideFetchCoroutine(
    private val motionType: MotionType
) {
    suspend operator fun invoke(apiService: ApiService) =
        apiService.getMotionGuides(MotionGuideReq(motionType.type))
}
