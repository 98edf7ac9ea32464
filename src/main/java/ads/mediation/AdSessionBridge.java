/*
 * Forwards each AdCallback2 event to one AdPlatformLoader, mostly as a single call, so provider
 * code can report load, show, click, price and reward events without holding the session itself.
 * Two callbacks do more. onLoaded also schedules ClearSessionAction to release the session's
 * current ad, and onClick also reports the stored price when the metrics' network is 11.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

import ads.model.AdInfo;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScopes;
import coroutines.AppDispatchers;

public final class AdSessionBridge implements AdCallback2 {
    public final AdPlatformLoader session;

    public AdSessionBridge(AdPlatformLoader loader) {
        this.session = loader;
    }

    @Override
    public final void onLoadFailed(int i, String str) {
        session.fail(i, str);
    }

    @Override
    public final void onPlayFailed(int i, String str) {
        session.onError(i, str);
    }

    @Override
    public final void onLoaded() {
        AdPlatformLoader adPlatformLoader = session;
        adPlatformLoader.reportClose();
        CoroutineScopes coroutineScope = CoroutineScopes.INSTANCE;
        // Release of the current ad runs as a coroutine on AppDispatchers.dispatcher rather than
        // inline, and reportClose has already run before it is scheduled.
        CoroutineLauncher.launch(coroutineScope, AppDispatchers.dispatcher, 0, new ClearSessionAction(adPlatformLoader, null), 2);
    }

    @Override
    public final void onClosed() {
        session.markSuccess();
    }

    @Override
    public final void setCallbackState(int i) {
        // Stores the raw code in the session's metrics status, with no range check here.
        session.metrics.status = i;
    }

    @Override
    public final void onStarted() {
        session.markReady();
    }

    @Override
    public final void onBidPrice(double bidPrice) {
        session.raiseBid(bidPrice);
    }

    @Override
    public final void onDataReady(@NotNull RevenueValue eventDataInfo) {
        session.onShow(eventDataInfo);
    }

    @Override
    public final void onEcpmUpdated(double ecpmPrice) {
        session.raiseFloor(ecpmPrice);
    }

    @Override
    public final void onEcpmReady(double ecpmPrice) {
        session.setPrice(ecpmPrice);
    }

    @Override
    public final void onToponCustomUnReady() {
        session.releaseListener();
    }

    @Override
    public final void onClick() {
        AdSession adSession = session;
        adSession.onDisplay();
        AdInfo adInfo = adSession.metrics;
        if (adInfo.network == 11) {
            adSession.reportPrice(adInfo.price);
        }
    }

    @Override
    public final void onShow() {
        session.reportClick();
    }

    @Override
    public final void onReward(int i) {
        session.reportLoad(i);
    }
}
