/*
 * Loads and shows an Audience Network rewarded video and relays its events to the AdProvider
 * callbacks. load creates a new RewardedVideoAd for the unit id, passes a bid string from the
 * config and starts loading with an inner listener. That listener reports load, error, impression,
 * click and close, and grants a reward of 1 on completion. show plays the held ad, and release
 * destroys it and clears the reference.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import java.util.HashMap;

import ads.AdsContext;
import org.jetbrains.annotations.NotNull;

public final class FacebookRewardedAdapter extends AdProvider {

    public RewardedVideoAd rewardedAd;

    public FacebookRewardedAdapter(@NotNull AdEventForwarder reporter) {
        super(reporter);
    }

    @Override
    public void load(@NotNull String unitId, @NotNull HashMap<String, Object> config) {
        Context context = AdsContext.getAppContext();
        // Each load call replaces the field with a new ad object.
        RewardedVideoAd rewardedAd = new RewardedVideoAd(context, unitId);
        this.rewardedAd = rewardedAd;
        try {
            // The bid string comes from the config map; a missing key becomes the text "null"
            // through String.valueOf.
            rewardedAd.loadAd(rewardedAd
                .buildLoadAdConfig()
                .withBid(String.valueOf(config.get("V9R1q5s3")))
                .withAdListener(new RewardedListener())
                .withFailOnCacheFailureEnabled(true)
                .build());
        } catch (Throwable ignored) {
            // Any exception while building or starting the load is reported as -10007. The ad
            // object created above stays in rewardedAd.
            onError2(-10007, "ERROR_LOAD_EXCEPTION");
        }
    }

    @Override
    public boolean show(@NotNull Activity activity) {
        RewardedVideoAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            // The SDK's return value is passed through; with no ad held the result is false.
            return rewardedAd.show();
        }
        return false;
    }

    @Override
    public void release() {
        RewardedVideoAd rewardedAd = this.rewardedAd;
        // The ad is destroyed before the reference is cleared, after which isReleased returns
        // true.
        if (rewardedAd != null) rewardedAd.destroy();
        this.rewardedAd = null;
    }

    @Override
    public boolean isReleased() {
        return this.rewardedAd == null;
    }

    @Override
    public void onPause() {
    }

    public final class RewardedListener implements RewardedVideoAdListener {

        public void onAdClicked(@NotNull Ad ad) {
            FacebookRewardedAdapter.this.onClick();
        }

        public void onAdLoaded(@NotNull Ad ad) {
            FacebookRewardedAdapter.this.onLoaded();
        }

        public void onError(@NotNull Ad ad, @NotNull AdError error) {
            FacebookRewardedAdapter.this.onError2(error.getErrorCode(), error.getErrorMessage());
        }

        public void onLoggingImpression(@NotNull Ad ad) {
            // The impression, not the video start, is what triggers onReady.
            FacebookRewardedAdapter.this.onReady();
        }

        public void onRewardedVideoClosed() {
            FacebookRewardedAdapter.this.onDismissed();
        }

        public void onRewardedVideoCompleted() {
            AdCallback2 listener = FacebookRewardedAdapter.this.listener;
            if (listener != null) {
                // Completion grants a reward of 1 through the listener; with no listener it is
                // dropped.
                listener.onReward(1);
            }
        }
    }

    /**
     * These entry points do nothing for this full-screen adapter and return false.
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
