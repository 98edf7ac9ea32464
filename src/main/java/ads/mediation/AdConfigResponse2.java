/*
 * Gson model for a config response: a version, an enabled flag and a ConfigGroups holding a list
 * of layers and a list of groups, each group carrying its own placement list. Fields map from
 * short serialized keys and are only read through getters, so nothing here checks or changes the
 * parsed values. The initializers (enabled true, weight and limit 2, adType 4, empty names) take
 * effect only when a key is absent from the JSON, because Gson builds these classes through their
 * implicit no-arg constructors and then overwrites the fields that are present.
 */
package ads.mediation;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

public final class AdConfigResponse2 {
    @SerializedName("ce2z")
    private int version;

    /**
     * Defaults to true, so a response without this key counts as enabled.
     */
    @SerializedName("w8rg")
    private boolean enabled = true;

    /**
     * Has no initializer, so getGroups returns null when the key is missing.
     */
    @SerializedName("nd9g")
    private ConfigGroups groups;

    /**
     * One group: its placements together with a weight, a limit and a name.
     */
    public static final class GroupSettings {
        @SerializedName("o7bc")
        private List<PlacementSettings> placements;

        @SerializedName("sc9n")
        private int weight = 2;

        @SerializedName("s3ij")
        private int limit = 2;

        @SerializedName("g9om")
        @NotNull
        private String groupName = "";

        public final int getWeight() {
            return this.weight;
        }
        /**
         * Returns the parsed list object itself, or null when the key was absent.
         */
        public final List<PlacementSettings> getPlacements() {
            return this.placements;
        }
        public final int getLimit() {
            return this.limit;
        }
        public final @NotNull String getGroupName() {
            return this.groupName;
        }
    }

    /**
     * Per-placement settings: name, ad type, counts, interval and last-update time.
     */
    public static final class PlacementSettings {
        @SerializedName("zwzd")
        private int maxCount;

        @SerializedName("dyyo")
        private int adType = 4;

        @SerializedName("o8mi")
        private long lastUpdated;

        @SerializedName("vpph")
        private int requestCount;

        @SerializedName("ql3y")
        private int interval;

        @SerializedName("zfre")
        @NotNull
        private String name = "";

        public final @NotNull String getName() {
            return this.name;
        }
        public final int getAdType() {
            return this.adType;
        }
        public final int getMaxCount() {
            return this.maxCount;
        }
        public final long getLastUpdated() {
            return this.lastUpdated;
        }
        public final int getRequestCount() {
            return this.requestCount;
        }
        public final int getInterval() {
            return this.interval;
        }
    }

    public static final class LayerSettings {
        @SerializedName("dyyo")
        private int adType = 4;

        @SerializedName("ie8b")
        @NotNull
        private String name = "";

        public final int getAdType() {
            return this.adType;
        }
        public final @NotNull String getName() {
            return this.name;
        }
    }

    public static final class ConfigGroups {
        @SerializedName("by5e")
        private List<LayerSettings> layerList;

        @SerializedName("jh1p")
        private List<GroupSettings> groupList;

        /**
         * Exposes layerList; null when that key was absent.
         */
        public final List<LayerSettings> getLayers() {
            return this.layerList;
        }
        public final List<GroupSettings> getGroupList() {
            return this.groupList;
        }
    }

    public final ConfigGroups getGroups() {
        return this.groups;
    }
}
