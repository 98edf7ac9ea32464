/*
 * Receives AnyThink interstitial SDK callbacks for one TopOnInterstitialAdapter and turns them
 * into the adapter's load, error, show and revenue calls. When a load completes, it first works
 * out a floor price. It refuses the load if adId is already in the shared TopOnBidAdapter's
 * loadingPlacements, and otherwise records the adapter's placement there. It then reports price,
 * network status and success, in that order. Error codes arrive as strings and become ints, with
 * 100 for a missing or non-numeric code.
 */
package ads.mediation;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import java.lang.reflect.Field;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;

public final class AnyThinkInterstitialListener implements ATInterstitialListener {

    public final TopOnInterstitialAdapter adapter;
    /**
     * This id is checked against the shared loadingPlacements set when a load completes.
     */
    public final String adId;

    public AnyThinkInterstitialListener(TopOnInterstitialAdapter adapter, String id) {
        this.adapter = adapter;
        this.adId = id;
    }

    public void onInterstitialAdClicked(@NotNull ATAdInfo info) {
        this.adapter.onClick();
    }

    public void onInterstitialAdClose(@NotNull ATAdInfo info) {
        adapter.onDismissed();
    }

    public void onInterstitialAdLoadFail(AdError error) {
        TopOnInterstitialAdapter adapter = this.adapter;
        // Runs on every load failure, before the error is reported.
        AdCallbackRelay.zeroVolume(adapter);

        // Convert string to int, defaulting to 100 on failure
        int errorCode = error != null
            ? Optional.ofNullable(error.getCode())
            .map(code -> {
                try {
                    return Integer.parseInt(code);
                } catch (NumberFormatException e) {
                    return 100;
                }
            })
            .orElse(100)
            : 100;

        String errorMessage = error != null ? error.getDesc() : null;

        // For example, a code of "3001" reports 3001, while "abc", a null code or a null error all
        // report 100. A null error also gives a null message.
        adapter.onError2(errorCode, errorMessage);
    }


    public void onInterstitialAdLoaded() {
        TopOnInterstitialAdapter adapter = this.adapter;
        ATInterstitial inter = adapter.interstitialAd;
        // Each step tolerates null. No ad object, no status or no top ad info leaves info null,
        // and the load then ends with error 2 further down.
        ATAdStatusInfo status = inter != null ? inter.checkAdStatus() : null;
        ATAdInfo info = status != null ? status.getATTopAdInfo() : null;
        double price = 0.0;

        // A price is looked up only when the mapped network id is 4; every other network keeps 0.0
        // here.
        if (info != null && AdInfoUtils.mapNetworkFirmId(info.getNetworkFirmId()) == 4) {
            // The AdMob unit price, as the SDK reports it
            try {
                price = info.getEcpm();
            } catch (Throwable t) {
                t.printStackTrace();
                price = 0.0;
            }
            // The test !(price > 0.0) also catches NaN. Fallbacks run in order: the SDK eCPM, then
            // the adapter's own ecpm, then searchEcpmBoundary between 10.5 and 100.5. For example,
            // an SDK value of 0 with adapter.ecpm 3.2 gives 3.2.
            if (!(price > 0.0)) {
                price = adapter.ecpm;
                if (!(price > 0.0)) {
                    price = AdInfoUtils.searchEcpmBoundary(info.getPlacementId(), 10.5, 100.5);
                }
            }
        }

        // The floor is set before the duplicate check, so even a refused load updates it.
        adapter.setFloor(price);
        // The shared formatter is created on first use and reused by later loads.
        if (AdFormatters.interstitialFormatter == null) {
            AdFormatters.interstitialFormatter = new TopOnBidAdapter();
        }
        TopOnBidAdapter baseAd = AdFormatters.interstitialFormatter;
        // A completion for an id still in loadingPlacements fails with -10009 and returns before
        // any success callback.
        if (baseAd instanceof TopOnBidAdapter && baseAd.loadingPlacements.contains(this.adId)) {
            adapter.onError2(-10009, "ERROR_LOAD_TWICE_ERROR");
            return;
        }

        if (info != null) {
            if (!AdInfoUtils.isAdmobCustom(info.getExtInfoMap())) {
                if (AdFormatters.interstitialFormatter == null) {
                    AdFormatters.interstitialFormatter = new TopOnBidAdapter();
                }
                TopOnBidAdapter formatter = AdFormatters.interstitialFormatter;
                if (formatter instanceof TopOnBidAdapter) {
                    formatter.loadingPlacements.add(adapter.placementId);
                }

                double finalPrice;
                // A raw network firm id of 2 reports the price worked out above; any other id
                // reports the SDK's eCPM directly.
                if (info.getNetworkFirmId() == 2) {
                    finalPrice = price;
                } else {
                    finalPrice = info.getEcpm();
                }
                // Price and status are set before onLoaded, so code reacting to the load sees
                // them.
                adapter.onPriceChanged(finalPrice);
                adapter.onStatus(AdInfoUtils.mapNetworkFirmId(info.getNetworkFirmId()));
                adapter.onLoaded();

            } else {
                // A custom AdMob ad is marked un-ready and then failed with code 3. It is not
                // added to loadingPlacements.
                adapter.onCustomUnReady();
                adapter.onError2(3, "load failed custom");
            }
        } else {
            adapter.onError2(2, "load failed");
        }
    }

    public void onInterstitialAdShow(@NotNull ATAdInfo info) {
        this.adapter.onReady();
        // onReady comes first, then the revenue built from the shown ad's info.
        this.adapter.onRevenue(AdInfoUtils.buildEcpmInfo(info));
    }

    public void onInterstitialAdVideoEnd(@NotNull ATAdInfo info) {
    }

    /**
     * Uses the same string-to-int rule as load failures, but sends the failure to the listener's
     * onPlayFailed. It is dropped when no listener is set.
     */
    public void onInterstitialAdVideoError(AdError error) {
        int errorCode;
        if (error != null) {
            try {
                String code = error.getCode();
                if (code != null) {
                    errorCode = Integer.parseInt(code);
                } else {
                    errorCode = 100;
                }
            } catch (Exception e) {
                errorCode = 100;
            }
        } else {
            errorCode = 100;
        }
        String errorMessage = error != null ? error.getDesc() : null;
        AdCallback2 listener = this.adapter.listener;
        if (listener != null) {
            listener.onPlayFailed(errorCode, errorMessage);
        }
    }

    public void onInterstitialAdVideoStart(@NotNull ATAdInfo info) {
    }
}
