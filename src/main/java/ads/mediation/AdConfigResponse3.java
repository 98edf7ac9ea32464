package ads.mediation;

import java.util.ArrayList;
import java.util.List;

import json.SerializedKey;

/**
 * Wire model whose JSON names come from SerializedKey. Renaming fields keeps the format, but
 * changing a key string does not.
 */
public final class AdConfigResponse3 {

    @SerializedKey("imnk")
    private AppConfig config;

    /**
     * This is null when the key is absent from the JSON.
     */
    @SerializedKey("lzww")
    private List<AdUnitConfig> adUnits;

    public final List<AdUnitConfig> getAdUnits() {
        return adUnits;
    }

    public final void setAdUnits(ArrayList adUnits) {
        this.adUnits = adUnits;
    }

    public final void setConfig(AppConfig config) {
        this.config = config;
    }

    /**
     * Keys are scoped per class. "zsya" and "hghe" mean priority and weight here, but timeoutMs
     * and rank in AppConfig.
     */
    public static final class AdUnitConfig {
        @SerializedKey("f0q5")
        private String unitId;

        @SerializedKey("hghe")
        private int weight;

        @SerializedKey("ldwc")
        private String name;

        @SerializedKey("zsya")
        private int priority;

        /**
         * Read as a long, while AppConfig's timeoutMs is an int.
         */
        @SerializedKey("o8mi")
        private long timeout;

        public final void setPriority(int priority) {
            this.priority = priority;
        }

        public final void setTimeout(long timeout) {
            this.timeout = timeout;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setWeight(int weight) {
            this.weight = weight;
        }

        public final void setUnitId(String unitId) {
            this.unitId = unitId;
        }
    }

    public static final class AppConfig {

        @SerializedKey("y7p9")
        private String appName;

        @SerializedKey("sci7")
        private String appKey;

        @SerializedKey("nu7i")
        private int type;

        @SerializedKey("vj84")
        private String appId;

        /**
         * Only currentCount is cleared. count keeps its value.
         */
        public final void resetCount() {
            this.currentCount = 0;
        }

        @SerializedKey("zbib")
        private long createdAt;

        @SerializedKey("usqv")
        private long updatedAt;

        @SerializedKey("zsya")
        private int timeoutMs;

        @SerializedKey("hghe")
        private int rank;

        /**
         * count and currentCount are separate keys and are set independently.
         */
        @SerializedKey("qfet")
        private int count;

        @SerializedKey("htfd")
        private int currentCount;

        @SerializedKey("euqc")
        private String desc;

        @SerializedKey("u4o3")
        private String title;

        @SerializedKey("d7x2")
        private String label;

        @SerializedKey("xj6f")
        private String icon;

        @SerializedKey("b2rr")
        private String extra;

        @SerializedKey("b8q9")
        private String url;

        @SerializedKey("g9om")
        private String note;

        public final void setType(int type) {
            this.type = type;
        }

        public final void setAppId(String appId) {
            this.appId = appId;
        }

        public final void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public final void setTimeoutMs(int timeoutMs) {
            this.timeoutMs = timeoutMs;
        }

        public final void setUrl(String url) {
            this.url = url;
        }

        public final void setCount(int count) {
            this.count = count;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setRank(int rank) {
            this.rank = rank;
        }

        public final void setExtra(String extra) {
            this.extra = extra;
        }

        public final void setIcon(String icon) {
            this.icon = icon;
        }

        public final void setDesc(String desc) {
            this.desc = desc;
        }

        public final void setLabel(String label) {
            this.label = label;
        }
    }
}
