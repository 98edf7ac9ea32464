/*
 * A suspend lambda that, when it runs, passes the owning session's metrics and the captured price
 * to that session's AdSourceConfig.onAdShowSuccess. create and invoke follow the same pattern as
 * the other coroutines here: a fresh instance per continuation, then a single invokeSuspend that
 * does not suspend. The price is fixed when the lambda is built, but the config and metrics are
 * read from the session at run time.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import ads.source.AdSourceConfig;

public final class ReportPriceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdSession owner;
    public final double price;

    public ReportPriceCoroutine(AdSession owner, double price, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.price = price;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new ReportPriceCoroutine(this.owner, this.price, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReportPriceCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before anything is reported.
        ResultKt.throwOnFailure(result);
        AdSession session = this.owner;
        AdSourceConfig config = session.sourceConfig;
        // A session without a source config reports nothing.
        if (config != null) {
            config.onAdShowSuccess(session.metrics, this.price);
        }

        return Unit.INSTANCE;
    }
}
