/*
 * Coroutine body that starts one app open ad load for an ad unit on behalf of an
 * AppOpenAdProvider. It builds an AdRequest whose AdMob network extras carry the provider's
 * priceText under the key rusd when that text is non-empty. It then calls AppOpenAd.load with an
 * AppOpenLoadCallback, which delivers the outcome back to the same provider. The body never
 * suspends, so the load result arrives later through that callback.
 */
package ads.mediation;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class AppOpenLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String adUnitId;
    public final AppOpenAdProvider adHolder;
    public final Context context;

    public AppOpenLoadCoroutine(String adUnitId, AppOpenAdProvider appOpenAdProvider, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adUnitId = adUnitId;
        this.adHolder = appOpenAdProvider;
        this.context = context;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
        // Each launch gets a new instance carrying the same ad unit, provider and context.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new AppOpenLoadCoroutine(this.adUnitId, this.adHolder, this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AppOpenLoadCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        AppOpenAdProvider appOpenAdProvider = this.adHolder;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            String priceText = appOpenAdProvider.priceText;
            Bundle bundle = new Bundle();
            // An empty priceText sends an empty extras bundle instead of an empty value.
            if (priceText.length() > 0) {
                bundle.putString("rusd", priceText);
            }
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
            AppOpenAd.load(this.context, this.adUnitId, request, new AppOpenLoadCallback(appOpenAdProvider, this.adUnitId));
        } catch (Throwable th) {
            appOpenAdProvider.onError2(-10007, "ERROR_LOAD_EXCEPTION");
        }
        return Unit.INSTANCE;
    }
}
