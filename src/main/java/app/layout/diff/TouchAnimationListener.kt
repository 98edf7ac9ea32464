/*
 * Touch handler, usable as a (View, MotionEvent) function, that plays the press animation on down
 * and the release animation on up or cancel. It acts only for views that are enabled, clickable
 * and have a click listener, and a null animation plays nothing.
 */
package app.layout.diff

import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation

internal class TouchAnimationListener(
    private val pressAnimation: Animation?,
    private val releaseAnimation: Animation?
) : (View, MotionEvent) -> Unit {
    override fun invoke(view: View, event: MotionEvent) {
        if (!view.isEnabled) return
        if (view.isClickable.not()) return
        if (view.hasOnClickListeners().not()) return
        // The raw action is compared, so a second finger's pointer events match neither branch.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> pressAnimation?.let(view::startAnimation)
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL -> releaseAnimation?.let(view::startAnimation)
        }
    }
}
