/*
 * Callback that hides the ad container on the water screen.
 */
package water

import android.view.View
import com.norbefen.ui.activity.water.WaterActivity

class HideWaterAdAction(private val activity: WaterActivity) : () -> Unit {
    override fun invoke() {
        activity.mViewBind.viewAd.root.visibility = View.GONE
    }
}
