/*
 * load builds the ATSplashAd once and then loads it on every call; showInView shows the ready ad
 * in the given container and keeps that container in view. Each show attempt and onPause first
 * call onCustomUnReady and drop the ad unit id from the shared TopOn bid adapter's
 * loadingPlacements, while load drops it only when no ad is ready. release forgets both the ad and
 * the container.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.splashad.api.ATSplashAd;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import ads.AdsContext;

/**
 * TopOn splash provider (firm id 26 of ThirdPartyAdLoader). SplashAdListener reports its load and
 * show events; AdSourceStatusListener its bid price.
 */
public final class SplashAdProvider extends AdProvider {

    public ATSplashAd splashAd;
    public String adUnitId = "";
    public double ecpm;
    /** The container the ad was shown in; hidden again when the ad is dismissed. */
    public View view;

    public SplashAdProvider(@NotNull AdCallbackBridge callback) {
        super(callback);
    }

    @Override
    public final void load(@NotNull String adId, @NotNull HashMap adInfo) {
        // Saved before the context check, so showInView and onPause remove this id from
        // loadingPlacements even after a failed load.
        adUnitId = adId;
        Context context = AdsContext.getAppContext();
        if (context == null) {
            onError2(-10008, "ERROR_LOAD_NULL");
            return;
        }
        // Reused across loads: a later load with another adId keeps the first ATSplashAd and its
        // listeners, which carry the first id.
        if (splashAd == null) {
            splashAd = new ATSplashAd(context, adId, new SplashAdListener(this, adId));
            splashAd.setAdSourceStatusListener(new AdSourceStatusListener(this, adId));
        }
        if (!splashAd.isAdReady()) {
            // nothing cached yet: let this placement be loaded again
            if (AdFormatters.interstitialFormatter == null) {
                AdFormatters.interstitialFormatter = new TopOnBidAdapter();
            }
            AdFormatters.interstitialFormatter.loadingPlacements.remove(adUnitId);
        }
        // Called even when an ad is already ready.
        splashAd.loadAd();
    }

    @Override
    public final boolean showInView(@NotNull Activity activity, @NotNull ViewGroup container) {
        onCustomUnReady();
        if (AdFormatters.interstitialFormatter == null) {
            AdFormatters.interstitialFormatter = new TopOnBidAdapter();
        }
        AdFormatters.interstitialFormatter.loadingPlacements.remove(adUnitId);
        ATSplashAd ad = splashAd;
        // With no ad or no ready ad, false is returned, the container is untouched and view keeps
        // its previous value.
        if (ad == null || !ad.isAdReady()) {
            return false;
        }
        // Set before show so that the dismiss handling can find the container it must hide.
        view = container;
        ad.show(activity, container);
        return true;
    }

    @Override
    public final boolean show(@NotNull Activity activity) {
        return false;
    }

    @Override
    public final void release() {
        // Only drops the references; no SDK call is made for the ad.
        splashAd = null;
        view = null;
    }

    @Override
    public final boolean isReleased() {
        ATSplashAd ad = splashAd;
        // Counts an ad that is held but not ready as released.
        return ad == null || !ad.isAdReady();
    }

    @Override
    public final void onPause() {
        onCustomUnReady();
        if (AdFormatters.interstitialFormatter == null) {
            AdFormatters.interstitialFormatter = new TopOnBidAdapter();
        }
        AdFormatters.interstitialFormatter.loadingPlacements.remove(adUnitId);
    }

    @Override
    public final void loadWithOptions(@NotNull HashMap params, @NotNull String adUnitId, boolean autoRefresh) {
    }

    @Override
    public final boolean showNative(@NotNull ViewGroup container, @NotNull widget.NativeAdContainer adContainer) {
        return false;
    }
}
