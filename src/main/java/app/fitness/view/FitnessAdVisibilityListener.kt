/*
 * Ad listener for the recent-fitness layout: it shows the ad container when the ad is ready, then
 * removes the placeholder once an ad has loaded.
 */
package app.fitness.view

import android.view.View
import com.norbefen.databinding.LayoutFitnessRecentBinding
import ad.callback.AdListener2
import poly.ad.model.Platform

class FitnessAdVisibilityListener(private val binding: LayoutFitnessRecentBinding) : AdListener2() {
    override fun onAdReady() {
        binding.viewAd.root.visibility = View.VISIBLE
    }

    override fun onAdLoaded(platform: Platform, adId: String, price: Double) {
        super.onAdLoaded(platform, adId, price)
        // GONE rather than INVISIBLE, so the placeholder also gives up its layout space.
        binding.viewAd.placeholderAd.visibility = View.GONE
    }
}
