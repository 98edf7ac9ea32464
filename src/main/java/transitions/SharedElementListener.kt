package transitions

import android.transition.Transition

/**
 * Listener the recipe detail adds to its shared-element enter transition; it takes no action on
 * the transition's events.
 */
class SharedElementListener : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {}
    override fun onTransitionEnd(transition: Transition) {}
    override fun onTransitionCancel(transition: Transition) {}
    override fun onTransitionPause(transition: Transition) {}
    override fun onTransitionResume(transition: Transition) {}
}
