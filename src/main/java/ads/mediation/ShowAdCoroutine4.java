package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import u7.AdSourceConfig;

/**
 * Coroutine body that hands the session's metrics to its source config.
 */
public final class ShowAdCoroutine4 extends xf.j_2 implements Function2 {
    public final AdSession session;

    public ShowAdCoroutine4(AdSession adSession, vf.d_2 continuation2) {
        super(2, continuation2);
        this.session = adSession;
    }

    @Override
    @NotNull
    public final vf.d_2<Unit> create(Object obj, @NotNull vf.d_2<?> continuation2) {
        // Each create call captures the same session with a new continuation.
        return (vf.d_2<Unit>) (vf.d_2) new ShowAdCoroutine4(this.session, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowAdCoroutine4) (Object) create((xi.j0_2) obj, (vf.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        qf.p_2.b(obj);
        AdSession adSession = this.session;
        AdSourceConfig adSourceConfig = adSession.sourceConfig;
        // With no source config nothing is reported, and the coroutine still completes normally.
        if (adSourceConfig != null) {
            adSourceConfig.reportMetrics(adSession.metrics);
        }
        return Unit.INSTANCE;
    }
}
