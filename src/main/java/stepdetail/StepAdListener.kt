/*
 * Shows the ad container once an ad loads. After each reported impression it removes the
 * placeholder, following the base class's own handling.
 */
package stepdetail

import android.view.View
import com.norbefen.databinding.ActivityStepDetailsBinding
import ad.callback.AdListener2
import poly.ad.model.Platform

class StepAdListener(private val binding: ActivityStepDetailsBinding) : AdListener2() {
    override fun onAdLoaded() {
        binding.viewAd.root.visibility = View.VISIBLE
    }

    override fun onAdImpression(platform: Platform, adId: String, impressionRevenue: Double) {
        super.onAdImpression(platform, adId, impressionRevenue)
        binding.viewAd.placeholderAd.visibility = View.GONE
    }
}
