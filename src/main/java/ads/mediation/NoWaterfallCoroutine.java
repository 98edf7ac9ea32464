package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import p4.AdError2;
import t7.AdResult;
import u7.AdResultCallback;

/**
 * Coroutine body that reports a load failure when there is no waterfall to run.
 */
public final class NoWaterfallCoroutine extends xf.j_2 implements Function2 {
    public final AdFormatBaseWithOptions format;

    public NoWaterfallCoroutine(AdFormatBaseWithOptions adFormatBaseWithOptions, vf.d_2 continuation2) {
        super(2, continuation2);
        this.format = adFormatBaseWithOptions;
    }

    @Override
    @NotNull
    public final vf.d_2<Unit> create(Object obj, @NotNull vf.d_2<?> continuation2) {
        return (vf.d_2<Unit>) (vf.d_2) new NoWaterfallCoroutine(this.format, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoWaterfallCoroutine) (Object) create((xi.j0_2) obj, (vf.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        qf.p_2.b(obj);
        AdResultCallback adResultCallback = this.format.callback;
        if (adResultCallback != null) {
            // The ad argument is null because nothing was loaded. Uses code -10006 with the
            // message "ERROR_LOAD_WATERFALL_NONE". With no callback, the failure is dropped.
            adResultCallback.onFailed(AdResult.OM_FAILED, null, new AdError2(-10006, "ERROR_LOAD_WATERFALL_NONE"));
        }
        return Unit.INSTANCE;
    }
}
