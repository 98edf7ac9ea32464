package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import u7.AdSourceConfig;

/**
 * Coroutine body that forwards one revenue amount to the session's source config.
 */
public final class AdRevenueCoroutine extends xf.j_2 implements Function2 {
    public final AdSession loader;
    public final RevenueValue price;

    public AdRevenueCoroutine(AdSession loader2, RevenueValue price2, vf.d_2 completion) {
        this.loader = loader2;
        this.price = price2;
        super(2, completion);
    }

    @Override
    @NotNull
    public final vf.d_2<Unit> create(Object value, @NotNull vf.d_2<?> completion) {
        // Every run gets a fresh instance with the same session and value, so no state carries
        // over between runs.
        return (vf.d_2<Unit>) (vf.d_2) new AdRevenueCoroutine(this.loader, this.price, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdRevenueCoroutine) create(scope, (vf.d_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        wf.a_2 suspendMarker = wf.a_2.COROUTINE_SUSPENDED;
        qf.p_2.b(result);

        AdSession adLoader = this.loader;
        // Read when the body runs, not when it is created. If the session expired in between and
        // cleared sourceConfig, nothing is reported.
        AdSourceConfig sourceConfig = adLoader.sourceConfig;
        if (sourceConfig != null) sourceConfig.reportRevenue(adLoader.metrics, this.price.amount);
        return Unit.a;
    }
}
