/*
 * Builds analytics events as Gson JSON objects and hands each one to the listener in
 * AdGlobalState.adCallback. Each of the five static methods stamps the event name under "s77x",
 * the current time in milliseconds and the app id. It then adds fields read from an AdInfo or from
 * its own arguments. When no listener is set the event is built and then dropped, and nothing is
 * queued.
 */
package ads.mediation;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;
import ads.model.AdInfo;
import report.AdErrorListener;

public final class AnalyticsReporter {
    /**
     * Reports the outcome of one instance request. latencySeconds and result are passed through
     * unchanged, along with the source id, format, status and tracking id taken from metrics.
     */
    public static void reportInstanceResult(long latencySeconds, int result, @NotNull AdInfo metrics) {
        // The time is taken when this method is called, not when the listener handles the event.
        long timestamp = System.currentTimeMillis();
        String appId = AdGlobalState.appId;

        long sourceId = metrics.sourceId;
        com.google.gson.JsonObject event = new com.google.gson.JsonObject();
        event.addProperty("s77x", "instance_request_result");
        event.addProperty("timestamp", timestamp);
        event.addProperty("j6bf", appId);
        event.addProperty("o8mi", sourceId);
        event.addProperty("dyyo", metrics.format);
        int status = metrics.status;
        // The same status goes under two keys, so readers of either key get it.
        event.addProperty("sc9n", status);
        event.addProperty("gz30", status);
        event.addProperty("q6kk", latencySeconds);
        event.addProperty("xs8h", result);
        event.addProperty("g9om", metrics.id);
        AdErrorListener listener = AdGlobalState.adCallback;
        // A null listener silently drops the event; every method in this class makes the same
        // check.
        if (listener != null) listener.report(event);
    }

    /**
     * Reports a ping-back carrying the placement, the network, the caller's session id, the price
     * converted from thousandths and bidFlag exactly as given.
     */
    public static void reportPingBack(@NotNull String sessionId, int bidFlag, @NotNull AdInfo metrics) {
        long timestamp = System.currentTimeMillis();
        String appId = AdGlobalState.appId;

        long sourceId = metrics.sourceId;
        String placement = metrics.placement;
        int network = metrics.network;
        // price is in thousandths: 1234 becomes 1.234. BigDecimal with scale 9 and half-up
        // rounding avoids binary rounding, and 1 gives 0.001.
        BigDecimal bd = new BigDecimal(metrics.price);
        double price = bd.divide(new BigDecimal(1000), 9, RoundingMode.HALF_UP).doubleValue();

        com.google.gson.JsonObject event = new com.google.gson.JsonObject();
        event.addProperty("s77x", "ping_back_v2");
        event.addProperty("timestamp", timestamp);
        event.addProperty("j6bf", appId);
        event.addProperty("o8mi", sourceId);
        event.addProperty("dyyo", metrics.format);
        int status = metrics.status;
        event.addProperty("sc9n", status);
        event.addProperty("gz30", status);
        event.addProperty("vwa9", placement);
        event.addProperty("jr0s", network);
        event.addProperty("bpi5", sessionId);
        event.addProperty("lrsr", price);
        event.addProperty("tpmi", bidFlag);
        event.addProperty("g9om", metrics.id);
        AdErrorListener listener = AdGlobalState.adCallback;
        if (listener != null) listener.report(event);
    }

    /**
     * Reports whether a placement should show, with the number of ads available for it. This
     * report takes no AdInfo, so it sends no source id, format, network or price.
     */
    public static void reportShouldShow(@NotNull String placementId, @NotNull String sceneId, int statusOrdinal) {
        long timestamp = System.currentTimeMillis();
        String appId = AdGlobalState.appId;

        int availableCount;
        // statusOrdinal picks which stats table to count: 10 feed, 1 banner, 2 reward, 3
        // interstitial, 4 native, 5 splash. For example, 3 sends
        // interstitialStats.countAvailable(placementId), while 0 or 7 counts nothing and sends 0.
        switch (statusOrdinal) {
            case 10:
                availableCount = AdStatsRegistry.feedStats.countAvailable(placementId);
                break;
            case 1:
                availableCount = AdStatsRegistry.bannerStats.countAvailable(placementId);
                break;
            case 2:
                availableCount = AdStatsRegistry.rewardStats.countAvailable(placementId);
                break;
            case 3:
                availableCount = AdStatsRegistry.interstitialStats.countAvailable(placementId);
                break;
            case 4:
                availableCount = AdStatsRegistry.nativeStats.countAvailable(placementId);
                break;
            case 5:
                availableCount = AdStatsRegistry.splashStats.countAvailable(placementId);
                break;
            default:
                availableCount = 0;
        }

        com.google.gson.JsonObject event = new com.google.gson.JsonObject();
        event.addProperty("s77x", "should_show");
        event.addProperty("timestamp", timestamp);
        event.addProperty("j6bf", appId);
        // Here statusOrdinal fills both status keys, unlike the other reports, which send
        // metrics.status.
        event.addProperty("sc9n", statusOrdinal);
        event.addProperty("gz30", statusOrdinal);
        event.addProperty("vwa9", sceneId);
        event.addProperty("racc", availableCount);
        // The placement id fills the tracking-id key, which the other reports fill from
        // metrics.id.
        event.addProperty("g9om", placementId);
        AdErrorListener listener = AdGlobalState.adCallback;
        if (listener != null) listener.report(event);
    }

    /**
     * Reports a show outcome with the same placement, network, session id and price fields as
     * reportPingBack.
     */
    public static void reportShowResult(@NotNull String sessionId, int result, @NotNull AdInfo metrics) {
        long timestamp = System.currentTimeMillis();
        String appId = AdGlobalState.appId;

        long sourceId = metrics.sourceId;
        String placement = metrics.placement;
        int network = metrics.network;
        BigDecimal bd = new BigDecimal(metrics.price);
        // Uses the same conversion as reportPingBack; a price of 2500 becomes 2.5.
        double price = bd.divide(new BigDecimal(1000), 9, RoundingMode.HALF_UP).doubleValue();

        com.google.gson.JsonObject event = new com.google.gson.JsonObject();
        event.addProperty("s77x", "show_result");
        event.addProperty("timestamp", timestamp);
        event.addProperty("j6bf", appId);
        event.addProperty("o8mi", sourceId);
        event.addProperty("dyyo", metrics.format);
        int status = metrics.status;
        event.addProperty("sc9n", status);
        event.addProperty("gz30", status);
        event.addProperty("vwa9", placement);
        event.addProperty("jr0s", network);
        event.addProperty("bpi5", sessionId);
        // Here result goes under "xs8h", the key reportInstanceResult uses for its result.
        // reportPingBack sends its flag under "tpmi".
        event.addProperty("xs8h", result);
        event.addProperty("lrsr", price);
        event.addProperty("g9om", metrics.id);
        AdErrorListener listener = AdGlobalState.adCallback;
        if (listener != null) listener.report(event);
    }

    /**
     * show_request carries no price, network or tracking id.
     */
    public static void reportShowRequest(@NotNull AdInfo metrics) {
        long timestamp = System.currentTimeMillis();
        String appId = AdGlobalState.appId;

        long sourceId = metrics.sourceId;
        String placement = metrics.placement;

        com.google.gson.JsonObject event = new com.google.gson.JsonObject();
        event.addProperty("s77x", "show_request");
        event.addProperty("timestamp", timestamp);
        event.addProperty("j6bf", appId);
        event.addProperty("o8mi", sourceId);
        event.addProperty("dyyo", metrics.format);
        int status = metrics.status;
        event.addProperty("sc9n", status);
        event.addProperty("gz30", status);
        event.addProperty("vwa9", placement);
        event.addProperty("g9om", metrics.id);
        AdErrorListener listener = AdGlobalState.adCallback;
        if (listener != null) listener.report(event);
    }
}
