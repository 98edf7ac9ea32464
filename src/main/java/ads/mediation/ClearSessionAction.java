package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import continuation.Continuation2;
import coroutines.CoroutineScope;
import result.ResultKt;
import suspending.SuspendLambda;

/**
 * Coroutine body that releases the loader's current ad and clears its ad references.
 */
public final class ClearSessionAction extends SuspendLambda
        implements Function2 {
    public final AdPlatformLoader loader;

    public ClearSessionAction(AdPlatformLoader session, Continuation2 continuation) {
        super(2, continuation);
        this.loader = session;
    }

    @Override
    @NotNull
    public final Continuation2<Unit> create(Object obj, @NotNull Continuation2<?> continuation) {
        AdPlatformLoader adPlatformLoader = this.loader;
        return (Continuation2<Unit>) (Continuation2) new ClearSessionAction(adPlatformLoader, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearSessionAction) create((CoroutineScope) obj, (Continuation2<? super Unit>) obj2)).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // This rethrows if the coroutine was resumed with a failure, before any ad is touched.
        ResultKt.throwOnFailure(obj);
        AdPlatformLoader adPlatformLoader = loader;
        // The ad is released before the reference is dropped, so it is not lost while still
        // holding resources.
        AdProvider adProvider = adPlatformLoader.currentAd;
        if (adProvider != null) {
            adProvider.release();
        }
        adPlatformLoader.currentAd = null;
        adPlatformLoader.pendingAd = null;
        return Unit.INSTANCE;
    }
}
