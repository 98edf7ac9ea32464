/*
 * Coroutine body that delivers a failed load result to the callback of an AdFormatBaseWithOptions
 * entry. It captures the entry, the request's AdInfo and the error code and message, and on resume
 * sends OM_FAILED with an AdError2 built from that code and message. It has no suspension points,
 * and it does nothing if the entry has no callback at the moment it runs.
 */
package ads.mediation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import ads.callback.AdResultCallback;
import errors.AdError2;
import ads.model.AdInfo;
import ads.model.AdResult;

public final class ReportFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdFormatBaseWithOptions $entry;
    public final AdInfo $request;
    public final int $errorCode;
    public final String $errorMessage;

    public ReportFailureCoroutine(AdFormatBaseWithOptions entry, AdInfo request, int errorCode, String str,
            Continuation continuation) {
        super(2, continuation);
        this.$entry = entry;
        this.$request = request;
        this.$errorCode = errorCode;
        this.$errorMessage = str;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        // Copies every captured value into the new instance; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new ReportFailureCoroutine(this.$entry, this.$request, this.$errorCode,
                this.$errorMessage, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReportFailureCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is thrown before the callback is reached.
        ResultKt.throwOnFailure(obj);
        // The callback is read when the coroutine runs, not when it was created, so a callback set
        // or cleared in between is the one used.
        AdResultCallback callback = this.$entry.callback;
        if (callback != null) {
            callback.onLoadResult(AdResult.OM_FAILED, this.$request,
                    new AdError2(this.$errorCode, this.$errorMessage));
        }
        return Unit.INSTANCE;
    }
}
