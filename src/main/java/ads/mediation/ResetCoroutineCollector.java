/*
 * Coroutine body that asks a format's result callback to reset, and does nothing when the format
 * has no callback at that moment. It runs to completion without suspending.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import ads.callback.AdResultCallback;

public final class ResetCoroutineCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AdFormatBaseWithOptions format;

    public ResetCoroutineCollector(AdFormatBaseWithOptions adFormatBaseWithOptions, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.format = adFormatBaseWithOptions;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, @NotNull kotlin.coroutines.Continuation<?> continuation2) {
        // Each launch gets a new instance bound to the same format.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ResetCoroutineCollector(this.format, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetCoroutineCollector) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Read at run time rather than at construction, so the reset goes to whichever callback is
        // set when the coroutine runs; a null callback makes the run a no-op.
        AdResultCallback adResultCallback = this.format.callback;
        if (adResultCallback != null) {
            adResultCallback.reset();
        }
        return Unit.INSTANCE;
    }
}
