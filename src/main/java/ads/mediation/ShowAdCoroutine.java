/*
 * A coroutine body that, when run, passes the owning session's metrics to its current sourceConfig
 * through onAdRewarded. It never suspends and finishes in a single step. The type value is copied
 * into each instance made by create but is not read when the coroutine runs.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import ads.source.AdSourceConfig;

public final class ShowAdCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final AdSession owner;
    public final int type;

    public ShowAdCoroutine(AdSession ownerSession, int type, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = ownerSession;
        this.type = type;
    }

    @NotNull
    @Override
    public kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
        // Builds a new instance with the same owner and type, which invoke then runs immediately.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ShowAdCoroutine(this.owner, this.type, completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowAdCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(@NotNull Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        kotlin.ResultKt.throwOnFailure(result);
        AdSession adSession = this.owner;
        // The config is the one present when the body runs, not when the coroutine was created. A
        // config already set to null, as AdPlatformLoader.isExpired does, means no reward is
        // reported.
        AdSourceConfig sourceConfig = adSession.sourceConfig;
        if (sourceConfig != null) {
            sourceConfig.onAdRewarded(adSession.metrics);
        }
        return Unit.INSTANCE;
    }
}
