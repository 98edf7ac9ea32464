package app.billing;

import android.util.Pair;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.billing.callback.PurchaseResultCallback;

/**
 * Shared by the subs and inapp queries made after each billing setup: unacknowledged purchases of
 * both are collected, and the second answer sends them to the billing server.
 */
public final class SetupRestoreCallback implements PurchaseResultCallback {
    public final PaymentManager paymentManager;
    public final List purchases;
    public final AtomicBoolean firstDone;

    public SetupRestoreCallback(PaymentManager paymentManager, List purchases, AtomicBoolean firstDone) {
        this.paymentManager = paymentManager;
        this.purchases = purchases;
        this.firstDone = firstDone;
    }

    @Override
    public final void onResult(int responseCode, List list, String type) {
        List<Pair<Purchase, String>> receiptSubscribers = purchases;
        // Only a successful code (0) with at least one purchase is collected. The list's monitor is
        // held so other writers to the same list cannot interleave.
        if (responseCode == 0 && !list.isEmpty()) {
            synchronized (receiptSubscribers) {
                PaymentManager.collectPurchases(type, list, receiptSubscribers, true);
            }
        }
        // Proceeds only when the flag had already been set by an earlier call.
        if (firstDone.getAndSet(true) && !receiptSubscribers.isEmpty()) {
            AtomicInteger completed = new AtomicInteger();
            // Vector's synchronized methods let collectors append results from several threads.
            Vector restoredRecords = new Vector();
            // Subscribers whose record cannot be created (null) get no request.
            ArrayList<Pair<PurchaseRecord, RestoreResultCollector>> actions = new ArrayList<>(receiptSubscribers.size());
            for (Pair<Purchase, String> sub : receiptSubscribers) {
                PurchaseRecord record = paymentManager.createRecord(sub.first, 0, sub.second);
                if (record != null) {
                    actions.add(Pair.create(record, new RestoreResultCollector(paymentManager, completed, record, restoredRecords)));
                }
            }
            if (!actions.isEmpty()) {
                // The count is set once, before any request is enqueued, so every collector sees
                // the full total.
                completed.set(actions.size());
                for (Pair<PurchaseRecord, RestoreResultCollector> action : actions) {
                    ApiClient.enqueue(action.first, action.second);
                }
            }
        }
    }
}
