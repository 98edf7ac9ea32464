/*
 * Adapts the AdCallback2 listener onto a ThirdPartyAdLoader, keeping no state beyond that
 * delegate. Most callbacks forward straight to one delegate method or write one field of its
 * metrics. Two do more: onClick reports a price only for one network value, and onLoaded calls
 * reportClose and then launches CleanupCoroutine on the main dispatcher to release the delegate's
 * adapter. Because the bridge checks nothing, the delegate alone decides which callback orders are
 * valid.
 */
package ads.mediation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import ads.model.AdInfo;

public final class AdCallbackBridge implements AdCallback2 {
    /**
     * Receives every forwarded call; CleanupCoroutine later nulls this object's adapter and
     * sourceConfig.
     */
    public final ThirdPartyAdLoader delegate;

    public AdCallbackBridge(ThirdPartyAdLoader adLoader) {
        this.delegate = adLoader;
    }

    @Override
    public final void onBidPrice(double bidPrice) {
        this.delegate.raiseBid(bidPrice);
    }

    @Override
    public final void onStarted() {
        this.delegate.markReady();
    }

    @Override
    public final void onLoaded() {
        ThirdPartyAdLoader adLoader = this.delegate;
        // reportClose runs synchronously, before the launched coroutine releases the adapter and
        // clears sourceConfig on the main thread.
        adLoader.reportClose();
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new CleanupCoroutine(adLoader, null));
    }

    @Override
    public final void onClosed() {
        this.delegate.markSuccess();
    }

    @Override
    public final void onClick() {
        // The delegate is held through its AdSession supertype here to reach onDisplay, metrics
        // and reportPrice.
        AdSession adSession = this.delegate;
        adSession.onDisplay();
        AdInfo aDInfo = adSession.metrics;
        // Only when metrics.network equals 11 is the stored metrics price reported back; for every
        // other network this callback only triggers onDisplay.
        if (aDInfo.network == 11) {
            adSession.reportPrice(aDInfo.price);
        }
    }

    @Override
    public final void onShow() {
        this.delegate.reportClick();
    }

    @Override
    public final void onLoadFailed(int errorCode, String errorMessage) {
        this.delegate.fail(errorCode, errorMessage);
    }

    @Override
    public final void onPlayFailed(int errorCode, String errorMessage) {
        this.delegate.onError(errorCode, errorMessage);
    }

    @Override
    public final void onDataReady(@NotNull RevenueValue data) {
        this.delegate.onShow(data);
    }

    @Override
    public final void onReward(int rewardType) {
        this.delegate.reportLoad(rewardType);
    }

    @Override
    public final void setCallbackState(int state) {
        // Writes the given state straight into the delegate's metrics with no range check.
        this.delegate.metrics.status = state;
    }

    @Override
    public final void onToponCustomUnReady() {
        this.delegate.releaseListener();
    }

    @Override
    public final void onEcpmUpdated(double updatedEcpm) {
        this.delegate.raiseFloor(updatedEcpm);
    }

    @Override
    public final void onEcpmReady(double ecpm) {
        this.delegate.setPrice(ecpm);
    }

    /**
     * Coroutine body with no suspension points: resuming it releases the loader's adapter if one
     * exists and then nulls both adapter and sourceConfig, so a second run only finds a null
     * adapter unless something set a new one in between.
     */
    public static final class CleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final ThirdPartyAdLoader loader;

        public CleanupCoroutine(ThirdPartyAdLoader adLoader,
                Continuation continuation) {
            super(2, continuation);
            this.loader = adLoader;
        }

        @Override
        @NotNull
        public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
            // Each launch gets a fresh instance bound to the same loader; the value argument is
            // ignored.
            return (Continuation<Unit>) (Continuation) new CleanupCoroutine(this.loader, completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((CleanupCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(@NotNull Object obj) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure in the resume value is rethrown before any cleanup happens.
            ResultKt.throwOnFailure(obj);
            ThirdPartyAdLoader thirdPartyAdLoader = this.loader;
            AdProvider adProvider = thirdPartyAdLoader.adapter;
            if (adProvider != null) {
                adProvider.release();
            }
            thirdPartyAdLoader.adapter = null;
            thirdPartyAdLoader.sourceConfig = null;
            return Unit.INSTANCE;
        }
    }
}
