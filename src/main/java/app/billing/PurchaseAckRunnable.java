/*
 * Runs on the main handler after an acknowledgement reply, and passes the success flag and the
 * AckGoogleParams to every PayListener registered on the PaymentManager.
 */
package app.billing;

import com.norbefen.googlepay.model.AckGoogleParams;
import com.norbefen.googlepay.model.PayParams;

import java.util.concurrent.CopyOnWriteArrayList;

import app.billing.listener.PayListener;

public final class PurchaseAckRunnable implements Runnable {
    public final PaymentManager billing;
    public final PurchaseRecord request;
    public final int requestCode;
    public final boolean success;
    public final AckGoogleParams ackParams;

    public PurchaseAckRunnable(PaymentManager billing, PurchaseRecord request, int requestCode, boolean success, AckGoogleParams ackParams) {
        this.billing = billing;
        this.request = request;
        this.requestCode = requestCode;
        this.success = success;
        this.ackParams = ackParams;
    }

    @Override
    public final void run() {
        PaymentManager mgr = this.billing;
        mgr.getClass();
        PurchaseRecord r = this.request;
        String productType = r.productType;
        String productId = r.productId;
        new PayParams(productType).productId(productId).restoreMode(this.requestCode);
        // The cast requires a CopyOnWriteArrayList; its iterator walks a snapshot, so listeners
        // added or removed during the loop neither throw nor change this round of calls.
        for (PayListener l : (CopyOnWriteArrayList<PayListener>) mgr.listeners) {
            l.onAckVerified(this.success, this.ackParams);
        }
    }
}
