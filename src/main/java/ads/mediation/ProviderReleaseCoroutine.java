package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

// Releases the loader's provider and drops its listener.
public final class ProviderReleaseCoroutine extends xf.j_2 implements Function2 {
	public final SwitchingAdLoader loader;

	public ProviderReleaseCoroutine(SwitchingAdLoader loader, vf.d_2 continuation) {
		super(2, continuation);
		this.loader = loader;
	}

	@Override
	@NotNull
	public final vf.d_2<Unit> create(Object object, @NotNull vf.d_2<?> continuation) {
		return (vf.d_2<Unit>) (vf.d_2) new ProviderReleaseCoroutine(this.loader, continuation);
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		// Each invoke builds a new instance, so every launch has its own continuation.
		return ((ProviderReleaseCoroutine) (Object) this.create(object, (vf.d_2) object2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(@NotNull Object object) {
		wf.a_2 _coroutine_suspended = wf.a_2.COROUTINE_SUSPENDED;
		qf.p_2.b(object);
		SwitchingAdLoader loader = this.loader;
		// The provider may already be null from an earlier release.
		AdProvider data = loader.provider;
		if (data != null) {
			data.release();
		}
		// Both fields are cleared even with no provider, so the loader holds neither afterwards.
		loader.provider = null;
		loader.listener = null;
		return Unit.INSTANCE;
	}
}
