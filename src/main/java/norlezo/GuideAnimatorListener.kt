/*
 * Reacts to the motion guide animation. On start it logs a countdown event for non-GENERAL go
 * types and schedules hiding of the hint text. On end, only the isReverse overload adds behaviour,
 * logging a warm-up event for those same go types.
 */
package norlezo

import app.analytics.EventReporter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.view.View
import com.norbefen.databinding.ActivityMotionGuideBinding
import com.norbefen.db.entity.GoType
import com.norbefen.ui.activity.track.MotionGuideActivity

class GuideAnimatorListener(val binding: ActivityMotionGuideBinding, val activity: MotionGuideActivity) :
    AnimatorListenerAdapter() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        if (activity.goType != GoType.GENERAL) {
            EventReporter.logSimpleEvent("Plan_Countdown_Show")
        }

        animation.interpolator
        // 在动画结束前300毫秒隐藏提示，动画过短则立即隐藏
        if (animation.duration - 300 > 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.tvMotionHint.visibility = View.GONE
            }, animation.duration - 300)
        } else
            binding.tvMotionHint.visibility = View.GONE
    }

    /**
     * Only this two-argument overload logs; the single-argument onAnimationEnd above just defers
     * to the superclass.
     */
    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        super.onAnimationEnd(animation, isReverse)
        if (activity.goType != GoType.GENERAL) {
            EventReporter.logSimpleEvent("Plan_WarmUp_Show")
        }
    }
}
