/*
 * Adapts one captured `target` to many callback interfaces, mostly by casting it and forwarding to
 * a static helper or to a method on it. `kind` chooses a branch in three places: analytics events
 * (0 for media3, otherwise exoplayer2), activity results (13 for the training screen, otherwise
 * the water screen) and ad results (9 for interstitial, otherwise native). Several overrides
 * contain logic of their own: billing history is turned into Purchase objects, a Task's outcome is
 * copied into a TaskCompletionSource, a messaging subscriber may be started, and an analytics
 * bridge is wired to pending event handlers. Any mismatch between `target` and the callback used
 * throws ClassCastException.
 */
package androidx.media3.exoplayer.analytics

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.ListenerSet
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.exoplayer.offline.ProgressiveDownloader
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.ExtractorsFactory
import app.billing.HistoryQueryTask
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.g0_2
import com.kwai.network.alliance.jo
import com.kwai.network.alliance.vm
import com.my.target.ads.BaseInterstitialAd
import com.my.target.g4_2
import com.my.target.m
import com.my.target.nativeads.NativeAd
import com.my.target.q_2
import com.my.target.u6_2
import com.norbefen.ui.activity.fitness.ZalraLixDetailActivity
import com.norbefen.ui.activity.train.TrainDetailActivity
import com.norbefen.ui.activity.water.WaterActivity
import com.norbefen.ui.activity.water.WaterActivity.InitialLoadCoroutine
import com.norbefen.ui.viewmodel.ZalraLixDetailModel
import connector.AnalyticsBridge
import connector.BridgeHandle
import coroutines.CoroutineLauncher
import coroutines.AppDispatchers as DispatcherProvider
import deferred.ComponentProvider
import deferred.DeferredComponent
import eventlog.BlockingEventLogger
import eventlog.BridgeEventLogger
import eventlog.EventDispatcher
import events.EventHandler
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.text.Charsets
import listener.ItemClickHandler
import org.json.JSONException
import proxy.AnalyticsProxy
import proxy.ConnectorListener
import sessions.SessionEvent
import sessions.SessionEvents
import transport.PayloadTransformer

class TaggedListener(val target: Any, val kind: Int) : ListenerSet.Event<Any?>, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, com.google.android.exoplayer2.util.ListenerSet.Event<Any?>, DeferredComponent.ReadyHandler, Continuation<Any?, Any?>, OnSuccessListener<Any?>, PayloadTransformer, vm, com.my.target.l_2.b_2, PurchaseHistoryResponseListener, ItemClickHandler, ActivityResultCallback<Any?>, com.yandex.div.internal.widget.tabs.f_2.b_2 {
    override fun a(index: Int, values: FloatArray) {
        jo.b(target as jo, index, values)
    }

    override fun apply(value: Any?): Any {
        // The value must be a SessionEvent. It is encoded to a JSON string and returned as UTF-8
        // bytes.
        val json = SessionEvents.SESSION_EVENT_ENCODER.encode(value as SessionEvent)
        return json.toByteArray(Charsets.UTF_8)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val barAdapter = target as ZalraLixDetailActivity.RvBarDurAdapter
        // Selection is exclusive. With three items and a position of 1, the flags become false,
        // true, false. The loop iterates the `adapter` parameter's data, but notifies `target`.
        adapter.data.forEachIndexed { index, item ->
            (item as ZalraLixDetailModel.ResultBarDur).selected = position == index
            barAdapter.notifyDataSetChanged()
        }
    }

    override fun createProgressiveMediaExtractor(): ProgressiveMediaExtractor {
        // A new extractor is built from the stored ExtractorsFactory on each call.
        return ProgressiveMediaSource.Factory.c(target as ExtractorsFactory)
    }

    override operator fun invoke(o: Any?) {
        when (kind) {
            0 -> AnalyticsCollector.d(target as AnalyticsListener.EventTime, o as AnalyticsListener)
            else -> DefaultAnalyticsCollector.a(target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime, o as com.google.android.exoplayer2.analytics.AnalyticsListener)
        }
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            // A resultCode of -1 is Activity.RESULT_OK. Training starts only when the returned
            // intent carries "extraIsGo" equal to 1, and a missing extra reads as 0.
            13 -> {
                val activity = target as TrainDetailActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == -1) {
                    val data: Intent? = activityResult.data
                    if (data != null && data.getIntExtra("extraIsGo", 0) == 1) {
                        activity.startTraining()
                    }
                }
            }

            else -> {
                val activity = target as WaterActivity
                // For any kind other than 13, the result must be a Boolean. Only true launches the
                // initial load, on the background dispatcher within the activity's lifecycle
                // scope, so it stops with that lifecycle.
                val granted = result as Boolean
                if (granted) {
                    CoroutineLauncher.launch(activity.lifecycleScope, DispatcherProvider.background, 0, InitialLoadCoroutine(activity, null), 2)
                }
            }
        }
    }

    override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        ProgressiveDownloader.a(target as ProgressiveDownloader, requestLength, bytesCached, newBytesCached)
    }

    override fun onPurchaseHistoryResponse(result: BillingResult, list: List<PurchaseHistoryRecord>?) {
        val task = target as HistoryQueryTask
        val responseCode = result.responseCode
        val purchases = ArrayList<Purchase>()
        var i = 0
        // A null list yields an empty purchase list. `i` advances only after a successful add, and
        // a JSONException is rethrown unchecked, so the loop cannot repeat an index.
        while (list != null && i < list.size) {
            try {
                val record = list[i]
                purchases.add(Purchase(record.originalJson, record.signature))
                i++
            } catch (e: JSONException) {
                throw RuntimeException(e)
            }
        }
        // The response code is reported as it is, even when it signals failure. The product type
        // is always "inapp".
        task.listener.onQueryResult(responseCode, purchases, "inapp")
    }

    override fun onSuccess(result: Any?) {
        val messaging = target as FirebaseMessaging
        val subscriber = result as g0_2
        val autoInit = messaging.g
        // Under autoInit's lock, `a()` runs first. Then field `c` decides when it is non-null, and
        // `messaging.a.j()` decides when it is null.
        val enabled = synchronized(autoInit) {
            autoInit.a()
            val explicit = autoInit.c
            explicit ?: messaging.a.j()
        }
        // `subscriber.f(0L)` is called only when the check passes, `subscriber.h.a()` is non-null,
        // and `subscriber.g`, read under the subscriber's own lock, is false.
        if (enabled && subscriber.h.a() != null) {
            val syncing = synchronized(subscriber) {
                subscriber.g
            }
            if (!syncing) {
                subscriber.f(0L)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        val source = target as TaskCompletionSource<Any?>
        // The try* methods do not throw if the source is already complete. A failed task with a
        // null exception, such as a cancelled one, leaves the source untouched. The Continuation's
        // own result is always null.
        if (task.isSuccessful) {
            source.trySetResult(task.result)
        } else if (task.exception != null) {
            source.trySetException(task.exception!!)
        }
        return null
    }

    override fun a(result: q_2, m: m) {
        when (kind) {
            // Kind 9 means `result` must be a g4_2 for the interstitial. Every other kind expects
            // a u6_2 for NativeAd.
            9 -> {
                val baseInterstitialAd = target as BaseInterstitialAd
                val section = result as g4_2
                baseInterstitialAd.handleResult(section, m)
            }

            else -> {
                NativeAd.a(target as NativeAd, result as u6_2, m)
            }
        }
    }

    // Registers a listener under "clx", falling back to "crash", then hands the pending handlers over.
    override fun onReady(provider: ComponentProvider) {
        val analyticsProxy = target as AnalyticsProxy
        Log.isLoggable("FirebaseCrashlytics", 3)
        val bridge = provider.get() as AnalyticsBridge
        val bridgeLogger = BridgeEventLogger(bridge)
        val listener = ConnectorListener()
        // "crash" is tried only when registering under "clx" returns null. If both return null,
        // nothing is wired and the proxy keeps its pending handlers.
        var handle: BridgeHandle? = bridge.register("clx", listener)
        if (handle == null) {
            Log.isLoggable("FirebaseCrashlytics", 3)
            handle = bridge.register("crash", listener)
        }
        if (handle != null) {
            Log.isLoggable("FirebaseCrashlytics", 3)
            val dispatcher = EventDispatcher()
            // Bridge logging is wrapped in a blocking logger that uses millisecond time units.
            val blockingLogger = BlockingEventLogger(bridgeLogger, TimeUnit.MILLISECONDS)
            // The work holds the proxy's monitor, so the pending-handler list is read and the
            // dispatcher and logger are installed as one step with respect to other code that
            // locks the proxy. Listener and proxy end up sharing the same dispatcher and logger.
            synchronized(analyticsProxy) {
                for (handler in analyticsProxy.pendingHandlers as ArrayList<EventHandler>) {
                    dispatcher.add(handler)
                }
                listener.dispatcher = dispatcher
                listener.logger = blockingLogger
                analyticsProxy.dispatcher = dispatcher
                analyticsProxy.logger = blockingLogger
            }
        }
    }
}
