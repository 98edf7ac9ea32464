/*
 * Looks up cached ProductDetails for a product id in PaymentManager.productDetailsCache, under the
 * key PayUtils.joinKey builds from the product type and id. It hands the result, which is null on
 * a cache miss, to the wrapped callback.
 */
package app.billing;

import androidx.core.util.Consumer;

import com.android.billingclient.api.ProductDetails;

public final class ProductDetailsConsumer implements Consumer {
    public final PaymentManager billing;
    public final Consumer callback;
    public final String productType;

    public ProductDetailsConsumer(PaymentManager billing, ProductDetailsCallback callback, String productType) {
        this.billing = billing;
        this.callback = callback;
        this.productType = productType;
    }

    @Override
    public final void accept(Object o) {
        String productId = (String) o;
        String key = PayUtils.joinKey(this.productType, productId);
        ProductDetails details = (ProductDetails) this.billing.productDetailsCache.get(key);
        this.callback.accept(details);
    }
}
