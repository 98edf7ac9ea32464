package app.billingapi;

/**
 * Chooses which owned product a restore uses; PaymentManager.cleanupTask is the default one.
 */
public interface RestoreStrategy {
}
