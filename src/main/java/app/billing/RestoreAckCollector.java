/*
 * Collects the server replies for a batch of restored purchases, one call per purchase, sharing a
 * countdown and a Vector of results with the other collectors in the batch. Each reply with value
 * 0 adds a RestoreParam, and each failed or null reply posts onFailure to the listener.
 */
package app.billing;

import android.os.Handler;

import androidx.core.util.Consumer;

import com.norbefen.googlepay.model.AckGoogleParams;
import com.norbefen.googlepay.model.RestoreParam;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

import app.billing.listener.RestoreListener;

public final class RestoreAckCollector implements Consumer {
    public final PaymentManager billing;
    public final AtomicInteger pendingCount;
    public final PurchaseRecord request;
    public final List restoredParams;
    public final RestoreListener listener;

    public RestoreAckCollector(PaymentManager billing, AtomicInteger pendingCount, PurchaseRecord request, Vector restoredParams, RestoreListener listener) {
        this.billing = billing;
        this.pendingCount = pendingCount;
        this.request = request;
        this.restoredParams = restoredParams;
        this.listener = listener;
    }

    @Override
    public final void accept(Object ignore) {
        CountHolder data = (CountHolder) ignore;
        PaymentManager mgr = this.billing;
        mgr.getClass();
        // With a shared counter of 3, the third reply to arrive brings it to 0 and posts
        // onRestored; replies past zero post it again.
        int remaining = this.pendingCount.decrementAndGet();
        Handler mainHandler = mgr.mainHandler;
        List params = this.restoredParams;
        RestoreListener listener = this.listener;
        if (data != null && data.value == 0) {
            PurchaseRecord r = this.request;
            AckGoogleParams ack = new AckGoogleParams(r.productType, r.purchaseToken, r.productId);
            RestoreParam rp = new RestoreParam(ack);
            params.add(rp);
        } else {
            mainHandler.post(() -> listener.onFailure());
        }
        // onRestored is posted even when some or all replies failed, so the listener can see
        // onFailure calls followed by a partial or empty list.
        if (remaining <= 0) {
            mainHandler.post(() -> listener.onRestored(params));
        }
    }
}
