package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import ads.source.AdSourceConfig;

public final class ShowAdCoroutine extends xf.j_2 implements Function2 {

    public final AdSession owner;
    public final int type;

    public ShowAdCoroutine(AdSession ownerSession, int type, vf.d_2 continuationParam) {
        super(2, continuationParam);
        this.owner = ownerSession;
        this.type = type;
    }

    @NotNull
    @Override
    public vf.d_2<Unit> create(Object value, @NotNull vf.d_2<?> continuationParam) {
        return (vf.d_2<Unit>) (vf.d_2) new ShowAdCoroutine(this.owner, this.type, continuationParam);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowAdCoroutine) (Object) create((xi.j0_2) coroutineScope, (vf.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(@NotNull Object result) {
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        qf.p_2.b(result);
        AdSession adSession = this.owner;
        AdSourceConfig sourceConfig = adSession.sourceConfig;
        if (sourceConfig != null) {
            sourceConfig.report(adSession.metrics);
        }
        return Unit.INSTANCE;
    }
}
