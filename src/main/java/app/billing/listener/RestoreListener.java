/*
 * Callbacks through which a purchase restore reports its outcome.
 */
package app.billing.listener;

import com.norbefen.googlepay.model.RestoreParam;

import java.util.List;

/**
 * Result of restoring owned purchases.
 */
public interface RestoreListener {
    /**
     * Called when the queries find no purchases, or when no purchase yields a server record.
     */
    void onRestoreEmpty();

    void onRestored(List<RestoreParam> restorePurchases);

    void onFailure();
}
