/*
 * Update listener with three modes chosen by type. Type 0 ticks a splash activity and either
 * starts the main screen at 100 or posts its splashAdHelper to the root view. Type 1 sets a
 * ProgressBar, and any other value drives a StepProgressBar's arc.
 */
package app.splash2

import android.animation.ValueAnimator
import android.view.KeyEvent
import android.widget.ProgressBar
import com.norbefen.ui.activity.SplashBaseActivity
import com.norbefen.ui.widget.StepProgressBar

class SplashProgressListener(
    private val target: KeyEvent.Callback, private val type: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val activity = target as SplashBaseActivity
                var progress =
                    ((animation.animatedValue as Int) / 100.0 * 0x64).toInt()
                activity.onTick(progress)
                // Below 100 the helper is posted again on every update, so its check reruns until
                // progress completes; 100 / 100.0 * 100 = 100 meets the threshold.
                if (progress >= 0x64) activity.startMain(false)
                else activity.mViewBind.root.post(activity.splashAdHelper)
            }
            1 -> {
                val bar = target as ProgressBar
                bar.progress = animation.animatedValue.toString().toInt()
            }
            else -> {
                val bar = target as StepProgressBar
                bar.curValues = animation.animatedValue as Float
                // The arc is current over max of the sweep; for example, 3000 of 6000 fills half.
                bar.currentAngle = bar.curValues * bar.anglePerValue
                bar.invalidate()
            }
        }
    }
}
