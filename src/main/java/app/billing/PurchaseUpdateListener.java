/*
 * Handles the results of a billing flow. In an OK update, a purchased item goes to the manager
 * under the product type found in its cached id sets. If no type is known and the purchase belongs
 * to the current user, a details query is posted for both "subs" and "inapp", each with a callback
 * that hands the purchase over as its own type. A pending purchase reports -1003. A non-OK result
 * is reported, unless it is already-owned during a restore, which restores the last product.
 * QueryRunnable connects first and then either queries or queues.
 */
package app.billing;

import android.os.Handler;
import android.text.TextUtils;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The BillingClient's purchase listener: purchases from an open billing flow are handled here.
 */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final PaymentManager paymentManager;

    public PurchaseUpdateListener(PaymentManager paymentManager) {
        this.paymentManager = paymentManager;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, java.util.List<Purchase> list) {
        final PaymentManager paymentManager = this.paymentManager;
        int i = billingResult.getResponseCode();
        // An OK response with a null list fails this test, and since 0 is not 7 it is reported as
        // error 0 below.
        if (i == 0 && list != null) {
            for (final Purchase purchase : list) {
                // Only the purchase's first product id is used to find its type.
                String str = purchase.getProducts().get(0);
                int purchaseState = purchase.getPurchaseState();
                // In the billing library, purchase state 1 is PURCHASED and 2 is PENDING; any
                // other state is skipped.
                if (purchaseState == 1) {
                    // First non-empty product type whose product ids contain this product
                    String productType = null;
                    // When one id sits under two types, the map's iteration order decides which
                    // type wins.
                    for (Map.Entry entry : (Set<Map.Entry>) paymentManager.productIdsByType.entrySet()) {
                        String key = (String) entry.getKey();
                        if (TextUtils.isEmpty(key)) continue;
                        Set ids = (Set) entry.getValue();
                        if (ids != null && ids.contains(str)) {
                            productType = key;
                            break;
                        }
                    }
                    if (!TextUtils.isEmpty(productType)) {
                        paymentManager.handlePurchase(purchase, productType, true, false);
                    } else {
                        AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
                        // Null account identifiers are compared as an empty id.
                        if (PayUtils.isCurrentUser(accountIdentifiers != null ? accountIdentifiers.getObfuscatedAccountId() : "")) {
                            Handler handler = paymentManager.mainHandler;
                            // The type is unknown, so both types are queried; each callback passes
                            // its own type to handlePurchase.
                            handler.post(new QueryRunnable(paymentManager, new QueryProductTaskWithCallback("subs",
                                    Collections.singletonList(str),
                                    () -> paymentManager.handlePurchase(purchase, "subs", true, false))));
                            handler.post(new QueryRunnable(paymentManager, new QueryProductTaskWithCallback("inapp",
                                    Collections.singletonList(str),
                                    () -> paymentManager.handlePurchase(purchase, "inapp", true, false))));
                        }
                    }
                } else if (purchaseState == 2) {
                    // The second code is the response code, which is always 0 here.
                    paymentManager.notifyError(null, -1003, i, billingResult.getDebugMessage());
                }
            }
        } else if (i != 7 || !paymentManager.restoring) {
            // For example, a response code of 1 gives notifyError(null, 1, 1, message); code 7
            // outside a restore is reported the same way.
            paymentManager.notifyError(null, i, i, billingResult.getDebugMessage());
        } else {
            // Code 7 (ITEM_ALREADY_OWNED) during a restore restores the product of the open flow.
            paymentManager.restorePurchases(paymentManager.lastProductType, paymentManager.lastProductId, true);
        }
    }

    /**
     * Runs a product details query on the manager's connection now if connected, otherwise once it
     * connects.
     */
    public static final class QueryRunnable implements Runnable {
        public final PaymentManager paymentManager;
        public final QueryProductTaskWithCallback task;

        public QueryRunnable(PaymentManager paymentManager, QueryProductTaskWithCallback task) {
            this.paymentManager = paymentManager;
            this.task = task;
        }

        @Override
        public final void run() {
            PaymentManager.BillingConnection c = paymentManager.connection;
            c.resetRetryAndConnect();
            // connected is read right after the connect call; when that connection comes up later,
            // the task waits in pendingTasks.
            if (c.connected) {
                c.queryProductDetails(task);
            } else {
                c.pendingTasks.add(task);
            }
        }
    }
}
