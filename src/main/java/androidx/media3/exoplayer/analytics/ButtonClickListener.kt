/*
 * Exposes one object through four unrelated callback interfaces. Each callback reads the three Any
 * fields as different types, so an instance works only with values built for the one callback it
 * will receive. The kind field is read only by invoke. Billing results pass through a shared
 * AtomicBoolean: the first call can only collect purchases, and later calls turn the collected
 * receipts into queued requests.
 */
package androidx.media3.exoplayer.analytics

import android.util.Pair
import androidx.media3.common.TrackGroupArray
import androidx.media3.common.TrackSelectionArray
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import app.billing.ApiClient
import app.billing.PaymentManager
import app.billing.PurchaseRecord
import app.billing.RestoreResultCollector
import com.android.billingclient.api.Purchase
import com.google.android.gms.tasks.OnFailureListener
import com.monetization.ads.mediation.nativeads.MediatedNativeAd
import com.yandex.mobile.ads.impl.dy0
import com.yandex.mobile.ads.impl.gp0
import com.yandex.mobile.ads.impl.k6_2
import com.yandex.mobile.ads.impl.rw0
import java.util.ArrayList
import java.util.Vector
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import logging.Logger
import app.billing.callback.PurchaseResultCallback
import app.update.UpdateManager

class ButtonClickListener(
    val first: Any,
    val second: Any,
    val kind: Int,
    val third: Any,
) : ListenerSet.Event<Any?>, OnFailureListener, PurchaseResultCallback, gp0.a_2 {

    override fun a(result: k6_2) {
        dy0.c(first as MediatedNativeAd, second as dy0, third as rw0, result)
    }

    override fun onResult(responseCode: Int, purchases: MutableList<Any?>, type: String?) {
        val paymentManager = this.first as PaymentManager
        @Suppress("UNCHECKED_CAST")
        val receiptSubscribers = this.second as MutableList<Pair<Purchase, String>>
        val isRestoring = this.third as AtomicBoolean
        // Only response code 0 with a non-empty list adds to the shared receipt list. Any other
        // outcome still goes on to the restore step below.
        if (responseCode == 0 && purchases.isNotEmpty()) {
            synchronized(receiptSubscribers) {
                PaymentManager.collectPurchases(type, purchases, receiptSubscribers, true)
            }
        }
        // Proceeds only when the flag had already been set by an earlier call.
        if (isRestoring.getAndSet(true) && receiptSubscribers.isNotEmpty()) {
            val completed = AtomicInteger()
            val restoredRecords = Vector<PurchaseRecord>()
            val actions = ArrayList<Pair<PurchaseRecord, RestoreResultCollector>>(receiptSubscribers.size)
            for (sub in receiptSubscribers) {
                // Builds one record per receipt pair, passing 0 as the middle argument. A null
                // record drops that receipt without stopping the others.
                val record = paymentManager.createRecord(sub.first, 0, sub.second)
                if (record != null) {
                    actions.add(Pair(record, RestoreResultCollector(paymentManager, completed, record, restoredRecords)))
                }
            }
            if (actions.isNotEmpty()) {
                // Sets the counter shared by every collector before any request is enqueued. For
                // example, 4 receipts with 3 non-null records give 3. If no record was built,
                // nothing is enqueued and the counter stays 0.
                completed.set(actions.size)
                for (action in actions) {
                    ApiClient.enqueue(action.first, action.second)
                }
            }
        }
    }

    override fun invoke(listener: Any?) {
        // Kind 0 forwards the track group and selection arrays, and any other value forwards load
        // data. Both use the same event time and listener.
        when (kind) {
            0 -> AnalyticsCollector.h(
                first as AnalyticsListener.EventTime,
                second as TrackGroupArray,
                third as TrackSelectionArray,
                listener as AnalyticsListener,
            )
            else -> AnalyticsCollector.y(
                first as AnalyticsListener.EventTime,
                second as LoadEventInfo,
                third as MediaLoadData,
                listener as AnalyticsListener,
            )
        }
    }

    override fun onFailure(e: Exception) {
        val updateManager = first as UpdateManager
        val hasCallBack = second as Ref.BooleanRef
        @Suppress("UNCHECKED_CAST")
        val ignoreList = third as List<String>
        // Skips the failure when a recent check is recorded or the activity is destroyed, leaving
        // the caller's flag unchanged.
        if (!updateManager.isRecentlyChecked() && !updateManager.activity.isDestroyed) {
            hasCallBack.element = true
            Logger.log(7, "checkUpdate gp addOnFailureListener \u8c03\u7528\u5e94\u7528\u5185\u66f4\u65b0\u5931\u8d25\uff1a$e", null, false)
            updateManager.showUpdateDialog(ignoreList)
        }
    }
}
