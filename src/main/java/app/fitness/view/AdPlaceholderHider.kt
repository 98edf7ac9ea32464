/*
 * Ad listener that, once an ad finishes loading, makes the placeholder inside the given view
 * invisible while keeping the space it takes in the layout.
 */
package app.fitness.view

import android.view.View
import com.healthapplines.android.pedometer.R
import ad.callback.AdListener2
import poly.ad.model.Platform

class AdPlaceholderHider(
    private val view: View
) : AdListener2() {

    override fun onAdLoaded(platform: Platform, adId: String, price: Double) {
        super.onAdLoaded(platform, adId, price)
        view.findViewById<View>(R.id.placeholderAd).visibility = View.INVISIBLE
    }
}
