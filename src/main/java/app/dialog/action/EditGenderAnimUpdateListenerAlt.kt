/*
 * A second animator update listener that behaves the same way: every update callback is empty.
 */
package app.dialog.action

import android.animation.ValueAnimator

class EditGenderAnimUpdateListenerAlt : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Nothing to update.
    }
}
