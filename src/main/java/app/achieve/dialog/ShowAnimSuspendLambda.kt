/*
 * Entrance animation for the achievement dialog, run as a coroutine block. The content slides up
 * from one own-height below into place over 500 ms with acceleration. The Lottie view plays only
 * when trackEvents is set. After a 300 ms suspension, the icon scales up from 80% over 500 ms and
 * its background from 60% over 700 ms.
 */
package app.achieve.dialog

import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.norbefen.databinding.DialogAchieveGetBinding
import com.norbefen.ui.achieve.dialog.AchieveGetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ShowAnimSuspendLambda(
    private val dialog: AchieveGetDialog,
    private val binding: DialogAchieveGetBinding
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val animRidge = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 500
            interpolator = AccelerateInterpolator()
        }
        // This alpha goes through the dialog's nullable binding; if that is null the step is
        // skipped, while every later step still uses the binding passed in.
        dialog.binding?.clContent?.alpha = 1F
        if (dialog.trackEvents) {
            binding.viewLottie.playAnimation()
        }
        binding.clContent.startAnimation(animRidge)
        // delay suspends rather than blocks, so the icon scaling starts 300 ms into the 500 ms
        // slide.
        delay(300)
        binding.ivIcon.scaleX = 0.8f
        binding.ivIcon.scaleY = 0.8f
        binding.ivIcon.animate().scaleX(1f).scaleY(1f).setDuration(500).start()
        binding.ivIconBg.scaleX = 0.6f
        binding.ivIconBg.scaleY = 0.6f
        binding.ivIconBg.animate().scaleY(1f).scaleX(1f).setDuration(700).start()
    }
}
