/*
 * Loads and shows a Google Mobile Ads app open ad for the mediation layer. load records the
 * placement and an optional price from the parameter map, then starts AppOpenLoadCoroutine on the
 * main dispatcher with the application context. show needs appOpenAd to be set, wires the SDK's
 * paid-event and full-screen callbacks to the relay methods, and displays the ad. release drops
 * the ad, and isReleased checks exactly that.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.HashMap;

import widget.NativeAdContainer;
import ads.AdsContext;

import org.jetbrains.annotations.NotNull;

public final class AppOpenAdProvider extends AdProvider {
    public double defaultPrice;
    public AppOpenAd appOpenAd;
    public String placementId;
    public String priceText;
    /**
     * Price from the parameter map divided by 100, e.g. "250" gives 2.5.
     */
    public double price;
    /**
     * Ad unit id handed to toRevenue, which maps it to the network code attached to paid events.
     */
    public String unitId;

    public AppOpenAdProvider(@NotNull AdCallbackBridge adCallbackBridge) {
        super(adCallbackBridge);
        placementId = "";
        unitId = "";
        price = -1.0;
        priceText = "";
        defaultPrice = -1.0;
    }

    @Override
    public final void load(@NotNull String str, @NotNull HashMap map2) {
        placementId = str;
        try {
            // A missing key leaves priceText empty; a missing or unparseable value leaves price at
            // -1.0 (no price supplied).
            price = -1.0;
            Object rawPrice = map2.get("ZmABMo5P");
            // priceText keeps the raw text even when it fails to parse, while price stays at -1.0.
            priceText = rawPrice == null ? "" : String.valueOf(rawPrice);
            if (priceText.length() > 0) {
                price = Double.parseDouble(priceText) / 100;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        Context context = AdsContext.getAppContext();
        // Without an application context the load fails at once with -10008 instead of starting
        // the coroutine.
        if (context != null) {
            kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AppOpenLoadCoroutine(str, this, context, null));
            return;
        }
        onError2(-10008, "ERROR_LOAD_NULL");
    }

    @Override
    public final void loadWithOptions(@NotNull HashMap params, @NotNull String adUnitId, boolean autoRefresh) {
    }

    @Override
    public final boolean showInView(@NotNull Activity activity, @NotNull ViewGroup container) {
        return false;
    }

    @Override
    public final boolean showNative(@NotNull ViewGroup container, @NotNull NativeAdContainer adContainer) {
        return false;
    }

    @Override
    public final boolean show(@NotNull Activity activity) {
        AppOpenAd ad = appOpenAd;
        if (ad != null) {
            // Listeners are attached right before ad.show, so paid events and callbacks from this
            // display are captured.
            ad.setOnPaidEventListener(adValue -> onRevenue(AdFormatters.toRevenue(adValue, unitId)));
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public final void onAdClicked() {
                    AppOpenAdProvider.this.onClick();
                }

                @Override
                public final void onAdImpression() {
                    // The SDK's impression event is what marks the ad ready here; the
                    // showed-content event is ignored.
                    AppOpenAdProvider.this.onReady();
                }

                @Override
                public final void onAdShowedFullScreenContent() {
                }

                @Override
                public final void onAdDismissedFullScreenContent() {
                    AppOpenAdProvider.this.onDismissed();
                }

                @Override
                public final void onAdFailedToShowFullScreenContent(@NotNull AdError adError) {
                    int code = adError.getCode();
                    String msg = adError.getMessage();
                    // Show failures go directly to the listener, bypassing the relay methods, and
                    // are dropped when no listener is set.
                    AdCallback2 listener = AppOpenAdProvider.this.listener;
                    if (listener != null) {
                        listener.onPlayFailed(code, msg);
                    }
                }

            });
            ad.show(activity);
            return true;
        }
        return false;
    }

    @Override
    public final void release() {
        appOpenAd = null;
    }

    @Override
    public final boolean isReleased() {
        // A provider that never loaded an ad also reports itself released.
        return appOpenAd == null;
    }

    @Override
    public final void onPause() {
    }
}
