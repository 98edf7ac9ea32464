package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import errors.AdError2;
import ads.model.AdResult;
import ads.callback.AdResultCallback;

/**
 * Coroutine body that reports a load failure when there is no waterfall to run.
 */
public final class NoWaterfallCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AdFormatBaseWithOptions format;

    public NoWaterfallCoroutine(AdFormatBaseWithOptions adFormatBaseWithOptions, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.format = adFormatBaseWithOptions;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, @NotNull kotlin.coroutines.Continuation<?> continuation2) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new NoWaterfallCoroutine(this.format, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoWaterfallCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AdResultCallback adResultCallback = this.format.callback;
        if (adResultCallback != null) {
            // The ad argument is null because nothing was loaded. Uses code -10006 with the
            // message "ERROR_LOAD_WATERFALL_NONE". With no callback, the failure is dropped.
            adResultCallback.onBestLoadResult(AdResult.OM_FAILED, null, new AdError2(-10006, "ERROR_LOAD_WATERFALL_NONE"));
        }
        return Unit.INSTANCE;
    }
}
