/*
 * Turns TopOn banner events into calls on the BannerAdapter2 it serves. A completed load derives a
 * floor price, is rejected if its unit is already in the shared TopOn bid adapter's loading set or
 * comes from an AdMob custom source, and otherwise marks the placement as loading and reports
 * price, network and loaded. Show and auto-refresh both report readiness and revenue. Failures are
 * reduced to an integer code and a message.
 */
package ads.mediation;

import android.content.Context;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;

public final class BannerAdListener implements ATBannerExListener {

    public final BannerAdapter2 loader;
    /**
     * Key checked against the loading set. The key added to that set is the adapter's placementId,
     * not this value.
     */
    public final String unitId;

    public BannerAdListener(BannerAdapter2 loader, String unitId) {
        this.loader = loader;
        this.unitId = unitId;
    }

    @Override
    public void onDeeplinkCallback(boolean isDeeplink, @NotNull ATAdInfo atAdInfo, boolean isSuccess) {
        // no-op
    }

    @Override
    public void onDownloadConfirm(@NotNull Context context, @NotNull ATAdInfo atAdInfo, @NotNull ATNetworkConfirmInfo atNetworkConfirmInfo) {
        // no-op
    }

    @Override
    public void onBannerShow(@NotNull ATAdInfo atAdInfo) {
        loader.onReady();
        loader.onRevenue(AdInfoUtils.buildEcpmInfo(atAdInfo));
    }

    @Override
    public void onBannerClicked(@NotNull ATAdInfo atAdInfo) {
        loader.onClick();
    }

    @Override
    public void onBannerClose(@NotNull ATAdInfo atAdInfo) {
        loader.onDismissed();
    }

    @Override
    public void onBannerFailed(AdError adError) {
        // On a load failure, zeroVolume runs on the loader before the error is passed on.
        AdCallbackRelay.zeroVolume(loader);
        // The code stays 100 when it is absent or not numeric. For example, "2001" becomes 2001,
        // while "abc" stays 100.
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
    public void onBannerAutoRefreshed(@NotNull ATAdInfo atAdInfo) {
        // An auto-refresh is reported the same way as the first show.
        loader.onReady();
        loader.onRevenue(AdInfoUtils.buildEcpmInfo(atAdInfo));
    }

    @Override
    public void onBannerAutoRefreshFail(AdError adError) {
        // no-op
    }

    @Override
    public void onBannerLoaded() {
        // Takes the top ad from the banner view's status. If there is no view, no status or no top
        // ad, adInfo stays null and the load fails with code 2 after the duplicate check.
        BannerAdapter2 adapter = this.loader;
        ATBannerView bannerView = adapter.bannerView;
        ATAdStatusInfo adStatusInfo = bannerView != null ? bannerView.checkAdStatus() : null;
        ATAdInfo adInfo = adStatusInfo != null ? adStatusInfo.getATTopAdInfo() : null;
        double floorPrice = 0.0;
        if (adInfo != null) {
            int firmId = adInfo.getNetworkFirmId();
            int baseNetworkId = AdInfoUtils.mapNetworkFirmId(firmId);
            // A floor is derived only when the firm id maps to base network 4. It uses the SDK
            // eCPM, then the adapter's scale if that is positive, then a boundary search for the
            // placement between 2.5 and 20.5.
            if (baseNetworkId == 4) {
                try {
                    // The AdMob unit price, as the SDK reports it; 0.0 leaves it to the fallbacks below.
                    floorPrice = adInfo.getEcpm();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                if (floorPrice > 0.0) {
                    // keep the price read from the adapter
                } else if (adapter.scale > 0.0) {
                    floorPrice = adapter.scale;
                } else {
                    floorPrice = AdInfoUtils.searchEcpmBoundary(adInfo.getPlacementId(), 2.5, 20.5);
                }
            }
        }
        // The floor is set even when it stays 0.0, which happens for other networks or when there
        // is no ad info.
        adapter.setFloor(floorPrice);
        // The shared formatter is created lazily so that its placement set exists before it is
        // checked.
        if (AdFormatters.interstitialFormatter == null) AdFormatters.interstitialFormatter = new TopOnBidAdapter();
        TopOnBidAdapter formatter = AdFormatters.interstitialFormatter;
        if (formatter instanceof TopOnBidAdapter) {
            TopOnBidAdapter bidAdapter = (TopOnBidAdapter) formatter;
            // If the unit is already marked as loading, the load fails as a duplicate with -10009
            // and nothing below runs.
            if (bidAdapter.loadingPlacements.contains(unitId)) {
                adapter.onError2(-10009, "ERROR_LOAD_TWICE_ERROR");
                return;
            }
        }
        if (adInfo != null) {
            // AdMob custom sources are marked not ready and fail with code 3 before the placement
            // is marked as loading.
            if (AdInfoUtils.isAdmobCustom(adInfo.getExtInfoMap())) {
                adapter.onCustomUnReady();
                adapter.onError2(3, "load failed custom");
                return;
            }
            if (AdFormatters.interstitialFormatter == null) AdFormatters.interstitialFormatter = new TopOnBidAdapter();
            formatter = AdFormatters.interstitialFormatter;
            if (formatter instanceof TopOnBidAdapter) {
                String placementKey = adapter.placementId;
                // Adds the placement to the shared set, so a later load of the same unit fails as
                // a duplicate until it is removed again.
                formatter.loadingPlacements.add(placementKey);
            }
            boolean isGoogle = adInfo.getNetworkFirmId() == 2;
            // For network firm id 2 the reported price is the derived floor; for other firms it is
            // the SDK eCPM.
            if (isGoogle) {
                adapter.onPriceChanged(floorPrice);
            } else {
                adapter.onPriceChanged(adInfo.getEcpm());
            }
            // The status is the mapped base network id, the same mapping used for the floor check.
            adapter.onStatus(AdInfoUtils.mapNetworkFirmId(adInfo.getNetworkFirmId()));
            adapter.onLoaded();
        } else {
            adapter.onError2(2, "load failed");
        }
    }
}
