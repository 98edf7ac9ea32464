/*
 * Hides the whole first ad container, its root view, not just the placeholder.
 */
package heartrate.result.ui

import android.view.View
import com.norbefen.ui.activity.heartrate.result.MeasureResultActivity

class HideAdAction(private val activity: MeasureResultActivity) : () -> Unit {
    override fun invoke() {
        activity.mViewBind.viewAd.root.visibility = View.GONE
    }
}
