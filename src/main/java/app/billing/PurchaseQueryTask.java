/*
 * Packages a purchase query for BillingConnection. It waits in pendingTasks until setup succeeds
 * and is then run; when the connection is already up, submitTask passes it to queryPurchases
 * directly.
 */
package app.billing;

import androidx.annotation.NonNull;

import app.billing.callback.PurchaseResultCallback;

/**
 * When run, queries current purchases of productType. Results reach listener through
 * PurchaseQueryResponseListener.
 */
public final class PurchaseQueryTask implements BillingTask {
    @NonNull public final String productType;
    @NonNull public final PurchaseResultCallback listener;

    public PurchaseQueryTask(@NonNull String typeInput, @NonNull PurchaseResultCallback listenerInput, String tag) {
        this.productType = typeInput;
        this.listener = listenerInput;
    }

    @Override
    public final void run(final PaymentManager.BillingConnection billingConnectionInput) {
        billingConnectionInput.queryPurchases(this);
    }

}
