package ads.mediation;

/**
 * Bid reply holder; of its fields only bid and currency can be read.
 */
public final class BidResponse {
    @t5.b_2("eogk")
   private String eogkKey;
    @t5.b_2("bidid")
    private String bidId;
    @t5.b_2("cur")
    private String currency;
    @t5.b_2("bid")
    private AdConfig2 bid;

    public final AdConfig2 getBid() {
        return this.bid;
    }

    public final String getCurrency() {
        return this.currency;
    }
}
