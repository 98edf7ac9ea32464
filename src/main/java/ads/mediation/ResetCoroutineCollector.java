package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import u7.AdResultCallback;

/**
 * Coroutine body that resets the format's result callback once when it runs.
 */
public final class ResetCoroutineCollector extends xf.j_2 implements Function2 {
    public final AdFormatBaseWithOptions format;

    public ResetCoroutineCollector(AdFormatBaseWithOptions adFormatBaseWithOptions, vf.d_2 continuation2) {
        super(2, continuation2);
        this.format = adFormatBaseWithOptions;
    }

    @Override
    @NotNull
    public final vf.d_2<Unit> create(Object obj, @NotNull vf.d_2<?> continuation2) {
        // Each create call captures the same format with a new continuation.
        return (vf.d_2<Unit>) (vf.d_2) new ResetCoroutineCollector(this.format, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetCoroutineCollector) (Object) create((xi.j0_2) obj, (vf.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        qf.p_2.b(obj);
        AdResultCallback adResultCallback = this.format.callback;
        // With no callback there is nothing to reset, and the coroutine still completes with Unit.
        if (adResultCallback != null) {
            adResultCallback.reset();
        }
        return Unit.INSTANCE;
    }
}
