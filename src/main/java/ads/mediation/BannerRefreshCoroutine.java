/*
 * Implements a two-argument suspend lambda that never suspends. create builds a fresh copy bound
 * to the given completion and sharing the same session, invoke builds that copy and runs its body
 * at once, and invokeSuspend does the one step of work and returns Unit.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import ads.source.AdSourceConfig;

/**
 * Coroutine body run after a refreshed banner show (AdEventReporter.onClick): the refreshed show
 * counts as a new impression for the session's source config.
 */
public final class BannerRefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed on unchanged to every copy that create makes, so all copies report on the same
     * session.
     */
    public final AdSession session;

    public BannerRefreshCoroutine(AdSession adSession, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.session = adSession;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new BannerRefreshCoroutine(this.session, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The first argument is cast to a CoroutineScope, and the body runs on the new copy, not
        // on this instance.
        return ((BannerRefreshCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the body is resumed with a failed Result; a normal start passes Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        AdSession adSession = this.session;
        AdSourceConfig adSourceConfig = adSession.sourceConfig;
        // A session with no source config reports nothing, and Unit is returned either way.
        if (adSourceConfig != null) {
            adSourceConfig.onAdImpression(adSession.metrics);
        }
        return Unit.INSTANCE;
    }
}
