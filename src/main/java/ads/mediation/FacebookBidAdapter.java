/*
 * Adapts Facebook Audience Network bidding to AdPool. initSdk starts the SDK with the app context
 * and passes its success or message on to the callback. The three fill methods turn a notice URL
 * template into a concrete URL by replacing three macros: bid and win notices get the price in
 * both price macros and 0 in the loss macro, and loss notices get a code picked from the
 * LossReason. getBidderToken asks the SDK for a fresh token on each call.
 */
package ads.mediation;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BidderTokenProvider;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import ads.AdsContext;

public final class FacebookBidAdapter extends AdPool {

    /**
     * The three loss codes are what fillLossNotice writes into the loss macro: 102 for a higher
     * bidder, 9 for an internal loss, 2 for any other reason.
     */
    public final int internalLossCode;
    public final int higherBidLossCode;
    public final int otherLossCode = 2;
    /**
     * Macros are replaced case-sensitively (ignoreCase is false), at every place they occur.
     */
    public final String priceMacro = "${AUCTION_PRICE}";
    public final String minBidMacro = "${MIN_BID_TO_WIN}";
    public final String lossMacro = "${AUCTION_LOSS}";

    public FacebookBidAdapter() {
        this.internalLossCode = 9;
        this.higherBidLossCode = 102;
    }

    @Override
    public final void initSdk(AdCallback callback) {
        Context context = AdsContext.getAppContext();
        // With no application context neither callback method is called.
        if (context != null) {
            AudienceNetworkAds.buildInitSettings(context).withInitListener(result -> {
                if (result.isSuccess()) callback.onSuccess(); else callback.onFailure(result.getMessage());
            })
                    .initialize();
        }

    }

    @Override
    @NotNull
    public final String fillBidNotice(String url, double price) {
        // Example: "p=${AUCTION_PRICE}&l=${AUCTION_LOSS}" with price 1.5 becomes "p=1.5&l=0".
        url = StringsKt.replace(url, this.priceMacro, String.valueOf(price), false);
        url = StringsKt.replace(url, this.minBidMacro, String.valueOf(price), false);
        return StringsKt.replace(url, this.lossMacro, String.valueOf(0), false);
    }

    @Override
    @NotNull
    public final String fillWinNotice(String url, double price) {
        url = StringsKt.replace(url, this.priceMacro, String.valueOf(price), false);
        url = StringsKt.replace(url, this.minBidMacro, String.valueOf(price), false);
        return StringsKt.replace(url, this.lossMacro, String.valueOf(0), false);
    }

    @Override
    @NotNull
    public final String fillLossNotice(String url, double price, LossReason reason) {
        // A null template gives an empty string rather than a notice.
        if (url == null) {
            return "";
        } else {
            int lossCode;
            // Example: reason LOST_TO_HIGHER_BIDDER and price 0.8 put 0.8 in both price macros and
            // 102 in the loss macro.
            if (reason == LossReason.LOST_TO_HIGHER_BIDDER) {
                lossCode = this.higherBidLossCode;
            } else if (reason == LossReason.INTERNAL) {
                lossCode = this.internalLossCode;
            } else {
                lossCode = this.otherLossCode;
            }

            url = StringsKt.replace(url, this.priceMacro, String.valueOf(price), false);
            url = StringsKt.replace(url, this.minBidMacro, String.valueOf(price), false);
            return StringsKt.replace(url, this.lossMacro, String.valueOf(lossCode), false);
        }
    }

    @Override
    public final String getBidderToken() {
        return BidderTokenProvider.getBidderToken(AdsContext.getAppContext());
    }

}
