/*
 * Receives ad callbacks for a BannerAdLoader and counts loads, load errors and shows so that
 * repeats are handled differently from the first. The first load and first show go to the owner as
 * usual; later ones become "banner_fill_refresh" and "banner_show_refresh" JSON events sent to
 * AdGlobalState.adCallback. A repeated show also calls handleRefresh and launches
 * BannerRefreshCoroutine. Other callbacks pass straight through to the owner.
 */
package ads.mediation;

import java.math.BigDecimal;
import java.math.RoundingMode;

import report.AdErrorListener;
import ads.model.AdInfo;

import org.jetbrains.annotations.NotNull;

public final class AdEventReporter implements AdCallback2 {
    /**
     * Incremented on every load failure, forwarded or not; with loadCount it decides whether a
     * later failure or load counts as a first event.
     */
    public int errorCount;
    /**
     * Incremented after every onLoaded call, whether forwarded or reported as a refresh.
     */
    public int loadCount;
    public final BannerAdLoader owner;
    /**
     * Incremented after every onShow; only the value zero selects the first-show path.
     */
    public int showCount;

    public AdEventReporter(BannerAdLoader owner) {
        this.owner = owner;
    }

    // Only a failure before any load or earlier failure is forwarded.
    @Override
    public final void onLoadFailed(int code, String error) {
        BannerAdLoader owner = this.owner;
        if (loadCount == 0 && errorCount == 0) {
            owner.fail(code, error);
        }
        errorCount++;
    }

    @Override
    public final void onPlayFailed(int i, String message) {
        owner.onError(i, message);
    }

    @Override
    public final void onClosed() {
        owner.reportClose();
    }

    // The first load is forwarded, later loads are reported as refreshes.
    @Override
    public final void onLoaded() {
        int loadCount = this.loadCount;
        BannerAdLoader owner = this.owner;
        // A success that follows an earlier failure is also reported as a refresh, so markSuccess
        // is never called once an error has been counted.
        if (loadCount == 0 && this.errorCount == 0) {
            owner.markSuccess();

        } else {
            AdInfo adInfo = owner.metrics;
            long timeStamp = System.currentTimeMillis();
            String appId = AdGlobalState.appId;

            long sourceId = adInfo.sourceId;
            int duration = adInfo.duration;
            com.google.gson.JsonObject json = new com.google.gson.JsonObject();

            json.addProperty("s77x", "banner_fill_refresh");
            json.addProperty("timestamp", timeStamp);
            json.addProperty("j6bf", appId);
            json.addProperty("o8mi", sourceId);
            json.addProperty("dyyo", adInfo.network);
            int status = adInfo.status;
            json.addProperty("sc9n", status);
            // The status (the scene code) is written under two keys.
            json.addProperty("gz30", status);
            json.addProperty("jr0s", duration);
            json.addProperty("g9om", adInfo.id);
            AdErrorListener cb = AdGlobalState.adCallback;
            // Without a registered listener the event is built and then dropped.
            if (cb != null) cb.report(json);
        }
        this.loadCount++;
    }

    @Override
    public final void onStarted() {
        owner.markReady();
    }

    @Override
    public final void onEcpmUpdated(double d) {
        owner.raiseFloor(d);
    }

    @Override
    public final void onBidPrice(double d) {
        owner.raiseBid(d);
    }

    @Override
    public final void onToponCustomUnReady() {
        owner.releaseListener();
    }

    @Override
    public final void onClick() {
        owner.reportClick();
    }

    @Override
    public final void onReward(int code) {
        owner.metrics.duration = code;

    }

    @Override
    public final void setCallbackState(int sc) {
        owner.metrics.status = sc;
    }

    // The first show is forwarded, later shows are reported as refreshes.
    @Override
    public final void onShow() {
        int showCount = this.showCount;
        BannerAdLoader owner = this.owner;
        // On the first show, network 11 ads also report the price stored in the metrics.
        if (showCount == 0) {
            owner.onDisplay();
            AdInfo info = owner.metrics;
            if (info.network == 11) {
                owner.reportPrice(info.price);
            }
        } else {
            // handleRefresh runs before showId and the metrics are read, so the event carries the
            // values as it leaves them.
            owner.handleRefresh();
            String showId = owner.showId.toString();

            long timestamp = System.currentTimeMillis();
            String appId = AdGlobalState.appId;
            AdInfo info = owner.metrics;
            long sourceId = info.sourceId;
            String placement = info.placement;
            int duration = info.duration;
            double price = info.price;

            // The stored price is divided by 1000 and rounded half up to 9 decimal places, e.g.
            // 2.5 becomes 0.0025.
            price = (new BigDecimal(price)).divide(new BigDecimal(1000), 9, RoundingMode.HALF_UP).doubleValue();

            com.google.gson.JsonObject json = new com.google.gson.JsonObject();
            json.addProperty("s77x", "banner_show_refresh");
            json.addProperty("timestamp", timestamp);
            json.addProperty("j6bf", appId);
            json.addProperty("o8mi", sourceId);
            json.addProperty("dyyo", info.network);
            int status = info.status;
            json.addProperty("sc9n", status);
            json.addProperty("gz30", status);

            json.addProperty("vwa9", placement);
            json.addProperty("jr0s", duration);
            json.addProperty("bpi5", showId);
            json.addProperty("lrsr", price);
            json.addProperty("g9om", info.id);
            AdErrorListener cb = AdGlobalState.adCallback;
            if (cb != null) cb.report(json);

            kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            // The refresh coroutine is launched on the main dispatcher only after the event has
            // been reported.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new BannerRefreshCoroutine(owner, null));
        }

        this.showCount++;
    }

    @Override
    public final void onDataReady(@NotNull RevenueValue n) {
        owner.onShow(n);
    }

    @Override
    public final void onEcpmReady(double d) {
        owner.setPrice(d);
    }


}
