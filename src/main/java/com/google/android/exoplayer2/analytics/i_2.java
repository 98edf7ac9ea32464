/*
 * Acts as either an analytics load-error event or a purchase-restore callback, depending on the
 * constructor; the four object fields change meaning between the two roles. In the billing role,
 * the same list and AtomicInteger are passed into each instance. Each result adds its purchases to
 * that shared list. The result that brings the counter to its target turns the gathered purchases
 * into records and submits each one through ApiClient, with a RestoreAckCollector as its consumer.
 * The listener receives onRestoreEmpty when nothing usable was found.
 */
package com.google.android.exoplayer2.analytics;

import android.util.Pair;

import androidx.core.util.Consumer;

import app.billing.ApiClient;
import app.billing.PaymentManager;
import app.billing.PurchaseRecord;
import app.billing.RestoreAckCollector;

import com.android.billingclient.api.Purchase;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

import app.billing.callback.PurchaseResultCallback;

import app.billing.listener.RestoreListener;

public final class i_2 implements ListenerSet.Event, PurchaseResultCallback {
    public final Object u;
    public final Object v;
    public final Object w;
    public final Object x;
    public final boolean n;

    public i_2(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
        this.u = eventTime;
        this.v = loadEventInfo;
        this.w = mediaLoadData;
        this.x = iOException;
        this.n = z;
    }

    public i_2(PaymentManager paymentManager, ArrayList purchases, boolean z, AtomicInteger counter, RestoreListener callback) {
        this.u = paymentManager;
        this.v = purchases;
        this.n = z;
        this.w = counter;
        this.x = callback;
    }

    @Override // app.billing.callback.PurchaseResultCallback
    public final void onResult(int i, List list, String str) {
        Pair pair;
        PaymentManager paymentManager = (PaymentManager) this.u;
        List list2 = (List) this.v;
        boolean z = this.n;
        AtomicInteger atomicInteger = (AtomicInteger) this.w;
        RestoreListener purchaseCompleteListener = (RestoreListener) this.x;
        // A nonzero code or an empty result still counts toward completion below; it just adds no
        // purchases. Locking the shared list keeps results that arrive concurrently from writing
        // to it at the same time.
        if (i == 0 && !list.isEmpty()) {
            synchronized (list2) {
                PaymentManager.collectPurchases(str, list, list2, z);
            }
        }
        // z sets how many results are expected: 2 when true, 3 otherwise. With z false, only the
        // result that moves the counter from 2 to 3 continues; the earlier ones return after
        // storing their purchases.
        int i4 = z ? 2 : 3;
        if (atomicInteger.incrementAndGet() == i4) {
            // This check and the next one are mutually exclusive, so an empty list only triggers
            // onRestoreEmpty.
            if (list2.size() == 0) {
                purchaseCompleteListener.onRestoreEmpty();
            }
            if (!list2.isEmpty()) {
                AtomicInteger atomicInteger2 = new AtomicInteger();
                Vector vector2 = new Vector();
                ArrayList arrayList = new ArrayList(list2.size());
                for (Pair pair2 : (List<Pair>) list2) {
                    // The second argument is 0 when z is true and 1 otherwise, and the pair's
                    // second element supplies the string. Purchases for which createRecord returns
                    // null are skipped.
                    PurchaseRecord createRecord = paymentManager.createRecord((Purchase) pair2.first, z ? 0 : 1, (String) pair2.second);
                    if (createRecord != null) {
                        pair = Pair.create(createRecord, new RestoreAckCollector(paymentManager, atomicInteger2, createRecord, vector2, purchaseCompleteListener));
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        arrayList.add(pair);
                    }
                }
                if (!arrayList.isEmpty()) {
                    // The shared counter is set to the record count before the first enqueue; for
                    // example, three records set it to 3.
                    atomicInteger2.set(arrayList.size());
                    for (Pair pair3 : (ArrayList<Pair>) arrayList) {
                        ApiClient.enqueue((PurchaseRecord) pair3.first, (Consumer) pair3.second);
                    }
                } else {
                    // Reached when purchases were found but none of them produced a record.
                    purchaseCompleteListener.onRestoreEmpty();
                }
            }
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Valid only for the analytics constructor; in the billing role, these casts fail.
        DefaultAnalyticsCollector.I((AnalyticsListener.EventTime) this.u, (LoadEventInfo) this.v, (MediaLoadData) this.w, (IOException) this.x, this.n, (AnalyticsListener) obj);
    }
}
