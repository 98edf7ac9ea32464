/*
 * Removes the water screen's ad placeholder after each reported impression, once the base class
 * has handled it.
 */
package water

import android.view.View
import com.norbefen.ui.activity.water.WaterActivity
import ad.callback.AdListener2
import poly.ad.model.Platform

class WaterAdListener(private val activity: WaterActivity) : AdListener2() {
    override fun onAdImpression(platform: Platform, adId: String, impressionRevenue: Double) {
        super.onAdImpression(platform, adId, impressionRevenue)
        activity.mViewBind.viewAd.placeholderAd.visibility = View.GONE
    }
}
