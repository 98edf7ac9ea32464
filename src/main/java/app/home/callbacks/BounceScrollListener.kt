/*
 * Scroll-state listener that acts only while the step tab is current: settling to idle refreshes
 * the fragment's ad visibility, and dragging passes the scroll direction to its notice view.
 */
package app.home.callbacks

import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.fragment.home.StepFragment
import com.norbefen.ui.widget.BounceScrollView

internal class BounceScrollListener(
    private val fragment: StepFragment
) : BounceScrollView.ScrollStateListener {

    override fun onScrollStateChanged(scrollState: BounceScrollView.ScrollState, isScrollDown: Boolean?) {
        if (MainBaseActivity.currentTab == MainBaseActivity.Tab.STEP) {
            if (scrollState == BounceScrollView.ScrollState.IDLE) {
                fragment.updateAdVisibility()
            }
            if (scrollState == BounceScrollView.ScrollState.DRAG) {
                // A null direction is skipped, so the notice view is left as it was.
                isScrollDown?.let { fragment.showNoticeView(it) }
            }
        }
    }
}
