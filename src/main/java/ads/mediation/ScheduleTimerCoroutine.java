/*
 * Coroutine body that shows a SwitchingAdLoader's ad while arming a one-shot timeout for it. It
 * first cancels the loader's earlier report timer, then schedules a TimeoutTask with argument 1 on
 * a new Timer after pollInterval milliseconds, and only then asks the AdProvider to show in the
 * activity.
 */
package ads.mediation;

import android.app.Activity;

import java.util.Timer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class ScheduleTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SwitchingAdLoader $adapter;
    public final AdProvider $manager;
    public final Activity $activity;

    public ScheduleTimerCoroutine(SwitchingAdLoader adapter, AdProvider adProvider, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.$adapter = adapter;
        this.$manager = adProvider;
        this.$activity = activity;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ScheduleTimerCoroutine(this.$adapter, this.$manager, this.$activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScheduleTimerCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SwitchingAdLoader adapter = this.$adapter;
        // The old timer is cancelled before the field is overwritten, which would otherwise drop
        // the only reference to it.
        adapter.cancelReportTimer();
        adapter.reportTimer = new Timer();
        // Armed before show is called, so the timeout is pending even while show runs.
        adapter.reportTimer.schedule(new TimeoutTask(adapter, 1), adapter.pollInterval);
        if (!this.$manager.show(this.$activity)) {
            // A false return from show becomes error -20012, and the scheduled timer stays in
            // place.
            adapter.onError(-20012, "ERROR_AD_SHOW_CALL");
        }
        return Unit.INSTANCE;
    }
}
