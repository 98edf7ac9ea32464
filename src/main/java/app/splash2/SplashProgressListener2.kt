/*
 * On each animator frame, stores the integer animated value as shared progress, reports it via
 * onTick and posts splashAdHelper to the root view.
 */
package app.splash2

import android.animation.ValueAnimator
import com.norbefen.ui.activity.SplashBaseActivity
import kotlin.jvm.internal.Ref

class SplashProgressListener2(
    val curProgress: Ref.IntRef,
    val activity: SplashBaseActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {

        val animatedValue = animation.animatedValue as Int
        // Dividing then multiplying by 100 yields the same value, truncated to Int, so 57 stays
        // 57.
        curProgress.element = (animatedValue.toFloat() / 100 * 100).toInt()
        activity.onTick(curProgress.element)
        activity.mViewBind.root.post(activity.splashAdHelper)
    }
}
