package app.home.callbacks

import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.fragment.home.StepFragment
import app.event.ActivityTabEvent

class StepTabSwitchHandler(private val fragment: StepFragment) : (ActivityTabEvent) -> Unit {
    override fun invoke(event: ActivityTabEvent) {
        // On any other tab, clear the ad tag and refresh the science ad instead.
        if (event.tab != MainBaseActivity.Tab.STEP) {
            fragment.binding?.viewAd?.root?.let { rootView ->
                rootView.tag = null
            }
            fragment.scienceBinding?.viewScience?.refreshAdVisibility()
            return
        }
        fragment.showNoticeView(false)
        fragment.binding?.let { fragment.setupWeightFunction(it) }
        // The fragment's initial position is always invalidValue (-1), so there is no position to
        // apply here.
        // The ad visibility check runs 300 ms after switching, not immediately.
        fragment.binding?.viewScroll?.postDelayed({ fragment.updateAdVisibility() }, 300L)
    }
}
