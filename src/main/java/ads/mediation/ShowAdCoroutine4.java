/*
 * Coroutine body that passes a click event for an ad session, along with the session's metrics, to
 * that session's ad source configuration. It completes in one pass without suspending.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import ads.source.AdSourceConfig;

public final class ShowAdCoroutine4 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AdSession session;

    public ShowAdCoroutine4(AdSession adSession, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.session = adSession;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
        // Each launch gets a new instance bound to the same session.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ShowAdCoroutine4(this.session, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowAdCoroutine4) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AdSession adSession = this.session;
        // Looked up when the coroutine runs; when sourceConfig is null, this coroutine does not
        // report the click.
        AdSourceConfig adSourceConfig = adSession.sourceConfig;
        if (adSourceConfig != null) {
            adSourceConfig.onAdClicked(adSession.metrics);
        }
        return Unit.INSTANCE;
    }
}
