/*
 * Handles one product details query. On an OK response, each non-null details entry is cached
 * under a key joined from its type and id, and its id is added to a per-type id set. A waiting pay
 * task is then resumed. A non-OK response or an empty list is reported as error -1002. The task
 * always gets the success flag and the list last.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.norbefen.googlepay.model.QueryProductTask;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Fills the manager's product caches from a details query, then lets a waiting pay task go on.
 */
public final class ProductDetailsListener implements ProductDetailsResponseListener {
    public final PaymentManager.BillingConnection connection;
    public final QueryProductTask task;

    public ProductDetailsListener(PaymentManager.BillingConnection connection, QueryProductTask task) {
        this.connection = connection;
        this.task = task;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        PaymentManager manager = connection.manager;
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        boolean loadSucceeded = false;
        // 0 is the billing library's OK response code.
        if (responseCode == 0) {
            // Success needs at least one product: an OK response with an empty list still ends in
            // the -1002 error below.
            loadSucceeded = productDetailsList.size() > 0;
            for (ProductDetails details : productDetailsList) {
                if (details == null) continue;
                manager.productDetailsCache.put(PayUtils.joinKey(details.getProductType(), details.getProductId()), details);
                // The set for a type is created the first time that type is seen.
                // PurchaseUpdateListener searches these sets to learn a purchase's product type.
                Set productIds = (Set) manager.productIdsByType.get(details.getProductType());
                if (productIds == null) {
                    productIds = new HashSet();
                    manager.productIdsByType.put(details.getProductType(), productIds);
                }
                productIds.add(details.getProductId());
            }
            // Runs for any OK response, including an empty list: a pay task waiting for these
            // details starts now.
            connection.resumePurchase();
        }
        if (!loadSucceeded) {
            manager.notifyError(null, -1002, -1002, debugMessage);
        }
        // On failure the task still gets the list as the billing client passed it.
        task.onResult(loadSucceeded, productDetailsList);
    }
}
