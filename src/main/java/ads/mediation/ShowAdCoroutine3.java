/*
 * Coroutine that shows a loaded provider's ad for a ThirdPartyAdLoader. It arms a report timer
 * first, then calls show and turns a false return into an error on the session. It finishes in one
 * step with no suspension point.
 */
package ads.mediation;

import android.app.Activity;

import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ShowAdCoroutine3 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AdProvider adapter;
    public final Activity activity;
    public final ThirdPartyAdLoader loader;
    public ShowAdCoroutine3(ThirdPartyAdLoader loader2, AdProvider adapter2, Activity activity2, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.loader = loader2;
        this.adapter = adapter2;
        this.activity = activity2;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ShowAdCoroutine3(this.loader, this.adapter,this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowAdCoroutine3) (Object) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        ThirdPartyAdLoader loader = this.loader;
        AdSession adLoader = loader;
        // cancelReportTimer runs before reportTimer is replaced. The new Timer runs TimeoutTask
        // once, after a delay of pollInterval milliseconds.
        adLoader.cancelReportTimer();
        (adLoader.reportTimer = new Timer()).schedule(new TimeoutTask(adLoader, 1), adLoader.pollInterval);

        // A false return from show fails the session with -20012. The timer scheduled above is not
        // cancelled here.
        if (!adapter.show(this.activity)) {
            adLoader.onError(-20012, "ERROR_AD_SHOW_CALL");
        }

        return Unit.INSTANCE;
    }
}
