/*
 * Receives the rewarded-ad load result and feeds it back to the RewardedAdProvider. On success it
 * stores the ad and its adapter source id, rounds the provider's ecpm down to a price level saved
 * as floorPrice, and reports as price whichever is higher, that ecpm or the placement's cached
 * load average. It then reports the status code and onLoaded. On failure it records a set ecpm as
 * the placement's bid price and forwards the SDK error code and message.
 */
package ads.mediation;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import org.jetbrains.annotations.NotNull;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final String adUnitId;
    public final RewardedAdProvider provider;

    public RewardedAdLoadListener(RewardedAdProvider provider, String adUnitId) {
        this.adUnitId = adUnitId;
        this.provider = provider;
    }

    @Override
    public final void onAdLoaded(@NotNull RewardedAd rewardedAd) {
        RewardedAdProvider loader = this.provider;
        loader.rewardedAd = rewardedAd;
        String adSourceId;
        ResponseInfo responseInfo;
        AdapterResponseInfo adapterResponse;
        // Any missing link in the response chain leaves adSourceId as an empty string, never null.
        if (rewardedAd == null || (responseInfo = rewardedAd.getResponseInfo()) == null
                || (adapterResponse = responseInfo.getLoadedAdapterResponseInfo()) == null
                || (adSourceId = adapterResponse.getAdSourceId()) == null) {
            adSourceId = "";
        }
        loader.adSourceId = adSourceId;
        String placementId = this.adUnitId;
        double loadAverage = ValueCache.loadAverage(placementId);
        double autoEcpm = loader.ecpm;
        if (autoEcpm > 1e-09) {
            AdStatsRegistry2.updateLastPrice(placementId, autoEcpm);
            autoEcpm = loader.ecpm;
            double floorPrice;
            // Rounding tiers: 80 and up to a multiple of 10, 40 up to a multiple of 5, 24 up to a
            // multiple of 4, 9 up to a multiple of 3, 5 up to a whole number, and below 5 to a
            // multiple of 0.5. For example, 47.3 gives 45, 26.9 gives 24 and 3.7 gives 3.5.
            if (autoEcpm >= 80.0) {
                floorPrice = (int) (autoEcpm / 10) * 10;
            } else {
                if (autoEcpm >= 40.0) {
                    floorPrice = Math.floor(autoEcpm / 5) * 5;
                } else {
                    if (autoEcpm >= 24.0) {
                        floorPrice = Math.floor(autoEcpm / 4) * 4;
                    } else {
                        if (autoEcpm >= 9.0) {
                            floorPrice = Math.floor(autoEcpm / 3) * 3;
                        } else {
                            if (autoEcpm >= 5.0) {
                                floorPrice = Math.floor(autoEcpm);
                            } else {
                                double halfStep = 0.5;
                                floorPrice = Math.floor(autoEcpm / halfStep) * halfStep;
                            }
                        }
                    }
                }
            }

            // A small ecpm such as 0.3 rounds to 0, so the level is raised to 0.01.
            if (floorPrice < 0.01) {
                floorPrice = 0.01;
            }

            loader.floorPrice = floorPrice;
            // A tie goes to the cached average. For example, ecpm 3.7 against an average of 5.0
            // reports 5.0.
            if (autoEcpm > loadAverage) {
                loader.onPriceChanged(autoEcpm);
            } else {
                loader.onPriceChanged(loadAverage);
            }
        } else {
            // Without an ecpm, the cached average is reported only when it is positive. Otherwise
            // no price call is made, and the status and onLoaded still follow.
            if (loadAverage > 1.0E-9d) {
                loader.onPriceChanged(loadAverage);
            }
        }

        loader.onStatus(AdFormatters.adTypeCode(loader.adSourceId));
        loader.onLoaded();
    }

    @Override
    public final void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
        RewardedAdProvider loader = this.provider;
        double ecpm = loader.ecpm;
        if (ecpm > 1.0E-9) {
            AdStatsRegistry2.updateBidPrice(this.adUnitId, ecpm);
        }

        loader.onError2(loadAdError.getCode(), loadAdError.getMessage());
    }
}
