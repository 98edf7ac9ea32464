/*
 * Coroutine body that starts a Google Mobile Ads rewarded load for one ad unit on behalf of a
 * RewardedAdProvider. It puts the provider's ecpm text, if non-empty, into an AdMob network-extras
 * bundle, builds the AdRequest, and calls RewardedAd.load with a RewardedAdLoadListener that
 * reports back to the same provider. An exception during this setup becomes onError2(-10007, ...),
 * so the provider still receives a failure.
 */
package ads.mediation;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RewardedAdLoadAction extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final String adUnitId;
    public final RewardedAdProvider provider;
    public final Context context;

    public RewardedAdLoadAction(String str, RewardedAdProvider rewardedAdProvider, Context context, Continuation continuation) {
        super(2, continuation);
        this.adUnitId = str;
        this.provider = rewardedAdProvider;
        this.context = context;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        RewardedAdProvider rewardedAdProvider = this.provider;
        Context context = this.context;
        return (Continuation<Unit>) (Continuation) new RewardedAdLoadAction(adUnitId, rewardedAdProvider, context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RewardedAdLoadAction) (Object) create((CoroutineScope) scope, (Continuation<? super Unit>) completion)).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        RewardedAdProvider adPlatformLoader = provider;
        ResultKt.throwOnFailure(obj);

        try {
            String ecpmText = adPlatformLoader.ecpmText;
            Bundle bundle = new Bundle();

            // An empty ecpm text is treated as absent, so the bundle key is set only when load
            // found a value. That raw text is sent as is: "1250" goes out as "1250", not divided
            // by 100.
            if (!(ecpmText.length() > 0)) {
                ecpmText = null;
            }

            if (ecpmText != null) {
                bundle.putString("rusd", ecpmText);
            }

            AdRequest request = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
            Context context = this.context;
            String adUnitId = this.adUnitId;
            // The outcome arrives later on the listener. This method returns as soon as the
            // request is issued.
            RewardedAd.load(context, adUnitId, request,
                    new RewardedAdLoadListener(adPlatformLoader, adUnitId));
        } catch (Throwable th) {
            adPlatformLoader.onError2(-10007, "ERROR_LOAD_EXCEPTION");
        }

        return Unit.INSTANCE;
    }
}
