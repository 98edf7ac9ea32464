/*
 * Picks one product id to restore from the ids found in purchases and the PayParams restore list,
 * and passes it to the callback, or passes null when both lists are empty.
 */
package app.billing;

import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.norbefen.googlepay.model.PayParams;

import java.util.List;

import app.billingapi.RestoreStrategy;

public final class RestoreProductConsumer implements Consumer {
    public final PaymentManager billing;
    public final PayParams payParams;
    public final RestoreStrategy listener;
    public final Consumer callback;

    public RestoreProductConsumer(PaymentManager billing, PayParams payParams, RestoreStrategy listener, Consumer callback) {
        this.billing = billing;
        this.payParams = payParams;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        List<String> targetIds = (List<String>) o;
        PaymentManager mgr = this.billing;
        mgr.getClass();

        List<String> placement = this.payParams.getRestoreProducts();

        RestoreStrategy strategy = this.listener;
        if (strategy == null) {
            // With no strategy given it falls back to the manager's cleanupTask; getClass makes a
            // null strategy throw a NullPointerException here.
            strategy = mgr.cleanupTask;
        }
        strategy.getClass();

        int placementSize = (placement != null) ? placement.size() : 0;
        int targetSize = (targetIds != null) ? targetIds.size() : 0;

        String result = null;
        // Restore products [a] with no found ids give a; found ids ["", x] give x; found ids ["",
        // ""] give the empty first id; found ids with no restore products always give the first
        // found id, even if it is empty.
        if (placementSize != 0) {
            if (targetSize == 0) {
                result = placement.get(0);
            } else {
                for (String t : targetIds) {
                    if (!TextUtils.isEmpty(t) && targetIds.contains(t)) {
                        result = t;
                        break;
                    }
                }
                if (result == null) {
                    result = targetIds.get(0);
                }
            }
        } else {
            if (targetSize > 0) {
                result = targetIds.get(0);
            }
        }

        this.callback.accept(result);
    }
}
