package app.anim

import android.view.View
import android.view.animation.Animation

/** Repeats the hand's gesture: each run restarts from the beginning when it ends. */
class HandAnimationListener(private val hand: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        hand.startAnimation(animation)
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
