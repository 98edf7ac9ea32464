/*
 * Coroutine body that shows an AdProvider's ad inside a container view of an activity and reports
 * a refused show to a BannerAdLoader. It does no loading or timing of its own: the single
 * showInView call decides the outcome, and a false result becomes error -20012 on the listener. An
 * exception thrown by showInView is not caught here and propagates out of invokeSuspend.
 */
package ads.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class ShowAdCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdProvider $manager;
    public final Activity $activity;
    public final ViewGroup $container;
    public final BannerAdLoader $listener;

    public ShowAdCoroutine2(AdProvider adProvider, Activity activity, ViewGroup viewGroup, BannerAdLoader bannerAdLoader, Continuation continuation) {
        super(2, continuation);
        this.$manager = adProvider;
        this.$activity = activity;
        this.$container = viewGroup;
        this.$listener = bannerAdLoader;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        // Copies all captured references into a fresh instance for each launch; the value argument
        // is ignored.
        return (Continuation<Unit>) (Continuation) new ShowAdCoroutine2(this.$manager, this.$activity, this.$container, this.$listener, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowAdCoroutine2) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A true result sends nothing to the listener from here.
        if (!this.$manager.showInView(this.$activity, this.$container)) {
            this.$listener.onError(-20012, "ERROR_AD_SHOW_CALL");
        }
        return Unit.INSTANCE;
    }
}
