/*
 * Reacts to the entrance ad loading under the fitness screen by hiding its placeholder and sizing
 * the ad background image to the ad media view's height.
 */
package fitness.dayplan.click

import ad.callback.AdListener2
import android.view.View
import android.widget.ImageView
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.fragment.fitness.FitnessFragment
import poly.ad.model.Platform

class FitnessAdListener(private val fragment: FitnessFragment) : AdListener2() {

    override fun onAdLoaded(platform: Platform, adId: String, price: Double) {
        super.onAdLoaded(platform, adId, price)
        fragment.fitnessEntranceUnderAd.placeholderAd.visibility = View.GONE
        val root = fragment.fitnessEntranceUnderAd.root
        val ivAdBg = root.findViewById<ImageView>(R.id.iv_ad_bg)
        val adIcon = root.findViewById<View>(R.id.ad_icon_media)
        // Either view may be missing from the layout; findViewById then returns null and the
        // resize is skipped.
        ivAdBg?.apply {
            try {
                // Posted so it runs after layout, when the media view's height has been measured
                // rather than still reading zero.
                post {
                    // 背景高度与广告素材保持一致
                    if (adIcon != null) {
                        layoutParams = layoutParams.apply { height = adIcon.height }
                    }
                }
            } catch (e: Exception) {

            }
        }
    }
}
