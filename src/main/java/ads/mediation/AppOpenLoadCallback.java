/*
 * Receives the outcome of an app open ad load and relays it to the AppOpenAdProvider that started
 * it. On failure it records the provider's positive price as a bid price for the ad unit, then
 * forwards the error code and message. On success it stores the ad and its ad source id, updates
 * the last price and the bucketed defaultPrice, and reports a price. It then sends a status code
 * and finally onLoaded.
 */
package ads.mediation;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.jetbrains.annotations.NotNull;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final String adUnitId;
    public final AppOpenAdProvider adHolder;

    public AppOpenLoadCallback(AppOpenAdProvider appOpenAdProvider, String str) {
        super();
        this.adUnitId = str;
        this.adHolder = appOpenAdProvider;
    }

    @Override
    public final void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
        AppOpenAdProvider appOpenAdProvider = this.adHolder;
        double price = appOpenAdProvider.price;
        // A zero or negative price is not recorded.
        if (price > 1.0E-9d) {
            AdStatsRegistry2.updateBidPrice(this.adUnitId, price);
        }
        appOpenAdProvider.onError2(loadAdError.getCode(), loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        AppOpenAdProvider appOpenAdProvider = this.adHolder;
        appOpenAdProvider.appOpenAd = appOpenAd;
        ResponseInfo responseInfo;
        AdapterResponseInfo loadedAdapterResponseInfo;
        String adSourceId;
        // Any missing link in the response chain, including a null ad, leaves the source id as the
        // empty string rather than null.
        if (appOpenAd == null || (responseInfo = appOpenAd.getResponseInfo()) == null
                || (loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo()) == null
                || (adSourceId = loadedAdapterResponseInfo.getAdSourceId()) == null) {
            adSourceId = "";
        }
        appOpenAdProvider.unitId = adSourceId;
        double changedValue = ValueCache.loadAverage(this.adUnitId);
        double d = appOpenAdProvider.price;
        if (d > 1.0E-9d) {
            AdStatsRegistry2.updateLastPrice(this.adUnitId, d);
            double price = appOpenAdProvider.price;
            double roundedPrice;
            // Round the price down to its bucket
            if (price >= 80.0d) {
                roundedPrice = ((int) (price / 10.0d)) * 10;
            } else if (price >= 40.0d) {
                roundedPrice = ((int) (price / 5.0d)) * 5;
            } else if (price >= 24.0d) {
                roundedPrice = ((int) (price / 4.0d)) * 4;
            } else if (price >= 9.0d) {
                roundedPrice = ((int) (price / 3.0d)) * 3;
            } else if (price >= 5.0d) {
                roundedPrice = (int) price;
            } else {
                roundedPrice = 0.5d * ((int) (price / 0.5d));
            }
            appOpenAdProvider.defaultPrice = roundedPrice < 0.01d ? 0.01d : roundedPrice;
            // Reports the larger of the loaded price and the cached average; e.g. a price of 6.2
            // with an average of 7.0 reports 7.0.
            if (price > changedValue) {
                appOpenAdProvider.onPriceChanged(price);
            } else {
                appOpenAdProvider.onPriceChanged(changedValue);
            }
        } else if (changedValue > 1.0E-9d) {
            appOpenAdProvider.onPriceChanged(changedValue);
        }
        // Price and status reach the provider before onLoaded is sent.
        appOpenAdProvider.onStatus(AdFormatters.adTypeCode(appOpenAdProvider.unitId));
        appOpenAdProvider.onLoaded();
    }
}
