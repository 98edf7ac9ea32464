/*
 * Handles tab switch events for the step screen. A Water priority while the STEP tab is current
 * scrolls to the motion section and opens the water screen, and a Step priority scrolls to the
 * top. Both wait for the next pre-draw pass.
 */
package app.home.callbacks

import androidx.core.view.OneShotPreDrawListener
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.fragment.home.StepFragment
import app.event.TabSwitchEvent

class StepScrollListener(private val fragment: StepFragment) : (TabSwitchEvent) -> Unit {
    override fun invoke(it: TabSwitchEvent) {
        val event = it
        // The cast throws if the host activity is not a MainActivity; the Step branch does not
        // check the current tab.
        if (event.priority == MainBaseActivity.DialogPriority.Water && (fragment.hostActivity as MainActivity).currentTab == MainBaseActivity.Tab.STEP) {
            fragment.binding?.let { binding ->
                val view = binding.viewScroll
                // Running just before the next draw means layout is complete, so the section
                // offset is valid; the listener removes itself after one run.
                OneShotPreDrawListener.add(
                    view, ScrollToWaterRunnable(view, binding, fragment)
                )
            }
        } else if (event.priority == MainBaseActivity.DialogPriority.Step) {
            fragment.binding?.let { binding ->
                val view = binding.viewScroll
                OneShotPreDrawListener.add(view, ScrollToTopRunnable(view, binding))
            }
        }
    }
}
