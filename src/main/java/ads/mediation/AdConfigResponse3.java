/*
 * Gson model of a configuration response: one app configuration and a list of ad unit
 * configurations. Each field is bound to a short JSON key through @SerializedName, and Gson fills
 * the private fields directly, so the setters matter only when these objects are built in code.
 * Only the ad unit list has a getter. A Java field can be renamed safely, but a changed key string
 * leaves that field at its default (null or 0) after parsing.
 */
package ads.mediation;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class AdConfigResponse3 {

    @SerializedName("imnk")
    private AppConfig config;

    @SerializedName("lzww")
    private List<AdUnitConfig> adUnits;

    public final List<AdUnitConfig> getAdUnits() {
        return adUnits;
    }

    /**
     * Takes a raw ArrayList and stores that same reference, so later changes to the passed list
     * show through getAdUnits.
     */
    public final void setAdUnits(ArrayList adUnits) {
        this.adUnits = adUnits;
    }

    public final void setConfig(AppConfig config) {
        this.config = config;
    }

    /**
     * One ad unit entry. Keys missing from the JSON leave the numbers at 0 and the strings at
     * null.
     */
    public static final class AdUnitConfig {
        @SerializedName("f0q5")
        private String unitId;

        @SerializedName("hghe")
        private int weight;

        @SerializedName("ldwc")
        private String name;

        @SerializedName("zsya")
        private int priority;

        @SerializedName("o8mi")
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

    /**
     * App-level settings. Its keys "zsya" and "hghe" are the same strings used for priority and
     * weight in AdUnitConfig, which causes no clash because each class is mapped on its own.
     */
    public static final class AppConfig {

        @SerializedName("y7p9")
        private String appName;

        @SerializedName("sci7")
        private String appKey;

        @SerializedName("nu7i")
        private int type;

        @SerializedName("vj84")
        private String appId;

        /**
         * Clears only currentCount. The count field, read from its own key, keeps its value.
         */
        public final void resetCount() {
            this.currentCount = 0;
        }

        @SerializedName("zbib")
        private long createdAt;

        @SerializedName("usqv")
        private long updatedAt;

        @SerializedName("zsya")
        private int timeoutMs;

        @SerializedName("hghe")
        private int rank;

        @SerializedName("qfet")
        private int count;

        @SerializedName("htfd")
        private int currentCount;

        @SerializedName("euqc")
        private String desc;

        @SerializedName("u4o3")
        private String title;

        @SerializedName("d7x2")
        private String label;

        @SerializedName("xj6f")
        private String icon;

        @SerializedName("b2rr")
        private String extra;

        @SerializedName("b8q9")
        private String url;

        @SerializedName("g9om")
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
