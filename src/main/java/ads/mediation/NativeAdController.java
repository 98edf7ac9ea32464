/*
 * load builds the ATNative once per controller, wiring its listeners with the ad id, and asks it
 * for an ad on every call. showNative wraps the caller's NativeAdContainer in a new
 * ATNativeAdView, renders the loaded NativeAd into it and puts it in the container. load,
 * showNative and onPause also drop the placement from the shared TopOn bid adapter's
 * loadingPlacements. release only forgets the ATNative.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import ads.AdsContext;
import widget.NativeAdContainer;

/**
 * TopOn native provider (code 26 of AdSourceLoader). NativeLoadListener reports the load,
 * AdSourceStatusCallback2 the bid price, NativeAdEventListener and NativeDislikeListener the shown
 * ad's events.
 */
public final class NativeAdController extends AdProvider {

    public ATNative nativeAd;
    public String placementId = "";
    public double price;

    public NativeAdController(@NotNull AdCallbackAdapter callback) {
        super(callback);
    }

    @Override
    public final void load(@NotNull String adId, @NotNull HashMap params) {
        // Kept even when the load fails below, because showNative later removes this id from
        // loadingPlacements.
        placementId = adId;
        Context context = AdsContext.getAppContext();
        if (context == null) {
            onError2(-10008, "ERROR_LOAD_NULL");
            return;
        }
        // Reused across loads: a later load with another adId keeps the first ATNative, whose
        // listeners still carry the first id.
        if (nativeAd == null) {
            nativeAd = new ATNative(context, adId, new NativeLoadListener(this, adId));
            nativeAd.setAdSourceStatusListener(new AdSourceStatusCallback2(this, adId));
        }
        // Created on first use and kept in AdFormatters, the same slot that refill fills for
        // network 26.
        if (AdFormatters.interstitialFormatter == null) {
            AdFormatters.interstitialFormatter = new TopOnBidAdapter();
        }
        AdFormatters.interstitialFormatter.loadingPlacements.remove(placementId);
        nativeAd.makeAdRequest();
    }

    @Override
    public final boolean showNative(@NotNull ViewGroup container, @NotNull NativeAdContainer adContainer) {
        onCustomUnReady();
        if (AdFormatters.interstitialFormatter == null) {
            AdFormatters.interstitialFormatter = new TopOnBidAdapter();
        }
        AdFormatters.interstitialFormatter.loadingPlacements.remove(placementId);
        NativeAd ad = nativeAd != null ? nativeAd.getNativeAd() : null;
        // With no ATNative or no ad from it, false is returned and the container is left as it
        // was.
        if (ad == null) {
            return false;
        }
        ATNativeAdView adView = new ATNativeAdView(container.getContext());
        // Listeners are set on each show, so the events of the ad being shown reach this
        // controller.
        ad.setNativeEventListener(new NativeAdEventListener(this));
        ad.setDislikeCallbackListener(new NativeDislikeListener(this));
        // The content view is detached from any earlier parent before it is wrapped, since addView
        // throws for a child that already has a parent.
        if (adContainer.getParent() instanceof ViewGroup) {
            ((ViewGroup) adContainer.getParent()).removeView(adContainer);
        }
        adView.addView(adContainer);
        ad.renderAdContainer(adView, adContainer);
        container.removeAllViews();
        container.addView(adView);
        return true;
    }

    @Override
    public final void release() {
        nativeAd = null;
    }

    @Override
    public final boolean isReleased() {
        // An ATNative whose status check reports no ready ad also counts as released.
        return nativeAd == null || !nativeAd.checkAdStatus().isReady();
    }

    @Override
    public final void onPause() {
        onCustomUnReady();
    }

    @Override
    public final void loadWithOptions(@NotNull HashMap params, @NotNull String adUnitId, boolean autoRefresh) {
    }

    @Override
    public final boolean show(@NotNull Activity activity) {
        return false;
    }

    @Override
    public final boolean showInView(@NotNull Activity activity, @NotNull ViewGroup container) {
        return false;
    }
}
