package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import ads.source.AdSourceConfig;

/**
 * Coroutine body that stops the owner's current sourceConfig. It never suspends and completes in a
 * single step.
 */
public final class StopAdCoroutine extends xf.j_2 implements Function2 {

    public final AdSession owner;

    public StopAdCoroutine(AdSession ownerSession, vf.d_2 continuationParam) {
        super(2, continuationParam);
        this.owner = ownerSession;
    }

    @NotNull
    @Override
    public vf.d_2<Unit> create(Object value, @NotNull vf.d_2<?> continuationParam) {
        return (vf.d_2<Unit>) (vf.d_2) new StopAdCoroutine(this.owner, continuationParam);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke builds a new instance, so only the captured owner is shared between runs.
        return ((StopAdCoroutine) (Object) create((xi.j0_2) coroutineScope, (vf.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(@NotNull Object result) {
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        qf.p_2.b(result);
        // sourceConfig is read when the coroutine runs. If it has been cleared by then, for
        // example by isExpired, nothing is stopped.
        AdSourceConfig sourceConfig = this.owner.sourceConfig;
        if (sourceConfig != null) {
            sourceConfig.stop();
        }
        return Unit.INSTANCE;
    }
}
