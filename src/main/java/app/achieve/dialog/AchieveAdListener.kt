/*
 * Hides the dialog's ad placeholder layout once an ad loads, after the base listener's own
 * onAdLoaded handling has run.
 */
package app.achieve.dialog

import android.view.View
import com.norbefen.databinding.DialogAchieveGetBinding
import poly.ad.model.Platform

internal class AchieveAdListener(private val binding: DialogAchieveGetBinding) : ad.callback.AdListener2() {
    override fun onAdLoaded(platform: Platform, adId: String, eCPM: Double) {
        super.onAdLoaded(platform, adId, eCPM)
        binding.viewAd.placeholderAdLayout.visibility = View.GONE
    }
}
