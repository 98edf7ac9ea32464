package app.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * Response of a current-purchases query: hands the result to the query's listener. Taken from the
 * merged callbacks.CallbackDispatcher.
 */
public final class PurchaseQueryResponseListener implements PurchasesResponseListener {
    public final PurchaseQueryTask query;

    public PurchaseQueryResponseListener(PurchaseQueryTask query) {
        this.query = query;
    }

    @Override
    public final void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> purchases) {
        // Passes the response code and purchases on with the query's product type.
        query.listener.onResult(result.getResponseCode(), purchases, query.productType);
    }
}
