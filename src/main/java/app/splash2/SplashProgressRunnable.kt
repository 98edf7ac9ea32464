/*
 * Replaces the splash countdown with a final animator. That animator runs from the shared current
 * progress to 100 and is stored as the activity's progressAnimator.
 */
package app.splash2

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.norbefen.ui.activity.SplashBaseActivity
import kotlin.jvm.internal.Ref

class SplashProgressRunnable(
    private val activity: SplashBaseActivity, private val curProgress: Ref.IntRef, private val startTime: Long, private val withDelay: Boolean
) : Runnable {
    override fun run() {
        activity.countdownAnimator?.removeAllListeners()
        activity.countdownAnimator?.cancel()
        val animator = ValueAnimator.ofInt(curProgress.element, 0x64)
        // Remaining short-delay time, floored at zero, plus 500 ms when withDelay. With
        // shortDelayMs 3000 and 1200 ms elapsed this gives 1800 + 500 = 2300.
        animator.duration = maxOf(activity.shortDelayMs - (System.currentTimeMillis() - startTime), 0L) + if (withDelay) 500 else 0
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener(SplashProgressListener2(curProgress, activity))
        activity.progressAnimator = animator
        animator.start()
    }
}
