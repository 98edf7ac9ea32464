/*
 * Receives the owned-purchase list for a restore and passes each purchased entry whose first
 * product matches the wanted id to PaymentManager.handlePurchase, together with false and the
 * autoAck flag. When nothing is handled, it reports -1001 "Restore Purchase Fail" through
 * notifyError, with PayParams in restore mode 1.
 */
package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.norbefen.googlepay.model.PayParams;

import java.util.List;

import app.billing.callback.PurchaseResultCallback;

public final class RestorePurchaseListener implements PurchaseResultCallback {
    public final PaymentManager billing;
    public final String productType;
    public final String productId;
    public final boolean autoAck;

    public RestorePurchaseListener(PaymentManager billing, String productType, String productId, boolean autoAck) {
        this.billing = billing;
        this.productType = productType;
        this.productId = productId;
        this.autoAck = autoAck;
    }

    @Override
    public void onResult(int responseCode, List purchases, String msg) {
        PaymentManager mgr = this.billing;
        mgr.getClass();
        List<Purchase> list = purchases;
        boolean ok = responseCode == 0;
        String productType = this.productType;
        String productId = this.productId;
        boolean handled = false;
        // A non-zero response, an empty list, an empty wanted id, or no matching purchase in state
        // 1 all fall through to the error report.
        if (ok && !list.isEmpty()) {
            for (Purchase p : list) {
                if (p != null && p.getPurchaseState() == 1 && !TextUtils.isEmpty(productId)) {
                    List<String> ids = p.getProducts();
                    if (productId.equals(ids.get(0))) {
                        // Every matching purchase is handled, not only the first; a single match
                        // is enough to skip the error.
                        mgr.handlePurchase(p, productType, false, autoAck);
                        handled = true;
                    }
                }
            }
            if (handled) {
                return;
            }
        }
        PayParams payParams = new PayParams(productType).productId(productId).restoreMode(1);
        mgr.notifyError(payParams, -1001, 0, "Restore Purchase Fail");
    }
}
