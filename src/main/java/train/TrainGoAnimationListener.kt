package train

import com.airbnb.lottie.LottieListener
import android.util.Log
import logging.Logger

/**
 * Failure side of the action animation load: the screen keeps going without the animation.
 */
class TrainGoAnimationListener : LottieListener<Throwable> {
    override fun onResult(error: Throwable) {
        Logger.log(Log.ASSERT, "TrainGo lottie load failed: ${error.message}", null, false)
    }
}
