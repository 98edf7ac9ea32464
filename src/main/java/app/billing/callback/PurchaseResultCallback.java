package app.billing.callback;

import java.util.List;

/**
 * Receives the store's purchases of one product type.
 */
public interface PurchaseResultCallback {
    void onResult(int responseCode, List purchases, String productType);
}
