/*
 * Carries a callback for the purchase history query. When run, the connection queries in-app
 * history and hands the records, or an empty list, to the listener.
 */
package app.billing;

import androidx.annotation.NonNull;

import app.billing.callback.PurchaseResultCallback;

public final class HistoryQueryTask implements BillingTask {
    @NonNull
    public final PurchaseResultCallback listener;

    public HistoryQueryTask(@NonNull PurchaseResultCallback listenerInput) {
        this.listener = listenerInput;
    }

    @Override
    public final void run(final PaymentManager.BillingConnection billingConnectionInput) {
        billingConnectionInput.queryPurchaseHistory(this);
    }
}
