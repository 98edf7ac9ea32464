package ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import ads.AdsContext;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScopes;
import coroutines.AppDispatchers;
import listeners.RefreshListener;

/**
 * AdMob rewarded provider. An ecpm or floor price of -1 means no value was supplied.
 */
public final class RewardedAdProvider extends AdProvider {
    public RewardedAd rewardedAd;
    public String adUnitId = "";
    public String adSourceId = "";
    public double ecpm = -1.0d;
    public String ecpmText = "";
    public double floorPrice = -1.0d;

    public RewardedAdProvider(@NotNull AdEventForwarder adEventForwarder) {
        super(adEventForwarder);
    }

    @Override
    public final void load(@NotNull String adUnitId, @NotNull HashMap hashMap) {
        this.adUnitId = adUnitId;

        try {
            Object ecpmObj = hashMap.get("ZmABMo5P");
            // The extra arrives in hundredths, so "1250" gives an ecpm of 12.5. A parse error is
            // caught and leaves ecpm at -1.
            this.ecpmText = String.valueOf(ecpmObj);
            String ecpmStr = ecpmText;
            if (ecpmStr.length() > 0) {
                this.ecpm = Double.parseDouble(this.ecpmText) / (double) 100;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // The load runs as a coroutine on AppDispatchers.dispatcher. Without an app context it
        // fails with -10008.
        Context appContext = AdsContext.getAppContext();
        if (appContext != null) {
            CoroutineScopes coroutineScope = CoroutineScopes.INSTANCE;
            CoroutineLauncher.launch(coroutineScope, AppDispatchers.dispatcher, 0, new
                    RewardedAdLoadAction(adUnitId, this, appContext, null), 2);
            return;
        }
        reportError(-10008, "ERROR_LOAD_NULL");
    }

    @Override
    public final boolean show(@NotNull Activity activity) {
        RewardedAd rewardedAd = this.rewardedAd;
        // Returns false when nothing is loaded or the ad has been released.
        if (rewardedAd == null) {
            return false;
        }
        rewardedAd.setOnPaidEventListener(new com.google.android.exoplayer2.source.q_2(this, 12));

        // All listeners are attached before show, so no early event is missed.
        FullScreenContentCallback contentCallback = new FullScreenContentCallback() {
            @Override
            public final void onAdDismissedFullScreenContent() {
                RewardedAdProvider.this.onDismissed();
            }

            @Override
            public final void onAdFailedToShowFullScreenContent(@NotNull AdError adError) {
                int code;
                String message;
                code = adError.getCode();
                message = adError.getMessage();
                // A show failure goes straight to the callback, if one is set, with AdMob's code
                // and message.
                AdCallback2 adCallback2 = RewardedAdProvider.this.callback;
                if (adCallback2 != null) {
                    adCallback2.onPlayFailed(code, message);
                }
            }

            @Override
            public final void onAdShowedFullScreenContent() {
            }

            @Override
            public final void onAdClicked() {
                RewardedAdProvider.this.onClick();
            }

            @Override
            public final void onAdImpression() {
                RewardedAdProvider.this.onImpression();
            }
        };

        rewardedAd.setFullScreenContentCallback(contentCallback);

        OnUserEarnedRewardListener rewardListener = new RefreshListener(this, 9);
        rewardedAd.show(activity, rewardListener);
        return true;
    }

    @Override
    public final void release() {
        // Dropping the reference is the whole release. isReleased then returns true.
        this.rewardedAd = null;
    }

    @Override
    public final void pause() {
    }

    @Override
    public final boolean isReleased() {
        // This is also true before any ad loads, so ThirdPartyAdLoader.isExpired treats an
        // unloaded provider as expired.
        return this.rewardedAd == null;
    }
}
