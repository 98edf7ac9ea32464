/*
 * Coroutine body that tells a format's result callback that loading failed because no waterfall
 * was available. It reports OM_FAILED with no ad and error -10006, and it does nothing when the
 * format has no callback. The body never suspends, so it finishes in a single pass.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import errors.AdError2;
import ads.model.AdResult;
import ads.callback.AdResultCallback;

public final class NoWaterfallCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AdFormatBaseWithOptions format;

    public NoWaterfallCoroutine(AdFormatBaseWithOptions adFormatBaseWithOptions, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.format = adFormatBaseWithOptions;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
        // Each launch gets a new instance bound to the same format.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new NoWaterfallCoroutine(this.format, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NoWaterfallCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The callback is read when the coroutine runs rather than when it is created, so a
        // callback set or cleared in between takes effect.
        AdResultCallback adResultCallback = this.format.callback;
        if (adResultCallback != null) {
            adResultCallback.onBestLoadResult(AdResult.OM_FAILED, null, new AdError2(-10006, "ERROR_LOAD_WATERFALL_NONE"));
        }
        return Unit.INSTANCE;
    }
}
