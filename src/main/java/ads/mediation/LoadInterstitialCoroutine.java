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

/**
 * Loads an AdMob interstitial with the price text as a network extra and feeds the outcome back to
 * the adapter.
 */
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
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadInterstitialCoroutine(this.$adUnitId, this.$adapter, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadInterstitialCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        AdMobInterstitialAdapter adapter = this.$adapter;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            String priceText = adapter.priceText;
            Bundle bundle = new Bundle();
            // The extra is added only when the price text is non-empty.
            if (priceText.length() > 0) bundle.putString("rusd", priceText);
            AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle)
                    .build();
            Context context = this.$context;
            String str = this.$adUnitId;
            InterstitialAdLoadCallback loadCallback = new InterstitialLoadCallback(adapter, str);
            InterstitialAd.load(context, str, request, loadCallback);
        } catch (Throwable th) {
            // Covers throwables while building or starting the request. Failures after the async
            // load has started arrive through the callback instead.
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
            // Prices at or below 1e-9 count as no bid.
            if (priceMultiplier > 1.0E-9d) {
                HashMap concurrentHashMap = AdStatsRegistry2.statsByPlacement;
                AdStatsRegistry2.updateBidPrice(adUnitId, priceMultiplier);
            }
            adapter.onError2(p0.getCode(), p0.getMessage());
        }

        @Override
        public final void onAdLoaded(InterstitialAd interstitialAd) {
            String str;
            AdMobInterstitialAdapter adapter = loader;
            adapter.interstitialAd = interstitialAd;
            AdapterResponseInfo loadedAdapterResponseInfo;
            // The source name falls back to an empty string at each null step: no ad, no response
            // info, no loaded adapter info, or no source id.
            if (interstitialAd == null) {
                str = "";
            } else {
                ResponseInfo responseInfo = interstitialAd.getResponseInfo();
                if (responseInfo == null
                        || (loadedAdapterResponseInfo = responseInfo
                                .getLoadedAdapterResponseInfo()) == null) {
                    str = "";
                } else {
                    str = loadedAdapterResponseInfo.getAdSourceId();
                    if (str == null) {
                        str = "";
                    }
                }
            }
            adapter.adSourceName = str;
            String str2 = adUnitId;
            // For an unseen unit this creates and stores an entry with average 0.0.
            double loadAverage = ValueCache.loadAverage(str2);
            double d = adapter.priceMultiplier;
            if (d > 1.0E-9d) {
                AdStatsRegistry2.updateLastPrice(str2, d);
                double givePrice1 = adapter.priceMultiplier;
                double d4;
                double d5 = 0.5d;
                // Round the price down to a step that grows with the price.
                if (givePrice1 >= 80.0d) {
                    // Steps of 10, e.g. 87.5 becomes 80.
                    d4 = (double) (((int) (givePrice1 / 10)) * 10);
                } else if (givePrice1 >= 40.0d) {
                    // Steps of 5, e.g. 47 becomes 45.
                    d4 = (double) (((int) (givePrice1 / 5)) * 5);
                } else if (givePrice1 >= 24.0d) {
                    // Steps of 4, e.g. 27 becomes 24.
                    d4 = (double) (((int) (givePrice1 / 4)) * 4);
                } else if (givePrice1 >= 9.0d) {
                    // Steps of 3, e.g. 10 becomes 9.
                    d4 = (double) (((int) (givePrice1 / 3)) * 3);
                } else if (givePrice1 >= 5.0d) {
                    // Whole units, e.g. 7.8 becomes 7.
                    d4 = (double) ((int) givePrice1);
                } else {
                    double d6 = givePrice1 / d5;
                    // Half steps, e.g. 3.7 becomes 3.5, while 0.3 becomes 0.0 and is then raised
                    // to 0.01.
                    d4 = d5 * ((double) ((int) d6));
                }
                // cachedPrice is never below 0.01.
                adapter.cachedPrice = d4 < 0.01d ? 0.01d : d4;
                // The price set is the higher of the raw bid and the average; only cachedPrice
                // gets the rounded value. For example, a bid of 12.3 with an average of 15 gives
                // price 15 and cachedPrice 12.
                if (givePrice1 > loadAverage) {
                    adapter.onPriceChanged(givePrice1);
                } else {
                    adapter.onPriceChanged(loadAverage);
                }
            } else if (loadAverage > 1.0E-9d) {
                // Without a bid, the average is used only if it is positive. Otherwise setPrice is
                // not called.
                adapter.onPriceChanged(loadAverage);
            }
            adapter.onStatus(AdFormatters.adTypeCode(adapter.adSourceName));
            // Runs last, after the source name, price and price text are set.
            adapter.onLoaded();
        }
    }
}
