/*
 * Once a Lottie composition arrives, hides the static ivMotion image, shows lavMotion, assigns the
 * composition and only then starts playback.
 */
package norlezo

import android.view.View
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.norbefen.ui.activity.track.MotionGuideActivity

class LottieResultListener(val activity: MotionGuideActivity) : LottieListener<LottieComposition> {
    override fun onResult(composition: LottieComposition) {
        activity.mViewBind.ivMotion.visibility = View.GONE
        activity.mViewBind.lavMotion.visibility = View.VISIBLE
        activity.mViewBind.lavMotion.setComposition(composition)
        activity.mViewBind.lavMotion.playAnimation()
    }
}
