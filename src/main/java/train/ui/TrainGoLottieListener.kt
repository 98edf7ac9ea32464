package train.ui

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.norbefen.ui.activity.train.TrainGoActivity

/**
 * Puts the loaded action animation on the training screen and plays it.
 */
class TrainGoLottieListener(val activity: TrainGoActivity) : LottieListener<LottieComposition> {
    override fun onResult(composition: LottieComposition) {
        activity.binding.lavTrain.setComposition(composition)
        activity.binding.lavTrain.playAnimation()
    }
}
