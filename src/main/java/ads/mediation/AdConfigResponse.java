/*
 * Gson model of a configuration response holding a weight, a timeout and a list of network items;
 * only the list has a getter.
 */
package ads.mediation;

import java.util.List;

public final class AdConfigResponse {

    @com.google.gson.annotations.SerializedName("jgcg")
    private int weight;
    @com.google.gson.annotations.SerializedName("ecom")
    private List<AdConfigItem> networks;
    @com.google.gson.annotations.SerializedName("w8rg")
    private int timeout;

    public final List<AdConfigItem> getNetworks() {
        return networks;
    }
}
