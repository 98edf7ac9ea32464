/*
 * Ad listener that hides the placeholder once an ad loads, then posts a task that captures the
 * ad's icon or media view, blurs it and sets it as the background image. Posting defers the
 * capture until after this callback returns. Failures in either the post or the posted block are
 * swallowed, so the background simply stays as it was.
 */
package app.fitness.view

import android.view.View
import android.widget.ImageView
import imaging.BlurUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.widget.fitness.CustomFitnessView
import ad.callback.AdListener2
import poly.ad.model.Platform

class PlaceholderHideAndPostListener(private val view: View, private val fitnessView: CustomFitnessView) :
    AdListener2() {


    override fun onAdLoaded(platform: Platform, adId: String, price: Double) {
        super.onAdLoaded(platform, adId, price)
        view.findViewById<View>(R.id.placeholderAd).visibility = View.INVISIBLE

        try {
            view.post {
                try {
                    // This is deferred through post so that the media view holds the loaded ad
                    // before it is captured; 16f is the blur amount handed to BlurUtils.blur.
                    val bitmap = BlurUtils.captureBitmap(view.findViewById(R.id.ad_icon_media))
                    view.findViewById<ImageView>(R.id.iv_ad_bg).setImageBitmap(BlurUtils.blur(fitnessView.context, bitmap, 16f))
                } catch (e: Exception) {
                }
            }
        }catch (ignore : Exception){

        }

    }
}
