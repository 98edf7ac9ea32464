package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import ads.source.AdSourceConfig;

/**
 * Coroutine body that tells the owner's current sourceConfig that its ad has started, once the ad
 * is shown (AdSession.onDisplay). It never suspends and completes in a single step.
 */
public final class StopAdCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final AdSession owner;

    public StopAdCoroutine(AdSession ownerSession, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = ownerSession;
    }

    @NotNull
    @Override
    public kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new StopAdCoroutine(this.owner, completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke builds a new instance, so only the captured owner is shared between runs.
        return ((StopAdCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(@NotNull Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // sourceConfig is read when the coroutine runs. If it has been cleared by then, for
        // example by isExpired, nothing is told.
        AdSourceConfig sourceConfig = this.owner.sourceConfig;
        if (sourceConfig != null) {
            sourceConfig.onAdStart();
        }
        return Unit.INSTANCE;
    }
}
