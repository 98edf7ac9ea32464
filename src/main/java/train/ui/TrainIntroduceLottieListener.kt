package train.ui

import android.view.View
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.norbefen.ui.activity.train.TrainIntroduceActivity

/**
 * Shows the loaded animation of a done action on the introduce screen and plays it.
 */
class TrainIntroduceLottieListener(val activity: TrainIntroduceActivity) : LottieListener<LottieComposition> {
    override fun onResult(composition: LottieComposition) {
        activity.binding.ivImage.visibility = View.GONE
        activity.binding.animationView.visibility = View.VISIBLE
        activity.binding.animationView.setComposition(composition)
        activity.binding.animationView.playAnimation()
    }
}
