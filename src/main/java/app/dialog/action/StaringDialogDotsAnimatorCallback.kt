/*
 * Builds one animator set per star, in star order, from StaringDialogViewsCollector; with no
 * binding yet, the list is empty.
 */
package app.dialog.action

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.norbefen.ui.dialog.StaringDialog

/**
 * One fill animator per star: the star grows from scale 0 to full size.
 */
class StaringDialogDotsAnimatorCallback(private val dialog: StaringDialog) : () -> List<AnimatorSet> {
    override fun invoke(): List<AnimatorSet> =
        StaringDialogViewsCollector(dialog).invoke().map { star ->
            AnimatorSet().apply {
                // Both axes scale together, so each star keeps its shape while it grows.
                playTogether(
                    ObjectAnimator.ofFloat(star, View.SCALE_X, 0f, 1f),
                    ObjectAnimator.ofFloat(star, View.SCALE_Y, 0f, 1f)
                )
                // Each set lasts 300 ms; whether the sets play one after another is up to the
                // caller.
                duration = 300L
            }
        }
}
