package train.ui

import com.airbnb.lottie.LottieListener
import logging.Logger

/**
 * Failure side of the introduce animation load: the static image stays.
 */
class CompositionFailureListener : LottieListener<Throwable> {
    override fun onResult(error: Throwable) {
        Logger.log(7, "TrainIntroduce lottie load failed: ${error.message}", null, false)
    }
}
