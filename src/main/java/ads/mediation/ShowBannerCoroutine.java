/*
 * Coroutine body that renders an AdProvider's native ad into a container using the given
 * NativeAdContainer, and reports error -20012 to an AdSourceLoader when showNative returns false.
 * It never suspends and returns Unit. An exception thrown by showNative is not caught here, and a
 * failed resume value is rethrown before showNative is called.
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

import widget.NativeAdContainer;

public final class ShowBannerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdProvider $manager;
    public final Activity $activity;
    public final ViewGroup $container;
    public final NativeAdContainer $options;
    public final AdSourceLoader $listener;

    public ShowBannerCoroutine(AdProvider adProvider, Activity activity, ViewGroup viewGroup, NativeAdContainer nativeAdContainer, AdSourceLoader adSourceLoader, Continuation continuation) {
        super(2, continuation);
        this.$manager = adProvider;
        this.$activity = activity;
        this.$container = viewGroup;
        this.$options = nativeAdContainer;
        this.$listener = adSourceLoader;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        // Copies all captured references into a fresh instance for each launch; the value argument
        // is ignored.
        return (Continuation<Unit>) (Continuation) new ShowBannerCoroutine(this.$manager, this.$activity, this.$container, this.$options, this.$listener, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowBannerCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only the container and options reach the provider; a true result sends nothing to the
        // listener.
        if (!this.$manager.showNative(this.$container, this.$options)) {
            this.$listener.onError(-20012, "ERROR_AD_SHOW_CALL");
        }
        return Unit.INSTANCE;
    }
}
