package norlezo

import android.view.View
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.norbefen.ui.activity.track.MotionGuideActivity

class LottieResultListener(val activity: MotionGuideActivity) : LottieListener<LottieComposition> {
    override fun onResult(composition: LottieComposition) {
        // Swaps the static icon for the animation view only after the composition has loaded.
        activity.mViewBind.motionIcon.visibility = View.GONE
        activity.mViewBind.motionLottie.visibility = View.VISIBLE
        activity.mViewBind.motionLottie.setComposition(composition)
        activity.mViewBind.motionLottie.s()
    }
}
