package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import p4.AdError2;
import u7.AdSourceConfig;

/**
 * Coroutine body that reports a failure for the session. The code and message are captured at
 * construction.
 */
public final class ReportRewardCoroutine extends xf.j_2 implements Function2 {
    public final AdSession session;
    public final int errorCode;
    public final String errorMessage;

    public ReportRewardCoroutine(AdSession adSession, int i, String str, vf.d_2 continuation2) {
        super(2, continuation2);
        this.session = adSession;
        this.errorCode = i;
        this.errorMessage = str;
    }

    @Override
    @NotNull
    public final vf.d_2<Unit> create(Object obj, @NotNull vf.d_2<?> continuation2) {
        // The new instance copies the session, code and message, so every run reports the same
        // error.
        return (vf.d_2<Unit>) (vf.d_2) new ReportRewardCoroutine(this.session, this.errorCode, this.errorMessage, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportRewardCoroutine) (Object) create((xi.j0_2) obj, (vf.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        qf.p_2.b(obj);
        AdSession adSession = this.session;
        AdSourceConfig adSourceConfig = adSession.sourceConfig;
        // The error object is built only when a source config exists. With none, the failure is
        // dropped.
        if (adSourceConfig != null) {
            adSourceConfig.reportError(adSession.metrics, new AdError2(this.errorCode, this.errorMessage));
        }
        return Unit.INSTANCE;
    }
}
