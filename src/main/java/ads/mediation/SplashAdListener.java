/*
 * Splash-ad SDK listener that reports one SplashAdProvider's load outcome and display events back
 * to it. On load it chooses an ecpm and sets it as the provider's floor. It then fails a placement
 * already in the shared bid adapter's loading set, fails ads that AdInfoUtils.isAdmobCustom flags,
 * and otherwise adds the unit to that set and reports price, status and success. Show, click and
 * dismiss events pass through. Timeouts only call zeroVolume, and no-fill errors call zeroVolume
 * and then report the error.
 */
package ads.mediation;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;

public final class SplashAdListener implements ATSplashExListener {
    public final SplashAdProvider owner;
    public final String placementId;

    public SplashAdListener(SplashAdProvider splashAdProvider, String placementId) {
        this.owner = splashAdProvider;
        this.placementId = placementId;
    }

    @Override
    public final void onAdLoaded(boolean z) {
        double ecpm;
        SplashAdProvider adProvider = this.owner;
        ATSplashAd aTSplashAd = adProvider.splashAd;
        ATAdStatusInfo statusInfo;
        ATAdInfo aTTopAdInfo;
        // With no splash ad or no status info the top ad info is null, which ends in onError2(2,
        // "load failed") unless the repeat-load check fails first.
        if (aTSplashAd == null || (statusInfo = aTSplashAd.checkAdStatus()) == null) {
            aTTopAdInfo = null;
        } else {
            aTTopAdInfo = statusInfo.getATTopAdInfo();
        }

        // Only firm ids that mapNetworkFirmId maps to 4 get a nonzero ecpm; any other network sets
        // the floor to 0.
        if (aTTopAdInfo == null || AdInfoUtils.mapNetworkFirmId(aTTopAdInfo.getNetworkFirmId()) != 4) {
            ecpm = 0.0d;
        } else {
            // The AdMob bid price, as the SDK reports it
            try {
                ecpm = aTTopAdInfo.getEcpm();
            } catch (Throwable th) {
                th.printStackTrace();
                ecpm = 0.0d;
            }

            // Fallback order: the SDK ecpm if positive, then the provider's own ecpm if positive,
            // then what searchEcpmBoundary returns for the placement with bounds 10.5 and 100.5.
            if (!(ecpm > 0.0d)) {
                ecpm = adProvider.ecpm;
                if (!(ecpm > 0.0d)) {
                    ecpm = AdInfoUtils.searchEcpmBoundary(aTTopAdInfo.getPlacementId(), 10.5, 100.5);
                }
            }
        }

        adProvider.setFloor(ecpm);

        // The shared bid adapter is created lazily, here and again below, so both reads use the
        // same instance.
        if (AdFormatters.interstitialFormatter == null) {
            AdFormatters.interstitialFormatter = new TopOnBidAdapter();
        }
        TopOnBidAdapter ad = AdFormatters.interstitialFormatter;
        // A placement already loading fails with -10009 before the ad info is examined, so it gets
        // no price, status or onLoaded.
        if (ad instanceof TopOnBidAdapter && ad.loadingPlacements.contains(this.placementId)) {
            adProvider.onError2(-10009, "ERROR_LOAD_TWICE_ERROR");
            return;
        }

        if (aTTopAdInfo != null) {
            if (AdInfoUtils.isAdmobCustom(aTTopAdInfo.getExtInfoMap())) {
                adProvider.onCustomUnReady();
                adProvider.onError2(3, "load failed custom");
                return;
            } else {
                if (AdFormatters.interstitialFormatter == null) {
                    AdFormatters.interstitialFormatter = new TopOnBidAdapter();
                }
                ad = AdFormatters.interstitialFormatter;
                if (ad instanceof TopOnBidAdapter) {
                    // Adding the provider's adUnitId makes a later load whose placement id equals
                    // it fail with -10009.
                    ad.loadingPlacements.add(adProvider.adUnitId);
                }
                // Raw firm id 2 reports the ecpm chosen above. Every other id reports the SDK's
                // getEcpm value directly, without the fallbacks.
                if (aTTopAdInfo.getNetworkFirmId() == 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    adProvider.onPriceChanged(ecpm);
                } else {
                    adProvider.onPriceChanged(aTTopAdInfo.getEcpm());
                }
                adProvider.onStatus(AdInfoUtils.mapNetworkFirmId(aTTopAdInfo.getNetworkFirmId()));
                adProvider.onLoaded();
                return;
            }
        } else {
            adProvider.onError2(2, "load failed");
        }
    }

    @Override
    public final void onAdShow(@NotNull ATAdInfo aTAdInfo) {
        SplashAdProvider adProvider = this.owner;
        adProvider.onReady();
        adProvider.onRevenue(AdInfoUtils.buildEcpmInfo(aTAdInfo));
    }

    @Override
    public final void onAdClick(@NotNull ATAdInfo aTAdInfo) {
        this.owner.onClick();
    }

    @Override
    public final void onAdDismiss(@NotNull ATAdInfo aTAdInfo, @NotNull ATSplashAdExtraInfo aTSplashAdExtraInfo) {
        SplashAdProvider adProvider = this.owner;
        // The provider's view, if any, is hidden before onDismissed is reported.
        View view = adProvider.view;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        adProvider.onDismissed();
    }

    @Override
    public final void onAdLoadTimeout() {
        // A timeout only calls zeroVolume; no error reaches the provider from here.
        AdCallbackRelay.zeroVolume(this.owner);
    }

    @Override
    public final void onNoAdError(AdError adError) {
        int i;
        SplashAdProvider adProvider = this.owner;
        AdCallbackRelay.zeroVolume(adProvider);
        // The SDK code is a string. A null, missing or non-numeric code becomes 100, so "4001"
        // stays 4001 while "abc" becomes 100.
        if (adError != null) {
            try {
                String code = adError.getCode();
                if (code != null) {
                    i = Integer.parseInt(code);
                } else {
                    i = 100;
                }
            } catch (Exception e) {
                i = 100;
            }
        } else {
            i = 100;
        }

        String desc;
        if (adError != null) {
            desc = adError.getDesc();
        } else {
            desc = null;
        }

        adProvider.onError2(i, desc);
    }

    @Override
    public final void onDeeplinkCallback(@NotNull ATAdInfo aTAdInfo, boolean z) {
    }

    @Override
    public final void onDownloadConfirm(@NotNull Context context, @NotNull ATAdInfo aTAdInfo, @NotNull ATNetworkConfirmInfo aTNetworkConfirmInfo) {
    }
}
