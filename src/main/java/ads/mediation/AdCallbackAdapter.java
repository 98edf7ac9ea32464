/*
 * Forwards each AdCallback2 event to the AdSourceLoader it wraps. The loader method is often named
 * differently from the event, for example onLoaded calls reportClose and onShow calls reportClick.
 * This mapping alone decides which loader step each event triggers, so changing a line here
 * changes that loader's behaviour.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

import ads.model.AdInfo;

public final class AdCallbackAdapter implements AdCallback2 {

    /**
     * The loader that receives every event; its metrics object is also read and written directly.
     */
    public final AdSourceLoader target;

    public AdCallbackAdapter(AdSourceLoader loaderRef) {
        this.target = loaderRef;
    }

    @Override
    public void onBidPrice(double price) {
        target.raiseBid(price);
    }

    @Override
    public void onEcpmUpdated(double ecpm) {
        target.raiseFloor(ecpm);
    }

    @Override
    public void onClick() {
        target.onDisplay();
        AdInfo metrics = target.metrics;
        // A click also reports the price held in the loader's metrics, but only when the network
        // is 11.
        if (metrics.network == 11) {
            target.reportPrice(metrics.price);
        }
    }

    @Override
    public void onEcpmReady(double ecpm) {
        target.setPrice(ecpm);
    }

    @Override
    public void setCallbackState(int state) {
        // Stores the state directly in the loader's metrics object instead of calling a loader
        // method.
        target.metrics.status = state;
    }

    @Override
    public void onLoaded() {
        target.reportClose();
    }

    @Override
    public void onLoadFailed(int code, String msg) {
        target.fail(code, msg);
    }

    @Override
    public void onShow() {
        target.reportClick();
    }

    @Override
    public void onReward(int amount) {
        target.reportLoad(amount);
    }

    @Override
    public void onClosed() {
        target.markSuccess();
    }

    @Override
    public void onStarted() {
        target.markReady();
    }

    @Override
    public void onDataReady(@NotNull RevenueValue rev) {
        target.onShow(rev);
    }

    @Override
    public void onPlayFailed(int code, String msg) {
        target.onError(code, msg);
    }

    @Override
    public void onToponCustomUnReady() {
        target.releaseListener();
    }
}
