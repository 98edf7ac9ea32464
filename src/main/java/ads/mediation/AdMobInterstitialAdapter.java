/*
 * Loads and shows one Google Mobile Ads interstitial for the mediation layer. load reads an
 * optional price from the config, starts LoadInterstitialCoroutine on the main dispatcher and
 * returns at once. show attaches the paid-event and full-screen callbacks, then plays
 * interstitialAd if one is set, turning SDK events into the AdProvider calls onClick, onDismissed,
 * onReady and onRevenue. release drops the ad reference, and isReleased reports whether one is
 * held.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.HashMap;

import ads.AdsContext;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdMobInterstitialAdapter extends AdProvider {
    public @Nullable InterstitialAd interstitialAd;
    /**
     * Set from the unit id on each load call.
     */
    public @NotNull String placementId = "";

    public @NotNull String adSourceName = "";

    /**
     * Holds the raw price text divided by 100 and stays -1 until a numeric price is parsed; for
     * example "250" gives 2.5.
     */
    public double priceMultiplier = -1.0d;

    public @NotNull String priceText = "";

    public double cachedPrice = -1.0d;

    public AdMobInterstitialAdapter(@NotNull AdSessionBridge reporter) {
        super(reporter);
    }

    @Override
    public void load(@NotNull String unitId, @NotNull HashMap<String, Object> config) {

        this.placementId = unitId;

        try {
            // A missing key leaves priceText empty, so no price is parsed or sent.
            Object rawPrice = config.get("ZmABMo5P");
            this.priceText = rawPrice == null ? "" : String.valueOf(rawPrice);
            if (priceText.length() > 0) {
                // A non-numeric text throws NumberFormatException, which is caught below.
                // priceMultiplier then keeps its earlier value, while priceText still holds the
                // raw text.
                this.priceMultiplier = Double.parseDouble(priceText) / 100;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        Context context = AdsContext.getAppContext();
        // With no app context no load is started, and the failure is reported at once with code
        // -10008.
        if (context != null) {
            // Load on the main dispatcher
            kotlinx.coroutines.BuildersKt.launch(
                kotlinx.coroutines.GlobalScope.INSTANCE,
                kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LoadInterstitialCoroutine(unitId, this, context, null));
        } else {
            onError2(-10008, "ERROR_LOAD_NULL");
        }
    }

    @Override
    public boolean show(@NotNull Activity activity) {
        if (interstitialAd != null) {
            // Both listeners are set before show so that events raised during the show are caught.
            // Each paid event is converted together with adSourceName.
            interstitialAd.setOnPaidEventListener(adValue -> this.onRevenue(AdFormatters.toRevenue(adValue, adSourceName)));

            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                public void onAdClicked() {
                    AdMobInterstitialAdapter.this.onClick();
                }

                public void onAdDismissedFullScreenContent() {
                    AdMobInterstitialAdapter.this.onDismissed();
                }

                public void onAdFailedToShowFullScreenContent(@NotNull AdError adError) {
                    AdCallback2 listener = AdMobInterstitialAdapter.this.listener;
                    // Show failures go straight to the listener and are dropped when no listener
                    // is set.
                    if (listener != null) listener.onPlayFailed(adError.getCode(), adError.getMessage());
                }

                public void onAdImpression() {
                    // The impression, not onAdShowedFullScreenContent, is what triggers onReady.
                    AdMobInterstitialAdapter.this.onReady();
                }

                public void onAdShowedFullScreenContent() {
                }
            });
            interstitialAd.show(activity);
            return true;
        }
        // There is no loaded ad, or it was already released, so nothing is shown.
        return false;
    }

    @Override
    public void release() {
        // Only the reference is cleared; the ad object is not destroyed here.
        this.interstitialAd = null;
    }

    @Override
    public boolean isReleased() {
        return this.interstitialAd == null;
    }

    @Override
    public void onPause() {
    }

    /**
     * The banner- and native-style entry points do nothing for this full-screen adapter and report
     * false.
     */
    @Override
    public final void loadWithOptions(@NotNull java.util.HashMap params, @NotNull String adUnitId, boolean autoRefresh) {
    }

    @Override
    public final boolean showInView(@NotNull Activity activity, @NotNull android.view.ViewGroup container) {
        return false;
    }

    @Override
    public final boolean showNative(@NotNull android.view.ViewGroup container, @NotNull widget.NativeAdContainer adContainer) {
        return false;
    }
}
