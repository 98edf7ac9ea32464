package app.achieve.dialog

import android.view.View
import com.norbefen.databinding.DialogAchieveGetBinding
import poly.ad.model.Platform

internal class AchieveAdListener(private val binding: DialogAchieveGetBinding) : ok.c() {
    override fun h(platform: Platform, adId: String, eCPM: Double) {
        // Base handling runs first; the placeholder is hidden only once this callback fires.
        super.h(platform, adId, eCPM)
        binding.viewAd.placeholderAd.visibility = View.GONE
    }
}
