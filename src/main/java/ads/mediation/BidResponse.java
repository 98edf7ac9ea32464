/*
 * Gson model of a bid response. The annotations map JSON keys to fields, only the bid and the
 * currency are readable, and any field absent from the JSON stays null.
 */
package ads.mediation;

public final class BidResponse {
    @com.google.gson.annotations.SerializedName("eogk")
   private String eogkKey;
    @com.google.gson.annotations.SerializedName("bidid")
    private String bidId;
    @com.google.gson.annotations.SerializedName("cur")
    private String currency;
    @com.google.gson.annotations.SerializedName("bid")
    private AdConfig2 bid;

    public final AdConfig2 getBid() {
        return this.bid;
    }

    public final String getCurrency() {
        return this.currency;
    }
}
