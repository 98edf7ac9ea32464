package stepdetail

import com.norbefen.step.ui.StepDetailsActivity

class PlayBellAction(private val activity: StepDetailsActivity) : () -> Unit {
    override fun invoke() {
        // The animation asset is assigned on every call, before s() is invoked.
        activity.mViewBind.lottieBell.setAnimation("bell.json")
        activity.mViewBind.lottieBell.s()
    }
}
