/*
 * Continues a purchase once its product id has been resolved. It fails a restore request that
 * found no id, uses cached ProductDetails when they exist, and otherwise queues a product-details
 * query on the BillingConnection. The connection's payTask field carries the task across the wait,
 * so a later details result, as in ProductDetailsCallback, can start the purchase.
 */
package app.billing;

import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.android.billingclient.api.ProductDetails;
import com.norbefen.googlepay.model.PayTask;
import com.norbefen.googlepay.model.QueryProductTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.billing.listener.PayListener;

public final class ProductQueryConsumer implements Consumer {
    public final PaymentManager.BillingConnection owner;
    public final PayTask payTask;
    public final PayListener listener;

    public ProductQueryConsumer(PaymentManager.BillingConnection owner, PayTask payTask, PayListener listener) {
        this.owner = owner;
        this.payTask = payTask;
        this.listener = listener;
    }

    @Override
    public final void accept(Object o) {
        String productId = (String) o;
        PaymentManager.BillingConnection c = this.owner;
        c.getClass();
        PayTask t = this.payTask;
        int restoreMode = t.getPayParams().getRestoreMode();
        // Restore mode 1 with a null or empty id means nothing was found to restore, so the
        // listener gets -1001 and no purchase starts; the connection is still refreshed.
        boolean isRestore = (restoreMode == 1) && TextUtils.isEmpty(productId);
        if (isRestore) {
            PayListener l = this.listener;
            if (l != null) {
                t.getPayParams();
                l.onPayFailure(-1001, 0, "order id not found");
            }
            c.resetRetryAndConnect();
            return;
        }
        String productType = t.getPayParams().getProductType();
        PaymentManager mgr = c.manager;
        String key = PayUtils.joinKey(productType, productId);
        ProductDetails details = (ProductDetails) mgr.productDetailsCache.get(key);
        // On a cache miss the query runs at once if connected; otherwise it joins pendingTasks,
        // where the contains check keeps an equal query from being queued twice.
        if (details == null) {
            List<String> ids = Collections.singletonList(productId);
            QueryProductTask query = new QueryProductTask(productType, ids);
            c.resetRetryAndConnect();
            if (c.connected) {
                c.queryProductDetails(query);
            } else {
                ArrayList<BillingTask> pending = c.pendingTasks;
                if (!pending.contains(query)) {
                    pending.add(query);
                }
            }
            c.payTask = t;
        } else {
            // With details cached, a live connection starts the purchase now; a closed one keeps
            // the task in payTask and reconnects first.
            if (c.connected) {
                PaymentManager.startPurchase(mgr, t, details);
                c.payTask = null;
            } else {
                c.payTask = t;
                c.resetRetryAndConnect();
            }
        }
    }
}
