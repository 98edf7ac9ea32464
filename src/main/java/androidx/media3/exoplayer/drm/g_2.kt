/*
 * Runs one of many deferred actions chosen by the integer n. Each branch casts the two untyped
 * payloads u and v to the types it expects, so one Runnable type can be posted to any executor or
 * handler. Most branches pass the pair straight to a static helper on the owning type. A few do
 * the work inline: resending a tree only when its digest changes, forcing a report upload and then
 * releasing a latch, firing a load listener once, registering a network callback, and resolving,
 * storing and posting an identifier. If n is paired with the wrong payloads, the cast throws
 * ClassCastException when run() executes, not at construction.
 */
package androidx.media3.exoplayer.drm

import analytics.ContextHelper
import analytics.EventReporter
import analytics.NetworkStateCallback
import android.content.Context
import android.database.SQLException
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import appconfig.ExecutorProvider
import app.billing.PaymentManager
import com.android.billingclient.api.Purchase
import com.appsflyer.internal.AFi1kSDK
import com.facebook.AccessToken
import com.facebook.internal.g0_2
import com.facebook.internal.q_2
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.controllers.e_2
import com.inmobi.media.ae_2
import com.inmobi.media.n6_2
import com.inmobi.media.w3_2
import com.inmobi.media.`y0_2$c`
import com.kwai.network.alliance.gn
import com.kwai.network.alliance.hn
import com.my.tracker.obfuscated.p_2
import com.norbefen.ui.activity.water.WaterActivity
import com.norbefen.ui.viewmodel.WaterViewModel
import com.vungle.ads.internal.load.AdLoaderCallback
import com.vungle.ads.internal.load.BaseAdLoader
import com.yandex.mobile.ads.impl.ce_2
import com.yandex.mobile.ads.impl.ej_2
import com.yandex.mobile.ads.impl.f02
import com.yandex.mobile.ads.impl.f3_2
import com.yandex.mobile.ads.impl.ja1
import com.yandex.mobile.ads.impl.ka1
import com.yandex.mobile.ads.impl.kg0
import com.yandex.mobile.ads.impl.l5_2
import com.yandex.mobile.ads.impl.ni1
import com.yandex.mobile.ads.impl.r5_2
import com.yandex.mobile.ads.impl.ue0
import crashguard.CrashReporter
import deviceutil.HashUtils
import deviceutil.NetworkUtils
import app.firebase.LoadListener
import identity.Core
import indexing.HashStore
import logging.TransportLogger
import kc.Prefs
import reports.MusicAppPerGuideCallback
import transport.Priority
import transport.Transport
import transportruntime.EventInternal
import transportruntime.TransportImpl
import transportruntime.TransportRuntime
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class g_2(
    @JvmField val n: Int,
    @JvmField val u: Any?,
    @JvmField val v: Any?
) : Runnable {

    override fun run() {
        val n = this.n
        val v = this.v
        val u = this.u
        // Any n outside 0 to 28 falls to the else branch, which casts to Set and kg0. An
        // unexpected code is therefore not ignored; it usually fails on the cast.
        when (n) {
            0 -> DrmSessionEventListener.EventDispatcher.e(
                u as DrmSessionEventListener.EventDispatcher,
                v as DrmSessionEventListener
            )
            1 -> VideoRendererEventListener.EventDispatcher.i(
                u as VideoRendererEventListener.EventDispatcher,
                v as DecoderCounters
            )
            2 -> ConstraintTracker.a(u as List<*>, v as ConstraintTracker<*>)
            3 -> AFi1kSDK.e(u as AFi1kSDK, v as Runnable)
            4 -> {
                val tree = u as String
                val store = v as HashStore
                // This branch does nothing while CrashReporter reports HashStore as disabled. Any
                // throwable inside it is reported against HashStore instead of escaping from
                // run().
                if (!CrashReporter.isDisabled(HashStore::class.java)) {
                    try {
                        // The tree is only sent again when its digest has changed.
                        val bytes = tree.toByteArray(Charsets.UTF_8)
                        val digest = g0_2.u("MD5", bytes)
                        val token = AccessToken.b_2.b()
                        // A null digest counts as changed, so the request is still sent. An equal
                        // non-null digest skips it. The new digest goes to processRequest with the
                        // request.
                        if (digest == null || digest != store.lastDigest) {
                            store.processRequest(
                                HashStore.RequestBuilder.build(tree, token, ExecutorProvider.getAppId()),
                                digest
                            )
                        }
                    } catch (e: Throwable) {
                        CrashReporter.report(HashStore::class.java, e)
                    }
                }
            }
            5 -> {
                val callback = u as q_2.b_2
                callback.onSuccess()
            }
            6 -> com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.b(
                u as com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher,
                v as com.google.android.exoplayer2.drm.DrmSessionEventListener
            )
            7 -> DownloadHelper.c(u as DownloadHelper, v as IOException)
            8 -> {
                val sender = u as MusicAppPerGuideCallback
                val latch = v as CountDownLatch
                try {
                    val transport: Transport<CrashlyticsReport> = sender.transport
                    val priority = Priority.HIGHEST
                    // Only a TransportImpl exposes a context here. That context is rebuilt at
                    // HIGHEST priority and handed straight to the shared TransportRuntime uploader
                    // with the value 1. Any other transport type is only checked against the warn
                    // log level.
                    if (transport is TransportImpl) {
                        val event: EventInternal = transport.context.withPriority(priority)
                        TransportRuntime.getInstance().uploader.upload(event, 1)
                    } else if (Log.isLoggable(TransportLogger.getTag("ForcedSender"), 5)) {
                        // The message is built but never logged.
                        String.format("Expected instance of `TransportImpl`, got `%s`.", transport)
                    }
                } catch (e: SQLException) {
                    // Upload failures are ignored; the latch is released either way.
                }
                // Counting down after the try releases a waiter whether the upload ran, was
                // skipped, or threw SQLException. An exception of any other type leaves run()
                // before this line.
                latch.countDown()
            }
            9 -> e_2.j(u as e_2, v as InMobiAdRequestStatus)
            10 -> e_2.k(u as e_2, v as String)
            11 -> ae_2.a(u as ae_2, v)
            12 -> n6_2.b(u as n6_2, v as String)
            13 -> w3_2.a(u as Map<*, *>, v as Context)
            14 -> `y0_2$c`.a(u as Context, v as `y0_2$c`)
            15 -> hn.a(u as hn, v as gn.a_2)
            16 -> p_2.f(u as p_2, v as p_2.c)
            17 -> {
                val isReturned = u as Ref.BooleanRef
                val listener = v as LoadListener?
                if (!isReturned.element && listener != null) {
                    listener.onLoad()
                }
                isReturned.element = true
            }
            18 -> (u as PaymentManager).handlePurchase(v as Purchase, "inapp", true, false)
            19 -> {
                val activity = u as WaterActivity
                val data = v as WaterViewModel.InsightData
                WaterActivity.showInsight(activity, data.insight)
            }
            20 -> {
                val reporter = u as EventReporter
                val context = v as Context?
                val state = reporter.holder.state
                state.helper = ContextHelper(context)
                state.context = context
                val monitor = reporter.networkMonitor
                if (context != null) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // A non-null callback from an earlier run skips registration, so it happens at
                    // most once per monitor. The callback is assigned before
                    // registerNetworkCallback is called. If that call throws, the field stays set
                    // and later runs do not retry.
                    if (monitor.callback == null) {
                        try {
                            val connectivityManager =
                                context.getSystemService("connectivity") as ConnectivityManager?
                            if (connectivityManager != null) {
                                monitor.callback = NetworkStateCallback(currentTimeMillis, context)
                                connectivityManager.registerNetworkCallback(
                                    NetworkRequest.Builder().build(),
                                    monitor.callback
                                )
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
                // This is reached on every path, including a null context or a failed
                // registration.
                reporter.notifyStatus(-100)
            }
            21 -> {
                val core = u as Core
                val context = v as Context
                var id: String?
                try {
                    // Any throwable from the lookup leaves id null, which then goes through the
                    // isValidId check below.
                    id = AdvertisingIdClient.getAdvertisingIdInfo(context).id
                } catch (e: Throwable) {
                    e.printStackTrace()
                    id = null
                }
                // Without a usable advertising id, fall back to a hashed device id, then to a random UUID.
                if (!Core.isValidId(id)) {
                    id = run resolve@{
                        try {
                            // The MAC lookup is given a default value. When the result is empty,
                            // the secure android_id is read instead. One specific android_id value
                            // and null are both turned into an empty string so that neither is
                            // used.
                            var deviceId = NetworkUtils.getMacAddress(context, "00:00:00:00:00:00")
                            if (TextUtils.isEmpty(deviceId)) {
                                deviceId = Settings.Secure.getString(context.contentResolver, "android_id")
                                if ("9774d56d682e549c" == deviceId || deviceId == null) {
                                    deviceId = ""
                                }
                            }
                            // Only a non-empty id is hashed. An exception anywhere in this lookup
                            // falls through to the random UUID, so resolve always yields a
                            // non-null string.
                            if (!TextUtils.isEmpty(deviceId)) {
                                return@resolve HashUtils.hash(deviceId)
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                        UUID.randomUUID().toString()
                    }
                }
                // The stored value is either the advertising id that passed isValidId or the
                // fallback. It is saved before the callback is built, so it persists even if
                // delivery fails.
                Prefs.putString("A1kfS50i", id)
                val callback = androidx.media3.exoplayer.audio.a_2(17, core, id)
                // The id reaches Core through a_2 with code 17 on the main looper. If creating the
                // Handler or posting throws, the callback runs on the current thread instead, and
                // its own errors are only printed.
                try {
                    Handler(Looper.getMainLooper()).post(callback)
                } catch (e: Throwable) {
                    try {
                        callback.run()
                    } catch (e2: Throwable) {
                        e2.printStackTrace()
                    }
                }
            }
            22 -> BaseAdLoader.a(u as BaseAdLoader, v as AdLoaderCallback)
            23 -> ce_2.a_2.h(u as ce_2.a_2, v as Exception)
            24 -> ej_2.d(u as ej_2, v as r5_2)
            25 -> f02.a_2.h(u as f02.a_2, v as Exception)
            26 -> ja1.b(u as f3_2, v as ja1)
            27 -> ka1.f(u as l5_2, v as ka1)
            28 -> ni1.l(u as ni1, v as ni1.a_2)
            else -> ue0.p(u as Set<*>, v as kg0)
        }
    }
}
