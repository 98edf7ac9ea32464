/*
 * Handles the server's reply to a purchase acknowledgement. It removes the purchase's stored entry
 * from PrefsStore and then posts a PurchaseAckRunnable to the main handler, telling listeners
 * whether the reply value was 0.
 */
package app.billing;

import androidx.core.util.Consumer;

import com.android.billingclient.api.Purchase;
import com.norbefen.googlepay.model.AckGoogleParams;

import java.util.List;

public final class PurchaseAckCallback implements Consumer {
    public final PaymentManager billing;
    public final PurchaseRecord request;
    public final Purchase purchase;
    public final String productKey;
    public final int requestCode;

    public PurchaseAckCallback(PaymentManager billing, PurchaseRecord request, Purchase purchase, String productKey, int requestCode) {
        this.billing = billing;
        this.request = request;
        this.purchase = purchase;
        this.productKey = productKey;
        this.requestCode = requestCode;
    }

    @Override
    public final void accept(Object o) {
        int requestCode = this.requestCode;
        CountHolder data = (CountHolder) o;
        PaymentManager mgr = this.billing;
        mgr.getClass();
        // A null reply, which ApiClient.enqueue gives for null data, ends here without clearing
        // the stored entry or notifying any listener.
        if (data == null) return;
        PurchaseRecord r = this.request;
        AckGoogleParams ack = new AckGoogleParams(r.productType, r.purchaseToken, r.productId);
        List<String> ids = this.purchase.getProducts();
        // Only the first product id of the purchase goes into the storage key.
        String productId = ids.get(0);
        String key = PaymentManager.purchaseKey(this.productKey, productId);

        PrefsStore store = PrefsStore.instance;
        // The store's editor is shared, so the remove and commit run under the store's lock to
        // keep other writers from interleaving.
        synchronized (store) {
            store.initEditor();
            store.editor.remove(key);
            store.editor.commit();
        }

        boolean ok = data.value == 0;
        mgr.mainHandler.post(new PurchaseAckRunnable(mgr, r, requestCode, ok, ack));
    }
}
