/*
 * A coroutine body that starts one native ad load for a placement and reports to the AdmobNativeAd
 * given to it. create and invoke are the usual suspend-lambda plumbing: invoke builds a fresh
 * instance bound to the given continuation and runs invokeSuspend. invokeSuspend never suspends
 * and returns Unit as soon as the request is sent. The request starts video muted, attaches a
 * NativeAdListener2 for events, and sends priceText as the "rusd" network extra when it is not
 * empty. Any throwable during setup is turned into onError2 -10007.
 */
package ads.mediation;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class NativeAdLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String placementId;
    public final Context context;
    public final AdmobNativeAd callback;

    public NativeAdLoadCoroutine(String placementId, Context context, AdmobNativeAd callback, Continuation completion) {
        super(2, completion);
        this.placementId = placementId;
        this.context = context;
        this.callback = callback;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        // The new instance carries the same placement, context and callback, so each run loads the
        // same placement.
        return (Continuation<Unit>) (Continuation) (new NativeAdLoadCoroutine(this.placementId, this.context, this.callback, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NativeAdLoadCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        String placement = this.placementId;
        AdmobNativeAd callback = this.callback;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that failure is rethrown here before any
        // load work starts.
        ResultKt.throwOnFailure(result);
        try {
            VideoOptions videoOpt = (new VideoOptions.Builder()).setStartMuted(true).build();
            NativeAdOptions adOpt = (new NativeAdOptions.Builder()).setVideoOptions(videoOpt).build();
            AdLoader.Builder loader = new AdLoader.Builder(this.context, placement);
            // The loaded ad is kept and reported as this source's load success (onDismissed reaches
            // the session's markSuccess).
            loader.forNativeAd(nativeAd -> {
                callback.setNativeAd(nativeAd);
                callback.onDismissed();
            }).withAdListener(new NativeAdListener2(callback, placement)).withNativeAdOptions(adOpt);
            String priceText = callback.priceText;
            Bundle extras = new Bundle();
            // An empty priceText adds no extra; for example priceText "1.2" yields extras {rusd:
            // "1.2"}. A null priceText throws here and is reported as -10007 by the catch below.
            if (priceText.length() > 0) {
                extras.putString("rusd", priceText);
            }
            AdRequest request = (new AdRequest.Builder()).addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            // loadAd returns at once, and the results arrive later through the callbacks set
            // above, after this method has returned.
            loader.build().loadAd(request);
        } catch (Throwable err) {
            // Only throwables raised while the request is built and sent are caught here; errors
            // that arrive later come through NativeAdListener2.
            callback.onError2(-10007, "ERROR_LOAD_EXCEPTION");
        }
        return Unit.INSTANCE;
    }
}
