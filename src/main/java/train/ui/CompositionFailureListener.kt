package train.ui

import com.airbnb.lottie.LottieListener
import android.util.Log
import logging.Logger

/**
 * Failure side of the introduce animation load: the static image stays.
 */
class CompositionFailureListener : LottieListener<Throwable> {
    override fun onResult(error: Throwable) {
        Logger.log(Log.ASSERT, "TrainIntroduce lottie load failed: ${error.message}", null, false)
    }
}
