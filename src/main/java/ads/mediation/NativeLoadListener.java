/*
 * Handles the outcome of an ATNative load for a NativeAdController. On success it reads the top ad
 * info from the ad status and sets a floor price. It then refuses the load while TopOnBidAdapter's
 * loadingPlacements already holds this placement, and rejects ads whose ext info marks them as
 * AdMob custom. Otherwise it adds the placement to that set, reports the price and mapped network
 * status, and calls onLoaded. On failure it zeroes the volume through AdCallbackRelay and turns
 * the string error code into an int, with 100 as the default. The shared interstitialFormatter is
 * created on first use if it is null.
 */
package ads.mediation;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;

import java.util.Map;

public final class NativeLoadListener implements ATNativeNetworkListener {

    public final NativeAdController owner;
    public final String placementId;

    public NativeLoadListener(NativeAdController owner, String placementId) {
        this.owner = owner;
        this.placementId = placementId;
    }

    @Override
    public final void onNativeAdLoaded() {
        NativeAdController controller = this.owner;
        ATNative nativeAd = controller.nativeAd;
        Map<String, Object> extInfo = null;
        ATAdStatusInfo statusInfo;
        ATAdInfo topAdInfo;
        // If either the ad or its status is null, topAdInfo stays null and the load ends below
        // with code 2 "load failed", after setFloor(0.0) has still run.
        if (nativeAd != null && (statusInfo = nativeAd.checkAdStatus()) != null) {
            topAdInfo = statusInfo.getATTopAdInfo();
        } else {
            topAdInfo = null;
        }

        // The price stays 0.0 for any network whose mapped id is not 4, and that 0.0 is still
        // passed to setFloor.
        double price = 0.0;
        // this network gets a cached estimated price instead of its reported one
        if (topAdInfo != null && AdInfoUtils.mapNetworkFirmId(topAdInfo.getNetworkFirmId()) == 4) {
            // The estimate is computed only while controller.price is not positive and is then
            // cached on the controller. For example, price 0 calls searchEcpmBoundary(placement,
            // 2.5, 20.5) once and stores the result, and later loads reuse it.
            if (!(controller.price > 0.0)) {
                controller.price = AdInfoUtils.searchEcpmBoundary(topAdInfo.getPlacementId(), 2.5, 20.5);
            }
            price = controller.price;
        }
        controller.setFloor(price);

        if (AdFormatters.interstitialFormatter == null) {
            AdFormatters.interstitialFormatter = new TopOnBidAdapter();
        }
        AdPool pool = AdFormatters.interstitialFormatter;
        // This check comes before the custom-ad check, so a placement already in the set fails
        // with -10009 whatever was loaded.
        if (pool instanceof TopOnBidAdapter) {
            if (((TopOnBidAdapter) pool).loadingPlacements.contains(this.placementId)) {
                controller.onError2(-10009, "ERROR_LOAD_TWICE_ERROR");
                return;
            }
        }

        if (topAdInfo != null) {
            // A custom ad calls onCustomUnReady, reads the ext info again from the current top ad,
            // calls getNativeAd if that is still custom, and then fails with code 3; the placement
            // is not added to the set.
            if (AdInfoUtils.isAdmobCustom(topAdInfo.getExtInfoMap())) {
                controller.onCustomUnReady();
                ATNative current = controller.nativeAd;
                if (current != null) {
                    ATAdStatusInfo currentStatus = current.checkAdStatus();
                    if (currentStatus != null) {
                        ATAdInfo currentTopAdInfo = currentStatus.getATTopAdInfo();
                        if (currentTopAdInfo != null) {
                            extInfo = currentTopAdInfo.getExtInfoMap();
                        }
                    }
                }
                if (AdInfoUtils.isAdmobCustom(extInfo)) {
                    ATNative custom = controller.nativeAd;
                    if (custom != null) {
                        custom.getNativeAd();
                    }
                }
                controller.onError2(3, "load failed custom");
                return;
            }

            if (AdFormatters.interstitialFormatter == null) {
                AdFormatters.interstitialFormatter = new TopOnBidAdapter();
            }
            // The placement is added only after every check has passed. Later loads for it are
            // refused until something removes it, as TopOnInterstitialAdapter does on show, pause
            // or a not-ready load.
            AdPool loadedPool = AdFormatters.interstitialFormatter;
            if (loadedPool instanceof TopOnBidAdapter) {
                ((TopOnBidAdapter) loadedPool).loadingPlacements.add(controller.placementId);
            }

            // For raw network firm id 2 the cached controller price is reported instead of the
            // ad's own ecpm.
            if (topAdInfo.getNetworkFirmId() == 2) {
                controller.onPriceChanged(controller.price);
            } else {
                controller.onPriceChanged(topAdInfo.getEcpm());
            }

            controller.onStatus(AdInfoUtils.mapNetworkFirmId(topAdInfo.getNetworkFirmId()));
            controller.onLoaded();
        } else {
            controller.onError2(2, "load failed");
        }

    }

    @Override
    public final void onNativeAdLoadFail(AdError error) {
        NativeAdController controller = this.owner;
        // The volume is zeroed before the error code is worked out.
        AdCallbackRelay.zeroVolume(controller);

        int errorCode;
        if (error != null) {
            try {
                String code = error.getCode();
                if (code != null) {
                    // Example: code "2001" gives 2001, "abc" throws NumberFormatException and
                    // gives 100, and a null error or null code also gives 100 (a null error also
                    // sends a null description).
                    errorCode = Integer.parseInt(code);
                } else {
                    errorCode = 100;
                }
            } catch (Exception ex) {
                errorCode = 100;
            }
        } else {
            errorCode = 100;
        }

        controller.onError2(errorCode, error != null ? error.getDesc() : null);
    }
}
