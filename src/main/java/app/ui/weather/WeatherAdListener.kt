/*
 * Drives the weather details ad slot through the ad callbacks: a request makes the slot visible,
 * and a load hides the placeholder and fills the background image with a blurred copy of the ad's
 * icon media.
 */
package app.ui.weather

import android.view.View
import com.norbefen.databinding.ActivityWeatherParticularsBinding
import com.norbefen.ui.activity.weather.WeatherParticularsActivity
import android.widget.ImageView
import com.healthapplines.android.pedometer.R
import imaging.BlurUtils
import ad.callback.AdListener2
import poly.ad.model.Platform

class WeatherAdListener(
    private val binding: ActivityWeatherParticularsBinding,
    private val activity: WeatherParticularsActivity,
) : AdListener2() {
    override fun onAdRequest() {
        binding.viewAd.root.visibility = View.VISIBLE
    }

    override fun onAdLoaded(platform: Platform, adId: String, value: Double) {
        super.onAdLoaded(platform, adId, value)
        binding.viewAd.placeholderAd.visibility = View.GONE
        try {
            // Deferred with post so the capture runs after the current UI work rather than at
            // once; every failure is ignored and leaves the background unchanged.
            binding.viewAd.root.post {
                try {
                    val bitmap = BlurUtils.captureBitmap(binding.viewAd.rlAd.findViewById<View>(R.id.ad_icon_media))
                    binding.viewAd.rlAd.findViewById<ImageView>(R.id.iv_bg).setImageBitmap(BlurUtils.blur(activity, bitmap, 25f))
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }
    }
}
