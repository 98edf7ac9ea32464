/*
 * Wraps one ATInterstitial as an AdProvider. load creates the interstitial on first use with
 * status and event listeners attached, then asks the SDK to load. A load while nothing is ready, a
 * show and an onPause each remove the placement from TopOnBidAdapter's loadingPlacements, so
 * NativeLoadListener's duplicate check lets it load again. release detaches the event listener and
 * drops the instance, so the next load builds a new one. isReleased is true whenever there is no
 * interstitial or none is ready.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.anythink.interstitial.api.ATInterstitial;

import java.util.HashMap;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import ads.AdsContext;

public final class TopOnInterstitialAdapter extends AdProvider {

    /**
     * Null until the first load and again after release.
     */
    public ATInterstitial interstitialAd;
    public String placementId = "";
    public double ecpm;

    public TopOnInterstitialAdapter(@NotNull AdSessionBridge callback) {
        super(callback);
    }

    @Override
    public final void load(@NotNull String adId, @NotNull HashMap adInfo) {
        // Stored first, so that the set removals below use the id of this call.
        placementId = adId;
        Context context = AdsContext.getAppContext();
        Object loaded;
        if (context != null) {
            ATInterstitial localAd = interstitialAd;
            if (localAd == null) {
                // Listeners are attached only to a newly built instance; a reused one keeps the
                // listeners it already has.
                ATInterstitial newAd = new ATInterstitial(context, adId);
                interstitialAd = newAd;
                // A newly built interstitial that already reports a ready ad keeps its placement
                // in the set.
                if (!newAd.isAdReady()) {
                    // nothing cached yet: let this placement be loaded again
                    if (AdFormatters.interstitialFormatter == null) {
                        AdFormatters.interstitialFormatter = new TopOnBidAdapter();
                    }
                    AdPool pool = AdFormatters.interstitialFormatter;
                    if (pool instanceof TopOnBidAdapter) {
                        ((TopOnBidAdapter) pool).loadingPlacements.remove(placementId);
                    }
                }

                ATInterstitial ad = interstitialAd;
                if (ad != null) {
                    ad.setAdSourceStatusListener(new AdSourceStatusCallback(this, adId));
                }

                ATInterstitial ad2 = interstitialAd;
                if (ad2 != null) {
                    ad2.setAdListener(new AnyThinkInterstitialListener(this, adId));
                }

            } else if (!localAd.isAdReady()) {
                if (AdFormatters.interstitialFormatter == null) {
                    AdFormatters.interstitialFormatter = new TopOnBidAdapter();
                }
                AdPool pool = AdFormatters.interstitialFormatter;
                if (pool instanceof TopOnBidAdapter) {
                    ((TopOnBidAdapter) pool).loadingPlacements.remove(placementId);
                }
            }

            ATInterstitial ad = interstitialAd;
            if (ad != null) {
                ad.load();
                loaded = Unit.INSTANCE;
            } else {
                loaded = null;
            }
        } else {
            loaded = null;
        }
        // Only a missing context leads here, with -10008 "ERROR_LOAD_NULL"; when a context is
        // present the interstitial is non-null at this point, so load always runs.
        if (loaded == null) {
            onError2(-10008, "ERROR_LOAD_NULL");
        }
    }

    @Override
    public final boolean show(@NotNull Activity activity) {
        // onCustomUnReady and the set removal happen before the readiness check, so they take
        // place even when show returns false.
        onCustomUnReady();
        if (AdFormatters.interstitialFormatter == null) {
            AdFormatters.interstitialFormatter = new TopOnBidAdapter();
        }
        AdPool pool = AdFormatters.interstitialFormatter;
        if (pool instanceof TopOnBidAdapter) {
            ((TopOnBidAdapter) pool).loadingPlacements.remove(placementId);
        }

        ATInterstitial ad = interstitialAd;
        // Returns true once show has been called on a ready ad; it does not wait for the ad to
        // appear.
        if (ad != null && ad.isAdReady()) {
            ad = interstitialAd;
            if (ad != null) {
                ad.show(activity);
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void release() {
        ATInterstitial ad = interstitialAd;
        if (ad != null) {
            // The event listener is cleared before the reference is dropped, so events from that
            // instance no longer reach this adapter.
            ad.setAdListener(null);
        }

        interstitialAd = null;
    }

    @Override
    public final boolean isReleased() {
        ATInterstitial ad = interstitialAd;
        // True both after release and while an interstitial exists but has no ready ad.
        if (ad == null || !ad.isAdReady()) return true;
        else {
            return false;
        }
    }

    @Override
    public final void onPause() {
        // Pausing has the same side effects as show, without showing anything.
        onCustomUnReady();
        if (AdFormatters.interstitialFormatter == null) {
            AdFormatters.interstitialFormatter = new TopOnBidAdapter();
        }
        AdPool pool = AdFormatters.interstitialFormatter;
        if (pool instanceof TopOnBidAdapter) {
            ((TopOnBidAdapter) pool).loadingPlacements.remove(placementId);
        }

    }

    /**
     * This format does not support option-driven loads, so the call does nothing.
     */
    @Override
    public final void loadWithOptions(@NotNull java.util.HashMap params, @NotNull String adUnitId, boolean autoRefresh) {
    }

    @Override
    public final boolean showInView(@NotNull Activity activity, @NotNull android.view.ViewGroup container) {
        // Showing inside a view is not supported and always reports false.
        return false;
    }

    @Override
    public final boolean showNative(@NotNull android.view.ViewGroup container, @NotNull widget.NativeAdContainer adContainer) {
        // Native display is not supported and always reports false.
        return false;
    }

}
