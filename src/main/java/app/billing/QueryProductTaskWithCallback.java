/*
 * A product query that runs onDone only when the query reports success. A failed query calls
 * nothing, and the returned details list is not used here.
 */
package app.billing;

import com.android.billingclient.api.ProductDetails;
import com.norbefen.googlepay.model.QueryProductTask;

import java.util.List;

public final class QueryProductTaskWithCallback extends QueryProductTask {
    public final Runnable onDone;
    public QueryProductTaskWithCallback(String productType, List list, Runnable onDone) {
        super(productType, list);
        this.onDone = onDone;
    }
    @Override
    public final void onResult(boolean ok, List<ProductDetails> list) {
        if (ok) onDone.run();
    }
}
