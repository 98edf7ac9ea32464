/*
 * Resumes a paused workout: logs the continue click, sets the Running state, and restores the
 * running UI.
 */
package com.norbefen.ui.activity.track

class ResumeMotionAction(private val fragment: NorleZoFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.trackEvent("Sports_Retain_Continue_Click")
        fragment.state = NorleZoFragment.MotionState.Running
        NorleZoFragment.showRunningUi(fragment)
    }
}
