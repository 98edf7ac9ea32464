/*
 * Counts down server replies for a batch of restored purchases, like RestoreAckCollector but
 * without a listener. Replies with value 0 add a RestoreParam to the shared Vector, failures are
 * dropped without notice, and the last reply dispatches the collected list through
 * RestoredDispatchRunnable on the main handler.
 */
package app.billing;

import androidx.core.util.Consumer;

import com.norbefen.googlepay.model.AckGoogleParams;
import com.norbefen.googlepay.model.RestoreParam;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

public final class RestoreResultCollector implements Consumer {
    public final PaymentManager billing;
    public final AtomicInteger pendingCount;
    public final PurchaseRecord request;
    public final List restoredParams;

    public RestoreResultCollector(PaymentManager billing, AtomicInteger pendingCount, PurchaseRecord request, Vector restoredParams) {
        this.billing = billing;
        this.pendingCount = pendingCount;
        this.request = request;
        this.restoredParams = restoredParams;
    }

    @Override
    public final void accept(Object ignore) {
        CountHolder data = (CountHolder) ignore;
        PaymentManager mgr = this.billing;
        mgr.getClass();
        int remaining = this.pendingCount.decrementAndGet();
        List params = this.restoredParams;
        if (data != null && data.value == 0) {
            PurchaseRecord r = this.request;
            AckGoogleParams ack = new AckGoogleParams(r.productType, r.purchaseToken, r.productId);
            RestoreParam rp = new RestoreParam(ack);
            params.add(rp);
        }
        // Nothing is dispatched when no reply succeeded; with a counter of 2 and one success, the
        // second reply to arrive posts a list of one, whichever order they came in.
        if (remaining <= 0 && params.size() != 0) {
            mgr.mainHandler.post(new RestoredDispatchRunnable(mgr, params));
        }
    }
}
