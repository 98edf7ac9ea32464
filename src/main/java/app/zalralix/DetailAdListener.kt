package app.zalralix

import ad.callback.AdListener2
import android.view.View
import com.norbefen.ui.activity.fitness.ZalraLixDetailActivity
import poly.ad.model.Platform

/**
 * Hides the placeholder once the native ad on the result detail is shown.
 */
class DetailAdListener(private val activity: ZalraLixDetailActivity) : AdListener2() {
    override fun onAdShow(platform: Platform, adId: String, price: Double) {
        super.onAdShow(platform, adId, price)
        activity.mViewBind.viewAd.placeholderAd.visibility = View.GONE
    }
}
