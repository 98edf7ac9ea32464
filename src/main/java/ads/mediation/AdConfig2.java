package ads.mediation;

import json.JsonKey;

/**
 * Config mapped from JSON under short keys that must match exactly. appId and token are mapped but
 * have no getter.
 */
public final class AdConfig2 {

    @JsonKey("alqf")
    private String networkName;

    @JsonKey("itmx")
    private String placementId;

    @JsonKey("qskm")
    private double floorPrice;

    @JsonKey("bnca")
    private String appId;

    @JsonKey("nov8")
    private String adUnitId;

    @JsonKey("s9im")
    private String sdkKey;

    @JsonKey("eogk")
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
}
