/*
 * Logs the continue click, switches the fragment back to Running and shows the running UI; the
 * body matches ResumeMotionAction.
 */
package com.norbefen.ui.activity.track

class ResumeMotionListener(private val fragment: NorleZoFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.trackEvent("Sports_Retain_Continue_Click")
        fragment.state = NorleZoFragment.MotionState.Running
        NorleZoFragment.showRunningUi(fragment)
    }
}
