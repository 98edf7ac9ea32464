/*
 * Bidding hooks that send nothing: the bid, win and loss notices are empty strings and the bidder
 * token is null. initSdk still launches InitMobileAdsCoroutine on the IO dispatcher with the
 * callback and returns before it runs.
 */
package ads.mediation;

public final class NoopAdapter extends AdPool {
    public String fillBidNotice(String s, double p) {
        return "";
    }

    public String fillWinNotice(String s, double p) {
        return "";
    }

    public String getBidderToken() {
        return null;
    }

    @Override
    public String fillLossNotice(String s, double p, LossReason loss) {
        return "";
    }

    public void initSdk(AdCallback callback) {
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new InitMobileAdsCoroutine(callback, null));
    }
}
