/*
 * Starts a new payment task. It makes the task's PayListener the manager's only listener, then
 * posts the product-id lookup to the main handler with a ProductQueryConsumer that carries the
 * purchase forward.
 */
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
        PaymentManager manager = this.state.billing;
        // Clearing first means later listener callbacks from the manager reach only this task's
        // listener.
        manager.listeners.clear();
        manager.listeners.add(this.task.getPayListener());
        // Then the task's product id is resolved and its purchase starts.
        final PayTask payTask = this.task;
        manager.mainHandler.post(() -> manager.resolveProductId(payTask,
                new ProductQueryConsumer(manager.connection, payTask, payTask.getPayListener())));
    }
}
