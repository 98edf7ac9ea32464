package ads.mediation;

import adlistener.AdListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Coroutine body that tells the session's listener the ad closed.
 */
public final class AdCloseNotifier extends xf.j_2 implements Function2 {
	public final AdSession session;

	public AdCloseNotifier(AdSession adSession, vf.d_2 continuation) {
		super(2, continuation);
		this.session = adSession;
	}

	@Override
	@NotNull
	public final vf.d_2<Unit> create(Object object, @NotNull vf.d_2<?> continuation) {
		return (vf.d_2<Unit>) (vf.d_2) new AdCloseNotifier(this.session, continuation);
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		return ((AdCloseNotifier) (Object) this.create(object, (vf.d_2) object2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(@NotNull Object object) {
		wf.a_2 _coroutine_suspended = wf.a_2.COROUTINE_SUSPENDED;
		qf.p_2.b(object);
		// The listener is read when the coroutine runs, not when it was created, so one cleared in
		// between gets no call.
		AdListener listener = this.session.listener;
		if (listener != null) {
			listener.onAdClose();
		}
		return Unit.INSTANCE;
	}

}
