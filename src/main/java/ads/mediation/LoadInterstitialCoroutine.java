/*
 * Loads an AdMob interstitial for one ad unit and feeds the result into an
 * AdMobInterstitialAdapter. invokeSuspend builds the request, adding the adapter's priceText as a
 * network extra when it is non-empty, and passes an InterstitialLoadCallback to
 * InterstitialAd.load; any exception while building or starting the load becomes onError2 with
 * -10007. On failure the callback records a positive bid price in AdStatsRegistry2 and passes the
 * SDK error on. On success it stores the ad and its source id, rounds the bid into cachedPrice,
 * reports the higher of the raw bid and the ValueCache average, and ends with onStatus followed by
 * onLoaded.
 */
package ads.mediation;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class LoadInterstitialCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $adUnitId;
    public final AdMobInterstitialAdapter $adapter;
    public final Context $context;
    public LoadInterstitialCoroutine(String adUnitId, AdMobInterstitialAdapter adMobInterstitialAdapter,
            Context context, Continuation continuation) {
        super(2, continuation);
        this.$adUnitId = adUnitId;
        this.$adapter = adMobInterstitialAdapter;
        this.$context = context;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadInterstitialCoroutine(this.$adUnitId, this.$adapter, this.$context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadInterstitialCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        AdMobInterstitialAdapter adapter = this.$adapter;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            String priceText = adapter.priceText;
            Bundle bundle = new Bundle();
            // An empty priceText leaves the bundle empty, so the request carries no price extra.
            if (priceText.length() > 0) bundle.putString("rusd", priceText);
            AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle)
                    .build();
            Context context = this.$context;
            String adUnitId = this.$adUnitId;
            // The callback keeps the ad unit id so that stats and the running average are looked
            // up per unit.
            InterstitialAdLoadCallback loadCallback = new InterstitialLoadCallback(adapter, adUnitId);
            InterstitialAd.load(context, adUnitId, request, loadCallback);
        } catch (Throwable th) {
            // Only exceptions thrown synchronously here are caught; load results arrive later
            // through the callback.
            adapter.onError2(-10007, "ERROR_LOAD_EXCEPTION");
        }
        return Unit.INSTANCE;
    }

    public static final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final String adUnitId;
        public final AdMobInterstitialAdapter loader;

        public InterstitialLoadCallback(AdMobInterstitialAdapter adapter, String adUnitId) {
            this.adUnitId = adUnitId;
            this.loader = adapter;
        }

        @Override
        public final void onAdFailedToLoad(@NotNull LoadAdError p0) {
            AdMobInterstitialAdapter adapter = loader;
            double priceMultiplier = adapter.priceMultiplier;
            // The 1e-9 threshold treats a zero or negative multiplier as no bid, and stats are
            // left untouched in that case.
            if (priceMultiplier > 1.0E-9d) {
                HashMap concurrentHashMap = AdStatsRegistry2.statsByPlacement;
                AdStatsRegistry2.updateBidPrice(adUnitId, priceMultiplier);
            }
            adapter.onError2(p0.getCode(), p0.getMessage());
        }

        @Override
        public final void onAdLoaded(InterstitialAd interstitialAd) {
            String sourceId;
            AdMobInterstitialAdapter adapter = loader;
            // Stored even when null; the source id then falls back to an empty string.
            adapter.interstitialAd = interstitialAd;
            AdapterResponseInfo loadedAdapterResponseInfo;
            if (interstitialAd == null) {
                sourceId = "";
            } else {
                ResponseInfo responseInfo = interstitialAd.getResponseInfo();
                // A missing response info, loaded adapter info or source id each yields an empty
                // source id rather than null.
                if (responseInfo == null
                        || (loadedAdapterResponseInfo = responseInfo
                                .getLoadedAdapterResponseInfo()) == null) {
                    sourceId = "";
                } else {
                    sourceId = loadedAdapterResponseInfo.getAdSourceId();
                    if (sourceId == null) {
                        sourceId = "";
                    }
                }
            }
            adapter.adSourceName = sourceId;
            // Running mean of earlier samples for this unit, restored from storage or created at
            // 0.0 on first use.
            double loadAverage = ValueCache.loadAverage(adUnitId);
            double bidPrice = adapter.priceMultiplier;
            if (bidPrice > 1.0E-9d) {
                // Records the raw bid before any rounding.
                AdStatsRegistry2.updateLastPrice(adUnitId, bidPrice);
                double price = adapter.priceMultiplier;
                double roundedPrice;
                double halfStep = 0.5d;
                // Round the price down to a step that grows with the price.
                if (price >= 80.0d) {
                    // Casting to int truncates, e.g. 87.3 gives 80, 43.9 gives 40, 27 gives 24,
                    // 10.5 gives 9, 7.8 gives 7, and 3.7 gives 7.4 half-steps, truncated to 7,
                    // which is 3.5.
                    roundedPrice = (double) (((int) (price / 10)) * 10);
                } else if (price >= 40.0d) {
                    roundedPrice = (double) (((int) (price / 5)) * 5);
                } else if (price >= 24.0d) {
                    roundedPrice = (double) (((int) (price / 4)) * 4);
                } else if (price >= 9.0d) {
                    roundedPrice = (double) (((int) (price / 3)) * 3);
                } else if (price >= 5.0d) {
                    roundedPrice = (double) ((int) price);
                } else {
                    double halfSteps = price / halfStep;
                    roundedPrice = halfStep * ((double) ((int) halfSteps));
                }
                // Any price below 0.5 truncates to 0 (0.3 is 0.6 half-steps, which becomes 0), so
                // the 0.01 floor keeps cachedPrice positive.
                adapter.cachedPrice = roundedPrice < 0.01d ? 0.01d : roundedPrice;
                // The unrounded price is reported when it beats the average; e.g. a price of 3.7
                // against an average of 4.2 reports 4.2.
                if (price > loadAverage) {
                    adapter.onPriceChanged(price);
                } else {
                    adapter.onPriceChanged(loadAverage);
                }
            } else if (loadAverage > 1.0E-9d) {
                adapter.onPriceChanged(loadAverage);
            }
            // The status code is derived from the source id, which may be empty, and is sent
            // before onLoaded.
            adapter.onStatus(AdFormatters.adTypeCode(adapter.adSourceName));
            adapter.onLoaded();
        }
    }
}
