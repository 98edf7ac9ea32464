package app.billing;

import com.norbefen.googlepay.model.RestoreParam;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.billing.listener.PayListener;

/**
 * Tells every registered listener about the purchases the billing server accepted in a silent
 * restore, each as a verified acknowledgement.
 */
public final class RestoredDispatchRunnable implements Runnable {
    public final PaymentManager billing;
    public final List restoredParams;

    public RestoredDispatchRunnable(PaymentManager billing, List restoredParams) {
        this.billing = billing;
        this.restoredParams = restoredParams;
    }

    @Override
    public final void run() {
        for (RestoreParam param : (List<RestoreParam>) restoredParams) {
            for (PayListener l : (CopyOnWriteArrayList<PayListener>) billing.listeners) {
                l.onAckVerified(true, param.getGoogleParams());
            }
        }
    }
}
