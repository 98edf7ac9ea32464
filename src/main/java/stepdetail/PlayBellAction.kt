package stepdetail

import com.norbefen.step.ui.StepDetailsActivity

class PlayBellAction(private val activity: StepDetailsActivity) : () -> Unit {
    override fun invoke() {
        // The animation asset is assigned on every call, before it plays.
        activity.viewBinding.lottieBell.setAnimation("bell.json")
        activity.viewBinding.lottieBell.playAnimation()
    }
}
