/*
 * Turns TopOn rewarded-video events into calls on the RewardVideoLoader it serves. The load path
 * derives a floor, rejects a unit already in the shared TopOn bid adapter's loading set, rejects
 * AdMob custom sources, marks the placement as loading, and then reports price, network and
 * loaded. Play start reports readiness and revenue. Play failures and rewards go directly to the
 * loader's listener and are skipped when that listener is null.
 */
package ads.mediation;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;

public final class RewardVideoAdListener implements ATRewardVideoListener {

    public final RewardVideoLoader loader;
    /**
     * The unit id the loader passed in, its mediation key. It is checked against the loading set.
     */
    public final String unitId;

    public RewardVideoAdListener(RewardVideoLoader loader, String unitId) {
        this.loader = loader;
        this.unitId = unitId;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        RewardVideoLoader adapter = this.loader;
        ATRewardVideoAd rewardVideoAd = adapter.rewardVideoAd;
        ATAdStatusInfo adStatusInfo = rewardVideoAd != null ? rewardVideoAd.checkAdStatus() : null;
        // If there is no ad, no status or no top ad, adInfo stays null and the load fails with
        // code 2 after the duplicate check.
        ATAdInfo adInfo = adStatusInfo != null ? adStatusInfo.getATTopAdInfo() : null;
        double floorPrice = 0.0;
        if (adInfo != null) {
            int firmId = adInfo.getNetworkFirmId();
            int baseNetworkId = AdInfoUtils.mapNetworkFirmId(firmId);
            // The floor is derived only for base network 4. It uses the SDK eCPM, then the
            // loader's positive defaultPrice, then a boundary search.
            if (baseNetworkId == 4) {
                try {
                    // The AdMob unit price, as the SDK reports it; 0.0 leaves it to the fallbacks below.
                    floorPrice = adInfo.getEcpm();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                if (floorPrice > 0.0) {
                    // keep the price read from the adapter
                } else if (adapter.defaultPrice > 0.0) {
                    floorPrice = adapter.defaultPrice;
                } else {
                    // The search range here is 10.5 to 100.5, higher than the banner listener's
                    // 2.5 to 20.5.
                    floorPrice = AdInfoUtils.searchEcpmBoundary(adInfo.getPlacementId(), 10.5, 100.5);
                }
            }
        }
        // The floor is set even when it stays 0.0.
        adapter.setFloor(floorPrice);
        if (AdFormatters.interstitialFormatter == null) AdFormatters.interstitialFormatter = new TopOnBidAdapter();
        TopOnBidAdapter formatter = AdFormatters.interstitialFormatter;
        if (formatter instanceof TopOnBidAdapter) {
            TopOnBidAdapter bidAdapter = (TopOnBidAdapter) formatter;
            // The loader clears its placement from this set before a not-ready load, so a match
            // here means another load of the unit is already in flight. That load fails with
            // -10009.
            if (bidAdapter.loadingPlacements.contains(unitId)) {
                adapter.onError2(-10009, "ERROR_LOAD_TWICE_ERROR");
                return;
            }
        }
        if (adInfo != null) {
            // AdMob custom sources are marked not ready and fail with code 3 without entering the
            // loading set.
            if (AdInfoUtils.isAdmobCustom(adInfo.getExtInfoMap())) {
                adapter.onCustomUnReady();
                adapter.onError2(3, "load failed custom");
                return;
            }
            if (AdFormatters.interstitialFormatter == null) AdFormatters.interstitialFormatter = new TopOnBidAdapter();
            formatter = AdFormatters.interstitialFormatter;
            if (formatter instanceof TopOnBidAdapter) {
                String placementKey = adapter.placementId;
                // Marks the placement as loading. The loader's show and onPause remove it again.
                formatter.loadingPlacements.add(placementKey);
            }
            boolean isGoogle = adInfo.getNetworkFirmId() == 2;
            // Firm id 2 reports the derived floor; other firms report the SDK eCPM.
            if (isGoogle) {
                adapter.onPriceChanged(floorPrice);
            } else {
                adapter.onPriceChanged(adInfo.getEcpm());
            }
            adapter.onStatus(AdInfoUtils.mapNetworkFirmId(adInfo.getNetworkFirmId()));
            adapter.onLoaded();
        } else {
            adapter.onError2(2, "load failed");
        }
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        // On a load failure, zeroVolume runs on the loader before the error is reported with a
        // parsed code.
        AdCallbackRelay.zeroVolume(loader);
        int code = 100;
        try {
            String rawCode = adError != null ? adError.getCode() : null;
            if (rawCode != null) {
                code = Integer.parseInt(rawCode);
            }
        } catch (Exception ex) {
            // non-numeric code: keep the default
        }
        loader.onError2(code, adError != null ? adError.getDesc() : null);
    }

    @Override
    public void onRewardedVideoAdPlayStart(@NotNull ATAdInfo atAdInfo) {
        loader.onReady();
        loader.onRevenue(AdInfoUtils.buildEcpmInfo(atAdInfo));
    }

    @Override
    public void onRewardedVideoAdPlayEnd(@NotNull ATAdInfo atAdInfo) {
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        // Play failures parse the code the same way, defaulting to 100, but skip zeroVolume and
        // call onPlayFailed instead of onError2.
        int code = 100;
        try {
            String rawCode = adError != null ? adError.getCode() : null;
            if (rawCode != null) {
                code = Integer.parseInt(rawCode);
            }
        } catch (Exception ex) {
            // non-numeric code: keep the default
        }
        String message = adError != null ? adError.getDesc() : null;
        AdCallback2 callback = loader.listener;
        if (callback != null) {
            callback.onPlayFailed(code, message);
        }
    }

    @Override
    public void onRewardedVideoAdClosed(@NotNull ATAdInfo atAdInfo) {
        loader.onDismissed();
    }

    @Override
    public void onReward(@NotNull ATAdInfo atAdInfo) {
        AdCallback2 callback = loader.listener;
        if (callback != null) {
            // Every reward event reports an amount of 1.
            callback.onReward(1);
        }
    }

    @Override
    public void onRewardedVideoAdPlayClicked(@NotNull ATAdInfo atAdInfo) {
        loader.onClick();
    }
}
