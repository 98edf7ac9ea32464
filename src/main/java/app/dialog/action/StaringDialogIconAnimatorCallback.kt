package app.dialog.action

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.norbefen.ui.dialog.StaringDialog

/**
 * The hint icon slides along the stars and back, over and over, until a star is tapped.
 */
class StaringDialogIconAnimatorCallback(private val dialog: StaringDialog) : () -> Animator {
    override fun invoke(): Animator {
        val icon = dialog.binding?.ivAnim
        val distance = dialog.binding?.ivStar5?.let { it.x - (icon?.x ?: 0f) } ?: 0f
        return ObjectAnimator.ofFloat(icon, View.TRANSLATION_X, 0f, distance, 0f).apply {
            duration = 1600L
            repeatCount = ValueAnimator.INFINITE
        }
    }
}
