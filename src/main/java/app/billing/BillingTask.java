/*
 * Work item that a BillingConnection runs once the client connects.
 */
package app.billing;

public interface BillingTask {
    void run(PaymentManager.BillingConnection billingConnectionInput);
}
