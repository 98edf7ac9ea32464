/*
 * Routes every scroll change to an ad refresh on the host screen. The activity's class must match
 * kind, or the cast throws ClassCastException.
 */
package stepdetail

import android.view.View
import com.norbefen.step.ui.StepDetailsActivity
import com.norbefen.ui.activity.fitness.ZalraLixDetailActivity
import com.norbefen.ui.base.BaseActivity

class ActivityScrollListener(private val activity: BaseActivity<*>, private val kind: Int) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // kind 0 is the step details screen, anything else the fitness result screen
        when (kind) {
            // This runs on every scroll step, so the called method is invoked repeatedly while
            // scrolling.
            0 -> (activity as StepDetailsActivity).refreshAdVisibility()
            else -> (activity as ZalraLixDetailActivity).loadAd()
        }
    }
}
