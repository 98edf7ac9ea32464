package norlezo

import com.airbnb.lottie.LottieListener

/**
 * Failure side of the motion animation load. The static icon stays shown, so the failure is only
 * printed.
 */
class GuideFailureListener : LottieListener<Throwable> {
    override fun onResult(result: Throwable) {
        result.printStackTrace()
    }
}
