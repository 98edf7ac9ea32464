package ads.mediation;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;
import ads.model.AdInfo;
import report.AdErrorListener;

/**
 * Builds JSON events and hands them to AdGlobalState.adCallback. With no callback set, events are
 * dropped.
 */
public final class AnalyticsReporter {
    public static void reportInstanceResult(long entryId, int stockId, @NotNull AdInfo metrics) {
        long timestamp = System.currentTimeMillis();
        String appId = AdGlobalState.appId;

        long sessionId = metrics.getSessionId();
        com.google.gson.JsonObject event = new com.google.gson.JsonObject();
        event.addProperty("s77x", "instance_request_result");
        // Argument order differs: i takes the value first and the key second, while j takes the
        // key first.
        event.addProperty("timestamp", timestamp);
        event.addProperty("j6bf", appId);
        event.addProperty("o8mi", sessionId);
        event.addProperty("dyyo", metrics.getRequestIndex());
        int code = metrics.getCode();
        // The same code goes under two keys, so readers of either key get it.
        event.addProperty("sc9n", code);
        event.addProperty("gz30", code);
        event.addProperty("q6kk", entryId);
        event.addProperty("xs8h", stockId);
        event.addProperty("g9om", metrics.getAdType());
        AdErrorListener listener = AdGlobalState.adCallback;
        if (listener != null) listener.report(event);
    }

    public static void reportPingBack(@NotNull String adTrackingId, int requestIndex, @NotNull AdInfo metrics) {
        long timestamp = System.currentTimeMillis();
        String appId = AdGlobalState.appId;

        long sessionId = metrics.getSessionId();
        String adSource = metrics.getAdSource();
        int rank = metrics.getRank();
        // priceMillis is in thousandths: 1234 becomes 1.234. BigDecimal with scale 9 and half-up
        // rounding avoids binary rounding, and 1 gives 0.001.
        BigDecimal bd = new BigDecimal(metrics.getPriceMillis());
        double price = bd.divide(new BigDecimal(1000), 9, RoundingMode.HALF_UP).doubleValue();

        com.google.gson.JsonObject event = new com.google.gson.JsonObject();
        event.addProperty("s77x", "ping_back_v2");
        event.addProperty("timestamp", timestamp);
        event.addProperty("j6bf", appId);
        event.addProperty("o8mi", sessionId);
        event.addProperty("dyyo", metrics.getRequestIndex());
        int code = metrics.getCode();
        event.addProperty("sc9n", code);
        event.addProperty("gz30", code);
        event.addProperty("vwa9", adSource);
        event.addProperty("jr0s", rank);
        event.addProperty("bpi5", adTrackingId);
        event.addProperty("lrsr", price);
        event.addProperty("tpmi", requestIndex);
        event.addProperty("g9om", metrics.getAdType());
        AdErrorListener listener = AdGlobalState.adCallback;
        if (listener != null) listener.report(event);
    }

    public static void reportShouldShow(@NotNull String adType, @NotNull String adSource, int statusOrdinal) {
        long timestamp = System.currentTimeMillis();
        String appId = AdGlobalState.appId;

        int countryId;
        // statusOrdinal picks the stats table: 10 feed, 1 banner, 2 reward, 3 interstitial, 4
        // native, 5 splash. Any other value sends 0 as "racc".
        switch (statusOrdinal) {
            case 10:
                countryId = AdStatsRegistry.feedStats.countAvailable(adType);
                break;
            case 1:
                countryId = AdStatsRegistry.bannerStats.countAvailable(adType);
                break;
            case 2:
                countryId = AdStatsRegistry.rewardStats.countAvailable(adType);
                break;
            case 3:
                countryId = AdStatsRegistry.interstitialStats.countAvailable(adType);
                break;
            case 4:
                countryId = AdStatsRegistry.nativeStats.countAvailable(adType);
                break;
            case 5:
                countryId = AdStatsRegistry.splashStats.countAvailable(adType);
                break;
            default:
                countryId = 0;
        }

        com.google.gson.JsonObject event = new com.google.gson.JsonObject();
        event.addProperty("s77x", "should_show");
        event.addProperty("timestamp", timestamp);
        event.addProperty("j6bf", appId);
        // Here statusOrdinal fills both code keys, unlike the other reports, which send
        // metrics.code.
        event.addProperty("sc9n", statusOrdinal);
        event.addProperty("gz30", statusOrdinal);
        event.addProperty("vwa9", adSource);
        event.addProperty("racc", countryId);
        event.addProperty("g9om", adType);
        AdErrorListener listener = AdGlobalState.adCallback;
        if (listener != null) listener.report(event);
    }

    public static void reportShowResult(@NotNull String adTrackingId, int requestIndex, @NotNull AdInfo metrics) {
        long timestamp = System.currentTimeMillis();
        String appId = AdGlobalState.appId;

        long sessionId = metrics.getSessionId();
        String adSource = metrics.getAdSource();
        int rank = metrics.getRank();
        BigDecimal bd = new BigDecimal(metrics.getPriceMillis());
        double price = bd.divide(new BigDecimal(1000), 9, RoundingMode.HALF_UP).doubleValue();

        com.google.gson.JsonObject event = new com.google.gson.JsonObject();
        event.addProperty("s77x", "show_result");
        event.addProperty("timestamp", timestamp);
        event.addProperty("j6bf", appId);
        event.addProperty("o8mi", sessionId);
        event.addProperty("dyyo", metrics.getRequestIndex());
        int code = metrics.getCode();
        event.addProperty("sc9n", code);
        event.addProperty("gz30", code);
        event.addProperty("vwa9", adSource);
        event.addProperty("jr0s", rank);
        event.addProperty("bpi5", adTrackingId);
        // Here requestIndex goes under "xs8h", the key reportInstanceResult uses for stockId.
        // reportPingBack uses "tpmi" for it.
        event.addProperty("xs8h", requestIndex);
        event.addProperty("lrsr", price);
        event.addProperty("g9om", metrics.getAdType());
        AdErrorListener listener = AdGlobalState.adCallback;
        if (listener != null) listener.report(event);
    }

    /**
     * show_request carries no price, rank or tracking id.
     */
    public static void reportShowRequest(@NotNull AdInfo metrics) {
        long timestamp = System.currentTimeMillis();
        String appId = AdGlobalState.appId;

        long sessionId = metrics.getSessionId();
        String adSource = metrics.getAdSource();

        com.google.gson.JsonObject event = new com.google.gson.JsonObject();
        event.addProperty("s77x", "show_request");
        event.addProperty("timestamp", timestamp);
        event.addProperty("j6bf", appId);
        event.addProperty("o8mi", sessionId);
        event.addProperty("dyyo", metrics.getRequestIndex());
        int code = metrics.getCode();
        event.addProperty("sc9n", code);
        event.addProperty("gz30", code);
        event.addProperty("vwa9", adSource);
        event.addProperty("g9om", metrics.getAdType());
        AdErrorListener listener = AdGlobalState.adCallback;
        if (listener != null) listener.report(event);
    }
}
