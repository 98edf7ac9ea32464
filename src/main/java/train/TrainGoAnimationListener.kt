package train

import com.airbnb.lottie.LottieListener
import logging.Logger

/**
 * Failure side of the action animation load: the screen keeps going without the animation.
 */
class TrainGoAnimationListener : LottieListener<Throwable> {
    override fun onResult(error: Throwable) {
        Logger.log(7, "TrainGo lottie load failed: ${error.message}", null, false)
    }
}
