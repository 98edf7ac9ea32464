package ads.mediation;

import com.google.gson.annotations.SerializedName;

/**
 * Config mapped from JSON under short keys that must match exactly. appId ("bnca") holds the
 * loss notice URL that getNoticeUrl hands to AdEventForwarder.
 */
public final class AdConfig2 {

    @SerializedName("alqf")
    private String networkName;

    @SerializedName("itmx")
    private String placementId;

    @SerializedName("qskm")
    private double floorPrice;

    @SerializedName("bnca")
    private String appId;

    @SerializedName("nov8")
    private String adUnitId;

    @SerializedName("s9im")
    private String sdkKey;

    @SerializedName("eogk")
    private String token;

    public final String getNetworkName() {
        return this.networkName;
    }

    public final String getPlacementId() {
        return this.placementId;
    }

    public final double getFloorPrice() {
        return this.floorPrice;
    }

    public final String getAdUnitId() {
        return this.adUnitId;
    }

    public final String getSdkKey() {
        return this.sdkKey;
    }

    public final String getNoticeUrl() {
        return this.appId;
    }

    public final String getToken() {
        return this.token;
    }
}
