/*
 * Hides the whole second ad container, its root view, not just the placeholder.
 */
package heartrate.result.ui

import android.view.View
import com.norbefen.ui.activity.heartrate.result.MeasureResultActivity

class HideSecondAdAction(private val activity: MeasureResultActivity) : () -> Unit {
    override fun invoke() {
        activity.mViewBind.viewAd2.root.visibility = View.GONE
    }
}
