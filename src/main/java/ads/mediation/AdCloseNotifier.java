/*
 * Coroutine body that tells an AdSession's source config the ad was closed. create builds a fresh
 * copy bound to the same session for each start, and invoke runs that copy with Unit.
 * invokeSuspend reads sourceConfig when it runs rather than at construction, so a config cleared
 * before then is skipped.
 */
package ads.mediation;

import ads.source.AdSourceConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class AdCloseNotifier extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final AdSession session;

	public AdCloseNotifier(AdSession adSession, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.session = adSession;
	}

	@Override
	@NotNull
	public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
		return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new AdCloseNotifier(this.session, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((AdCloseNotifier) (Object) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(@NotNull Object object) {
		kotlin.coroutines.intrinsics.CoroutineSingletons _coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the coroutine was resumed with a failure, so onAdClose is not called after
		// an error.
		kotlin.ResultKt.throwOnFailure(object);
		AdSourceConfig listener = this.session.sourceConfig;
		if (listener != null) {
			listener.onAdClose();
		}
		return Unit.INSTANCE;
	}

}
