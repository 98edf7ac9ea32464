/*
 * A suspend lambda whose whole body sets the retry flag on its AdFormatBaseWithOptions. The body
 * does not wait, so when the flag is set depends only on when the caller launches it. create and
 * invoke give each continuation its own instance and run invokeSuspend once.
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

public final class ScheduledRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdFormatBaseWithOptions base;

    public ScheduledRetryCoroutine(AdFormatBaseWithOptions base, Continuation completion) {
        super(2, completion);
        this.base = base;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new ScheduledRetryCoroutine(this.base, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScheduledRetryCoroutine) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here and the flag stays
        // unchanged.
        ResultKt.throwOnFailure(result);
        this.base.setRetry(true);
        return Unit.INSTANCE;
    }
}
