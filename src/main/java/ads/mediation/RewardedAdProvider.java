/*
 * Rewarded-ad AdProvider built on Google Mobile Ads. load reads an optional ecpm from the params
 * map and launches RewardedAdLoadAction on the app dispatcher; the load listener later fills
 * rewardedAd, adSourceId and floorPrice. show attaches paid-event, full-screen and reward
 * callbacks to the loaded ad and displays it, turning SDK events into AdProvider events. The
 * provider counts as released whenever rewardedAd is null, and the view-based and option-based
 * entry points do nothing here.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import ads.AdsContext;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScopes;
import coroutines.AppDispatchers;

public final class RewardedAdProvider extends AdProvider {
    /**
     * Set by the load listener and cleared by release. While it is null, show returns false.
     */
    public RewardedAd rewardedAd;
    public String adUnitId = "";
    public String adSourceId = "";
    /**
     * -1 marks an unknown ecpm. Readers only use it when it is above 1e-9.
     */
    public double ecpm = -1.0d;
    public String ecpmText = "";
    /**
     * Price level derived from ecpm by the load listener. It stays at -1 until a load succeeds
     * with an ecpm set.
     */
    public double floorPrice = -1.0d;

    public RewardedAdProvider(@NotNull AdEventForwarder adEventForwarder) {
        super(adEventForwarder);
    }

    @Override
    public final void load(@NotNull String adUnitId, @NotNull HashMap hashMap) {
        this.adUnitId = adUnitId;

        try {
            // The raw text is kept for the load request while ecpm gets the value divided by 100,
            // so "1250" gives 12.5. Text that fails to parse is printed and leaves ecpm at its
            // previous value, -1 at first.
            Object ecpmObj = hashMap.get("ZmABMo5P");
            this.ecpmText = ecpmObj == null ? "" : String.valueOf(ecpmObj);
            String ecpmStr = ecpmText;
            if (ecpmStr.length() > 0) {
                this.ecpm = Double.parseDouble(this.ecpmText) / (double) 100;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Without an application context no request can be built, so the failure is reported at
        // once with -10008.
        Context appContext = AdsContext.getAppContext();
        if (appContext != null) {
            CoroutineScopes coroutineScope = CoroutineScopes.INSTANCE;
            CoroutineLauncher.launch(coroutineScope, AppDispatchers.dispatcher, 0, new
                    RewardedAdLoadAction(adUnitId, this, appContext, null), 2);
            return;
        }
        onError2(-10008, "ERROR_LOAD_NULL");
    }

    @Override
    public final boolean show(@NotNull Activity activity) {
        RewardedAd rewardedAd = this.rewardedAd;
        // Nothing has loaded, or the ad was released.
        if (rewardedAd == null) {
            return false;
        }
        rewardedAd.setOnPaidEventListener(adValue -> {
            // The ad source id is filled once, from the loaded adapter response.
            if (adSourceId.isEmpty() && rewardedAd.getResponseInfo() != null && rewardedAd.getResponseInfo().getLoadedAdapterResponseInfo() != null) {
                adSourceId = rewardedAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceId();
            }
            RevenueValue revenue = AdFormatters.toRevenue(adValue, adSourceId);
            // With an ecpm, the amount rounded down to its price level (at least 0.01) is compared
            // with the floor; a different level updates the ecpm with the unrounded amount.
            if (ecpm > 1.0E-9) {
                double value = revenue.amount;
                // For example, an amount of 47.3 gives level 45. If floorPrice is also 45 nothing
                // is sent; otherwise the ecpm is updated with 47.3.
                double level = value >= 80 ? (int) (value / 10) * 10 : value >= 40 ? (int) (value / 5) * 5
                        : value >= 24 ? (int) (value / 4) * 4 : value >= 9 ? (int) (value / 3) * 3
                        : value >= 5 ? (int) value : (int) (value / 0.5) * 0.5;
                if (Math.max(level, 0.01) != floorPrice) {
                    AdStatsRegistry2.updateEcpm(adUnitId, value);
                }
            }
            // Revenue is forwarded on every paid event, whether or not an ecpm is known.
            onRevenue(revenue);
        });

        FullScreenContentCallback contentCallback = new FullScreenContentCallback() {
            @Override
            public final void onAdDismissedFullScreenContent() {
                RewardedAdProvider.this.onDismissed();
            }

            @Override
            public final void onAdFailedToShowFullScreenContent(@NotNull AdError adError) {
                int code;
                String message;
                code = adError.getCode();
                message = adError.getMessage();
                // Show failures go straight to the listener's onPlayFailed rather than through an
                // AdProvider method, and only when a listener is attached.
                AdCallback2 adCallback2 = RewardedAdProvider.this.listener;
                if (adCallback2 != null) {
                    adCallback2.onPlayFailed(code, message);
                }
            }

            @Override
            public final void onAdShowedFullScreenContent() {
            }

            @Override
            public final void onAdClicked() {
                RewardedAdProvider.this.onClick();
            }

            @Override
            public final void onAdImpression() {
                RewardedAdProvider.this.onReady();
            }
        };

        rewardedAd.setFullScreenContentCallback(contentCallback);

        // Each earned reward is reported to the listener as a count of 1.
        OnUserEarnedRewardListener rewardListener = rewardItem -> { if (listener != null) listener.onReward(1); };
        rewardedAd.show(activity, rewardListener);
        return true;
    }

    @Override
    public final void release() {
        // Dropping the ad also makes isReleased return true.
        this.rewardedAd = null;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final boolean isReleased() {
        return this.rewardedAd == null;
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
