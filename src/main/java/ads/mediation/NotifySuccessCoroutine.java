/*
 * A suspend lambda that hands a finished load to the controller's result callback as OM_SUCCESS,
 * with the AdInfo and null as the third argument. create and invoke follow the usual pattern: each
 * invoke makes a fresh instance tied to the given continuation and runs invokeSuspend, which
 * finishes without suspending. The callback is read when the coroutine runs, not when it is built,
 * so whatever callback is set at that moment is the one notified.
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

import ads.model.AdInfo;
import ads.model.AdResult;
import ads.callback.AdResultCallback;

public final class NotifySuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdFormatBaseWithOptions controller;
    public final AdInfo loadResult;

    public NotifySuccessCoroutine(AdFormatBaseWithOptions controller, AdInfo loadResult, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.loadResult = loadResult;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new NotifySuccessCoroutine(this.controller, this.loadResult, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NotifySuccessCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so the callback is not called.
        ResultKt.throwOnFailure(result);
        AdResultCallback callback = this.controller.callback;
        // With no callback set, the result is dropped and the coroutine still completes normally.
        if (callback != null) {
            callback.onLoadResult(AdResult.OM_SUCCESS, this.loadResult, null);
        }

        return Unit.INSTANCE;
    }
}
