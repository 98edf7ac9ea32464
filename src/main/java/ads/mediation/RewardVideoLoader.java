/*
 * Wraps a TopOn ATRewardVideoAd as an AdProvider. load creates the ad only once per loader,
 * attaching a bidding status listener and a RewardVideoAdListener, and then calls load on it every
 * time. show, onPause and a not-ready ad remove the placement from the shared TopOn bid adapter's
 * loading set, so the listener's duplicate check allows a new load. isReleased treats an ad that
 * is not ready as released, and release detaches the listener and drops the ad.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

import java.util.HashMap;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import ads.AdsContext;

public final class RewardVideoLoader extends AdProvider {

    /**
     * Null until the first load that finds an app context, and null again after release.
     */
    public ATRewardVideoAd rewardVideoAd;
    /**
     * Replaced on every load. It is the key removed from the loading set.
     */
    public String placementId = "";
    /**
     * The listener uses this as the fallback floor when the SDK eCPM is not positive.
     */
    public double defaultPrice;

    public RewardVideoLoader(@NotNull AdEventForwarder eventForwarder) {
        super(eventForwarder);
    }

    @Override
    public void load(@NotNull String mediationKey, @NotNull HashMap params) {
        this.placementId = mediationKey;
        // Stays null when there is no app context or no ad, which leads to the -10008 error at the
        // end.
        Unit unitResult = null;
        Context context = AdsContext.getAppContext();
        if (context != null) {
            if (this.rewardVideoAd == null) {
                this.rewardVideoAd = new ATRewardVideoAd(context, this.placementId);
                ATRewardVideoAd adRef = this.rewardVideoAd;
                boolean adReady = true;
                if (adRef != null) {
                    adReady = adRef.isAdReady();
                }
                // If the new ad is not ready, its placement is cleared from the loading set so the
                // listener's duplicate check will not reject this load.
                if (!adReady) {
                    if (AdFormatters.interstitialFormatter == null) AdFormatters.interstitialFormatter = new TopOnBidAdapter();
                    TopOnBidAdapter formatter = AdFormatters.interstitialFormatter;
                    if (formatter instanceof TopOnBidAdapter) {
                        TopOnBidAdapter bidAdapter = (TopOnBidAdapter) formatter;
                        bidAdapter.loadingPlacements.remove(this.placementId);
                    }
                }
                ATRewardVideoAd rewardVideoAdRef = this.rewardVideoAd;
                if (rewardVideoAdRef != null) {
                    // Both listeners receive mediationKey as their unit id, the same value just
                    // stored in placementId.
                    rewardVideoAdRef.setAdSourceStatusListener(new RewardBiddingListener(this, mediationKey));
                }
                rewardVideoAdRef = this.rewardVideoAd;
                if (rewardVideoAdRef != null) {
                    rewardVideoAdRef.setAdListener(new RewardVideoAdListener(this, mediationKey));
                }
            } else {
                // For an existing ad the listeners are kept, and the placement is cleared only if
                // the ad is not ready.
                ATRewardVideoAd rewardVideoAdRef = this.rewardVideoAd;
                boolean adReady = false;
                if (rewardVideoAdRef != null) {
                    adReady = rewardVideoAdRef.isAdReady();
                }
                if (!adReady) {
                    if (AdFormatters.interstitialFormatter == null) AdFormatters.interstitialFormatter = new TopOnBidAdapter();
                    TopOnBidAdapter formatter = AdFormatters.interstitialFormatter;
                    if (formatter instanceof TopOnBidAdapter) {
                        TopOnBidAdapter bidAdapter = (TopOnBidAdapter) formatter;
                        bidAdapter.loadingPlacements.remove(this.placementId);
                    }
                }
            }
            ATRewardVideoAd rewardVideoAdRef = this.rewardVideoAd;
            if (rewardVideoAdRef != null) {
                // Starts a load on both paths, whether the ad is new or reused.
                rewardVideoAdRef.load();
                unitResult = Unit.INSTANCE;
            }
        }
        if (unitResult == null) {
            onError2(-10008, "ERROR_LOAD_NULL");
        }
    }

    @Override
    public boolean isReleased() {
        ATRewardVideoAd adRef = this.rewardVideoAd;
        // Reports false only for an existing ad that is ready.
        return adRef == null || !adRef.isAdReady();
    }

    @Override
    public boolean show(@NotNull Activity activity) {
        // Before checking readiness, show calls onCustomUnReady and clears the placement from the
        // loading set, so a later load is not rejected as a duplicate even if nothing is shown.
        onCustomUnReady();
        if (AdFormatters.interstitialFormatter == null) AdFormatters.interstitialFormatter = new TopOnBidAdapter();
        TopOnBidAdapter formatter = AdFormatters.interstitialFormatter;
        if (formatter instanceof TopOnBidAdapter) {
            TopOnBidAdapter bidAdapter = (TopOnBidAdapter) formatter;
            bidAdapter.loadingPlacements.remove(this.placementId);
        }
        boolean adReady = false;
        ATRewardVideoAd adRef = this.rewardVideoAd;
        if (adRef != null) {
            adReady = adRef.isAdReady();
        }
        if (adReady) {
            ATRewardVideoAd rewardVideoAdRef = this.rewardVideoAd;
            if (rewardVideoAdRef != null) {
                rewardVideoAdRef.show(activity);
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        // Does the same clean-up as show without showing anything.
        onCustomUnReady();
        if (AdFormatters.interstitialFormatter == null) AdFormatters.interstitialFormatter = new TopOnBidAdapter();
        TopOnBidAdapter formatter = AdFormatters.interstitialFormatter;
        if (formatter instanceof TopOnBidAdapter) {
            TopOnBidAdapter bidAdapter = (TopOnBidAdapter) formatter;
            bidAdapter.loadingPlacements.remove(this.placementId);
        }
    }

    @Override
    public void release() {
        ATRewardVideoAd adRef = this.rewardVideoAd;
        if (adRef != null) {
            // The listener is detached before the reference is dropped, so later events from the
            // old ad are not delivered to this loader.
            adRef.setAdListener(null);
        }
        this.rewardVideoAd = null;
    }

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
