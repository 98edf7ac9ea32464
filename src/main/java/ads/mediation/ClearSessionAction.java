/*
 * Coroutine body, written as a SuspendLambda, that tears down an AdPlatformLoader's loaded ad: it
 * releases currentAd if one is set, then nulls both currentAd and sourceConfig. create binds a
 * fresh copy to a new completion, and invoke runs that copy's invokeSuspend at once. The body
 * never suspends, so it finishes in a single step.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearSessionAction extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final AdPlatformLoader loader;

    public ClearSessionAction(AdPlatformLoader session, Continuation continuation) {
        super(2, continuation);
        this.loader = session;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        AdPlatformLoader adPlatformLoader = this.loader;
        return (Continuation<Unit>) (Continuation) new ClearSessionAction(adPlatformLoader, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearSessionAction) (Object) create((CoroutineScope) scope, (Continuation<? super Unit>) completion)).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // A failed resume value is rethrown here, before any loader state is touched.
        ResultKt.throwOnFailure(obj);
        AdPlatformLoader adPlatformLoader = loader;
        AdProvider adProvider = adPlatformLoader.currentAd;
        if (adProvider != null) {
            adProvider.release();
        }
        adPlatformLoader.currentAd = null;
        adPlatformLoader.sourceConfig = null;
        return Unit.INSTANCE;
    }
}
