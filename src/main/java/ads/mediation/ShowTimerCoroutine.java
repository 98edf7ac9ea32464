/*
 * Coroutine body that arms a fresh report timer on a session and then asks an ad provider to show
 * in the given activity. cancelReportTimer runs before the session's timer field is replaced. A
 * show call that returns false is turned into session error -20012.
 */
package ads.mediation;

import android.app.Activity;

import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ShowTimerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AdProvider provider;
    public final Activity activity;
    public final AdSession session;

    public ShowTimerCoroutine(AdSession adSession, AdProvider adProvider, Activity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.session = adSession;
        this.provider = adProvider;
        this.activity = activity;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ShowTimerCoroutine(this.session, this.provider, this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowTimerCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AdSession adSession = this.session;
        // Runs while the session still references the earlier timer, before reportTimer is
        // overwritten below.
        adSession.cancelReportTimer();
        Timer timer = new Timer();
        adSession.reportTimer = timer;
        // java.util.Timer runs TimeoutTask once, on its own background thread, after pollInterval
        // milliseconds; the timer is already pending when show is called.
        timer.schedule(new TimeoutTask(adSession, 1), adSession.pollInterval);
        if (!this.provider.show(this.activity)) {
            adSession.onError(-20012, "ERROR_AD_SHOW_CALL");
        }
        return Unit.INSTANCE;
    }
}
