/*
 * Coroutine body that reports the waterfall outcome for an AdFormatBaseWithOptions. It takes an
 * available session for the owner's placement from its stats. The callback, if set, gets
 * OM_SUCCESS with that session's metrics, or OM_FAILED with error -10006 when none is available.
 * create and invoke follow the same pattern as the other suspend lambdas here, and the body never
 * suspends.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import ads.callback.AdResultCallback;
import errors.AdError2;
import ads.model.AdResult;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WaterfallResultAction extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final AdFormatBaseWithOptions owner;

    public WaterfallResultAction(AdFormatBaseWithOptions openAdController, Continuation continuation) {
        super(2, continuation);
        this.owner = openAdController;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new WaterfallResultAction(owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WaterfallResultAction) (Object) create((CoroutineScope) scope, (Continuation<? super Unit>) completion)).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AdFormatBaseWithOptions openAdController = owner;
        // A null from takeAvailable is the only path to the failure report.
        AdSession b = openAdController.stats.takeAvailable(openAdController.placementId);

        if (b != null) {
            // Without a callback, either outcome is dropped with nothing reported.
            AdResultCallback callback = openAdController.callback;
            if (callback != null) {
                callback.onBestLoadResult(AdResult.OM_SUCCESS, b.metrics, null);
            }
        } else {
            AdResultCallback callback2 = openAdController.callback;
            if (callback2 != null) {
                callback2.onBestLoadResult(AdResult.OM_FAILED, null, new AdError2(-10006,
                        "ERROR_LOAD_WATERFALL_NONE"));
            }
        }

        return Unit.INSTANCE;
    }
}
