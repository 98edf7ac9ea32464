/*
 * Coroutine body that reports a successful show to the session's AdSourceConfig, passing the
 * session metrics and the revenue amount. create copies the captured session and price into a
 * fresh instance, and invoke runs that instance. invokeSuspend finishes in a single step with no
 * suspension point.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import ads.source.AdSourceConfig;

public final class AdRevenueCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AdSession loader;
    public final RevenueValue price;

    public AdRevenueCoroutine(AdSession loader2, RevenueValue price2, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.loader = loader2;
        this.price = price2;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new AdRevenueCoroutine(this.loader, this.price, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdRevenueCoroutine) (Object) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so nothing is reported in that
        // case.
        kotlin.ResultKt.throwOnFailure(result);

        AdSession adLoader = this.loader;
        AdSourceConfig sourceConfig = adLoader.sourceConfig;
        // If the session has no source config, nothing is reported. amount is read when the
        // coroutine runs, so any change made to the RevenueValue before then is the value that
        // gets sent.
        if (sourceConfig != null) sourceConfig.onAdShowSuccess(adLoader.metrics, this.price.amount);
        return Unit.INSTANCE;
    }
}
