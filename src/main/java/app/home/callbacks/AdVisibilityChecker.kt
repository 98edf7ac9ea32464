package app.home.callbacks

import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import activity.tracker.ActivityStack
import ad.callback.AdListener2 as AdListener
import poly.ad.model.Platform

/**
 * Ad callback for a native ad slot.
 *
 * - canShowAd(): true only when the ad container is inside the viewport and
 *   ActivityStack.isForeground() holds; otherwise the container's tag is set to false.
 * - onAdShown(): makes the container visible.
 * - onAdRevenue(): hides the placeholder layout.
 */
class AdVisibilityChecker(
    private val adContainer: ConstraintLayout,
    private val placeholderLayout: ConstraintLayout,
    private val visibleRect: Rect
) : AdListener() {

    override fun canShowAd(): Boolean {
        // getLocalVisibleRect() fills visibleRect and returns false when the container is fully
        // clipped.
        val isInViewport = adContainer.getLocalVisibleRect(visibleRect)
        val shouldShow = isInViewport && ActivityStack.isForeground()
        // The tag is only ever set to false here, never back to true.
        if (!shouldShow) {
            adContainer.tag = false
        }
        return shouldShow
    }

    override fun onAdShown() {
        adContainer.visibility = View.VISIBLE
    }

    override fun onAdRevenue(platform: Platform, adId: String, revenue: Double) {
        // The base class runs first; then the placeholder is removed.
        super.onAdRevenue(platform, adId, revenue)
        placeholderLayout.visibility = View.GONE
    }
}
