/*
 * Gson-mapped config entry with priority, weight, retry count, a timestamp and a nested
 * BidResponse rule, of which only rule and timestamp are readable.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

public final class AdConfigItem {
    @SerializedName("c8gm")
    private int priority;

    @SerializedName("r1c9")
    private int weight;

    @SerializedName("xs8h")
    private int retryCount;

    @SerializedName("o8mi")
    private long timestamp;

    @SerializedName("nd9g")
    private BidResponse rule;

    public final BidResponse getRule() {
        return this.rule;
    }
    public final long getTimestamp() {
        return this.timestamp;
    }
}
