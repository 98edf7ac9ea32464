/*
 * Receives looked-up ProductDetails for a BillingConnection. When details are found, it starts the
 * purchase of the connection's pending payTask and clears that field so the task is not started
 * twice. A null value leaves the task in place.
 */
package app.billing;

import androidx.core.util.Consumer;

import com.android.billingclient.api.ProductDetails;

public final class ProductDetailsCallback implements Consumer {
    public final PaymentManager.BillingConnection owner;

    public ProductDetailsCallback(PaymentManager.BillingConnection owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        ProductDetails details = (ProductDetails) o;
        PaymentManager.BillingConnection c = this.owner;
        if (details != null) {
            PaymentManager mgr = c.manager;
            PaymentManager.startPurchase(mgr, c.payTask, details);
            c.payTask = null;
        } else {
            c.getClass();
        }
    }
}
