package app.billing.listener;

import com.norbefen.googlepay.model.AckGoogleParams;

/**
 * Results of one pay task: the store's answer, then the payment center's check of the purchase.
 */
public interface PayListener {
    void onPaySuccess();

    void onAckVerified(boolean isVerified, AckGoogleParams params);

    void onPayFailure(int stateCode, int detailCode, String message);
}
