/*
 * Relays Google Mobile Ads native ad events for one placement to an AdmobNativeAd. An impression
 * becomes onReady, a click or open becomes onClick, and a close becomes onDismissed. A load
 * failure is passed to onError2 after a positive price is recorded. impressionFired is set by a
 * click and cleared by open, close and impression, so an open that directly follows a click is not
 * reported as a second click.
 */
package ads.mediation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class NativeAdListener2 extends AdListener {

    public boolean impressionFired;

    public final String placementId;
    public final AdmobNativeAd callback;

    public NativeAdListener2(AdmobNativeAd callback, String placementId) {
        super();
        this.placementId = placementId;
        this.callback = callback;
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        impressionFired = false;
        this.callback.onReady();
    }

    @Override
    public final void onAdFailedToLoad(@NotNull LoadAdError error) {

        super.onAdFailedToLoad(error);
        AdmobNativeAd ad = this.callback;
        double p = ad.price;
        // A price of 1e-9 or less counts as unset, so no bid price is recorded; the error is
        // passed on either way.
        if (p > 1e-09) {
            AdStatsRegistry2.updateBidPrice(this.placementId, p);
        }

        ad.onError2(error.getCode(), error.getMessage());
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        // an open without a preceding click callback still counts as a click
        if (!this.impressionFired) {
            this.callback.onClick();
        }

        // Cleared so that the next open without a click is again reported as a click.
        this.impressionFired = false;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        this.impressionFired = true;
        this.callback.onClick();
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        this.impressionFired = false;
        this.callback.onDismissed();
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
    }
}
