package app.billing;

import com.norbefen.googlepay.model.PayTask;

public final class PurchaseListenerRefresh implements Runnable {
    public final BillingState state;
    public final PayTask task;

    public PurchaseListenerRefresh(BillingState state, PayTask task) {
        this.state = state;
        this.task = task;
    }

    @Override
    public final void run() {
        // Clearing first leaves this task's listener as the only registered one, so listeners from
        // earlier tasks stop getting results.
        PaymentManager manager = this.state.billing;
        manager.listeners.clear();
        manager.listeners.add(this.task.getPayListener());
        manager.mainHandler.post(new androidx.core.content.res.a_2(14, manager, this.task));
    }
}
