package app.billing;

import android.util.Pair;

import androidx.core.util.Consumer;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

import app.billing.callback.PurchaseResultCallback;
import app.billing.listener.RestoreListener;

/**
 * The restore's purchase-query results (taken from the billing branch of the merged lambda class
 * com.google.android.exoplayer2.analytics.i_2): collects the purchases of every query and, when the
 * last query is in, sends one record per purchase to the billing server.
 */
public final class RestoreQueryCollector implements PurchaseResultCallback {
    private final PaymentManager paymentManager;
    private final List purchases;
    private final boolean skipHistory;
    private final AtomicInteger counter;
    private final RestoreListener callback;

    public RestoreQueryCollector(PaymentManager paymentManager, ArrayList purchases, boolean skipHistory, AtomicInteger counter, RestoreListener callback) {
        this.paymentManager = paymentManager;
        this.purchases = purchases;
        this.skipHistory = skipHistory;
        this.counter = counter;
        this.callback = callback;
    }

    @Override
    public void onResult(int code, List list, String type) {
        // A failed or empty query adds nothing but still counts toward completion below.
        if (code == 0 && !list.isEmpty()) {
            // Results may arrive concurrently into the shared list, so additions lock on it.
            synchronized (purchases) {
                PaymentManager.collectPurchases(type, list, purchases, skipHistory);
            }
        }
        // Completion needs 2 results without the history query and 3 with it; only the call that
        // reaches exactly that count continues.
        if (counter.incrementAndGet() != (skipHistory ? 2 : 3)) return;
        if (purchases.isEmpty()) {
            callback.onRestoreEmpty();
            return;
        }
        AtomicInteger acks = new AtomicInteger();
        Vector verified = new Vector();
        ArrayList<Pair<PurchaseRecord, Consumer>> records = new ArrayList<>(purchases.size());
        for (Pair pair : (List<Pair>) purchases) {
            // Purchases whose record comes back null are dropped.
            PurchaseRecord record = paymentManager.createRecord((Purchase) pair.first, skipHistory ? 0 : 1, (String) pair.second);
            if (record != null) {
                records.add(Pair.create(record, new RestoreAckCollector(paymentManager, acks, record, verified, callback)));
            }
        }
        if (records.isEmpty()) {
            callback.onRestoreEmpty();
            return;
        }
        // The counter holds the full count before the first request goes out.
        acks.set(records.size());
        for (Pair<PurchaseRecord, Consumer> pair : records) {
            ApiClient.enqueue(pair.first, pair.second);
        }
    }
}
