/*
 * Coroutine body launched when a SwitchingAdLoader's ad closes, tearing down its current provider.
 * create binds a fresh copy to the same loader and invoke runs it with Unit; invokeSuspend reads
 * currentAdapter when it runs, not when launched.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

// Releases the loader's provider and drops its listener.
public final class ProviderReleaseCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final SwitchingAdLoader loader;

	public ProviderReleaseCoroutine(SwitchingAdLoader loader, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.loader = loader;
	}

	@Override
	@NotNull
	public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
		return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ProviderReleaseCoroutine(this.loader, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((ProviderReleaseCoroutine) (Object) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(@NotNull Object object) {
		kotlin.coroutines.intrinsics.CoroutineSingletons _coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows a failed resume result before the loader is touched.
		kotlin.ResultKt.throwOnFailure(object);
		SwitchingAdLoader loader = this.loader;
		AdProvider data = loader.currentAdapter;
		if (data != null) {
			// The provider is released before the reference is cleared, so release still reaches
			// it.
			data.release();
		}
		// Both fields are cleared even when no adapter was set, leaving the loader with no
		// provider or source config.
		loader.currentAdapter = null;
		loader.sourceConfig = null;
		return Unit.INSTANCE;
	}
}
