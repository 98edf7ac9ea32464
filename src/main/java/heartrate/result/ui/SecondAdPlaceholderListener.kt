/*
 * Hides the second ad slot's placeholder view once an ad loads, after the base listener has
 * handled the load event.
 */
package heartrate.result.ui

import android.view.View
import ad.callback.AdListener2
import com.norbefen.ui.activity.heartrate.result.MeasureResultActivity
import poly.ad.model.Platform

class SecondAdPlaceholderListener(private val activity: MeasureResultActivity) : AdListener2() {
    override fun onAdLoaded(platform: Platform, adId: String, price: Double) {
        super.onAdLoaded(platform, adId, price)
        activity.mViewBind.viewAd2.placeholderAd.visibility = View.GONE
    }
}
