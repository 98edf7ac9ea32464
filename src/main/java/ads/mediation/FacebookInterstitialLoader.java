/*
 * Loads and shows a Facebook Audience Network interstitial as an AdProvider. load creates the ad
 * for the given placement, builds a load config with a bid from the params map and an inner
 * listener, then starts loading. The listener turns Facebook events into the provider's onLoaded,
 * onReady, onClick, onDismissed and onError2 calls. release destroys the ad, after which
 * isReleased returns true.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import ads.AdsContext;

public final class FacebookInterstitialLoader extends AdProvider {

    public InterstitialAd interstitialAd;

    public FacebookInterstitialLoader(@NotNull AdSessionBridge bridge) {
        super(bridge);
    }

    @Override
    public void load(@NotNull String str, @NotNull HashMap hashMap) {
        Context context = AdsContext.getAppContext();
        // The ad is created and stored before the try block, so it is kept even if building the
        // config fails.
        InterstitialAd ad = new InterstitialAd(context, str);
        this.interstitialAd = ad;
        try {
            // The bid is String.valueOf of the map entry, so a missing key produces the text
            // "null" rather than a null value.
            InterstitialAd.InterstitialLoadAdConfig adConfig = ad.buildLoadAdConfig().withBid(String.valueOf(hashMap.get("V9R1q5s3"))).withAdListener(new InterstitialEventListener()).build();
            ad.loadAd(adConfig);
        } catch (Throwable th) {
            // Any exception while building or starting the load is reported as -10007 instead of
            // propagating.
            onError2(-10007, "ERROR_LOAD_EXCEPTION");
        }
    }

    @Override
    public boolean isReleased() {
        // The ad is null before the first load and after release.
        return this.interstitialAd == null;
    }

    /**
     * Returns what the ad's own show call reports, so an ad not yet loaded gives false.
     */
    @Override
    public boolean show(@NotNull Activity activity) {
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            return ad.show();
        }
        return false;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void release() {
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            // The ad is destroyed before the reference is cleared, so it is not left holding
            // resources.
            ad.destroy();
        }
        this.interstitialAd = null;
    }

    public final class InterstitialEventListener implements InterstitialAdListener {

        @Override
        public void onInterstitialDisplayed(@NotNull Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(@NotNull Ad ad) {
            FacebookInterstitialLoader.this.onDismissed();
        }

        @Override
        public void onError(@NotNull Ad ad, @NotNull AdError err) {
            // Facebook's own error code and message are passed on unchanged.
            int errorCode = err.getErrorCode();
            String errorMessage = err.getErrorMessage();
            FacebookInterstitialLoader.this.onError2(errorCode, errorMessage);
        }

        @Override
        public void onAdLoaded(@NotNull Ad ad) {
            FacebookInterstitialLoader.this.onLoaded();
        }

        @Override
        public void onAdClicked(@NotNull Ad ad) {
            FacebookInterstitialLoader.this.onClick();
        }

        @Override
        public void onLoggingImpression(@NotNull Ad ad) {
            // Readiness is reported on the logged impression; the displayed event does nothing.
            FacebookInterstitialLoader.this.onReady();
        }
    }

    /**
     * The options load does nothing, and the view and native shows return false.
     */
    @Override
    public final void loadWithOptions(@NotNull java.util.HashMap params, @NotNull String adUnitId, boolean autoRefresh) {
    }

    @Override
    public final boolean showInView(@NotNull Activity activity, @NotNull android.view.ViewGroup container) {
        return false;
    }

    @Override
    public final boolean showNative(@NotNull android.view.ViewGroup container, @NotNull widget.NativeAdContainer adContainer) {
        return false;
    }
}
