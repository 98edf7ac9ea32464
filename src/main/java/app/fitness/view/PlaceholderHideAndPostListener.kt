package app.fitness.view

import android.view.View
import androidx.media3.exoplayer.audio.a_2
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.widget.fitness.CustomFitnessView
import ad.callback.AdListener2
import poly.ad.model.Platform

class PlaceholderHideAndPostListener(private val view: View, private val fitnessView: CustomFitnessView) :
    AdListener2() {


    override fun onAdLoaded(platform: Platform, adId: String, price: Double) {
        super.onAdLoaded(platform, adId, price)
        // The placeholder is hidden first, so this holds even if posting fails.
        view.findViewById<View>(R.id.placeholderAd).visibility = View.INVISIBLE

        // Any exception from post is dropped and never escapes onAdLoaded.
        try {
            view.post(a_2(16, view, fitnessView))
        }catch (ignore : Exception){

        }

    }
}
