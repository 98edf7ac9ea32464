/*
 * Coroutine body that reports a failed ad show to the session's ad source configuration, together
 * with the session's metrics. The error code and message it reports are the ones given at
 * construction. It never suspends, and it reads the session only when it runs.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import errors.AdError2;
import ads.source.AdSourceConfig;

public final class ReportRewardCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AdSession session;
    public final int errorCode;
    public final String errorMessage;

    public ReportRewardCoroutine(AdSession adSession, int i, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.session = adSession;
        this.errorCode = i;
        this.errorMessage = str;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
        // The code and message are copied into each new instance, so every launch reports the same
        // error.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ReportRewardCoroutine(this.session, this.errorCode, this.errorMessage, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReportRewardCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AdSession adSession = this.session;
        // Read at run time; when sourceConfig is null, this coroutine drops the failure without
        // reporting it.
        AdSourceConfig adSourceConfig = adSession.sourceConfig;
        if (adSourceConfig != null) {
            // A new AdError2 is built on each run from the stored code and message.
            adSourceConfig.onAdShowFailed(adSession.metrics, new AdError2(this.errorCode, this.errorMessage));
        }
        return Unit.INSTANCE;
    }
}
