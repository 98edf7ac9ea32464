package ads.mediation;

/**
 * The formatters return empty strings and getLabel returns null, so callers must accept both.
 */
public final class NoopAdapter extends AdPool {
    public String formatPrice(String s, double p) {
        return "";
    }

    public String formatRevenue(String s, double p) {
        return "";
    }

    public String getLabel() {
        return null;
    }

    @Override
    public String formatReport(String s, double p, LossReason loss) {
        return "";
    }

    /**
     * Does no fetching itself; it only schedules InitMobileAdsCoroutine with the callback.
     */
    public void fetchBid(AdCallback callback) {
        xi.h_2.c(xi.m1_2.n, xi.y0_2.b, 0, new InitMobileAdsCoroutine(callback, null), 2);
    }
}
