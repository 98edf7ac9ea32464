package app.billing.listener;

/**
 * Result of consuming or acknowledging a purchase token.
 */
public interface ConsumeCallback {
    void onSuccess();

    void onFailure();
}
