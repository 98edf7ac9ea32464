/*
 * Ends a paused workout: logs the finish click, sets and publishes the Stop state, then calls
 * showAd with StopMotionAction as its follow-up action.
 */
package com.norbefen.ui.activity.track

import com.norbefen.ui.base.BaseActivity

class FinishMotionAction(private val fragment: NorleZoFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.trackEvent("Sports_Retain_Finish_Click")
        fragment.state = NorleZoFragment.MotionState.Stop
        fragment.postMotionState()
        (fragment.requireActivity() as BaseActivity<*>).showAd(
            "Sport_Back",
            StopMotionAction(fragment)
        )
    }
}
