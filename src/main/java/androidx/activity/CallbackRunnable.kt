/*
 * Runs one deferred action per Runnable. The caller fixes a target object and an integer opcode at
 * construction, and run() casts the target to the type that opcode expects and calls the matching
 * routine. Most opcodes forward to a static helper. Opcode 7 sends an app-indexing session
 * request, opcode 9 checks an auto-init setting before calling d(), and opcode 21 triggers a
 * group's callbacks. Opcodes above 25 take the MRAIDPresenter branch, and a target of the wrong
 * type fails with ClassCastException at the cast.
 */
package androidx.activity

import a1.p_2

import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.core.view.ViewKt
import androidx.media3.exoplayer.analytics.AnalyticsCollector
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.QueryInterceptorDatabase

import com.appsflyer.internal.AFd1fSDK
import com.facebook.GraphRequest
import com.facebook.internal.g0_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.b0_2
import com.inmobi.ads.controllers.d_2
import com.inmobi.ads.controllers.e_2
import com.inmobi.media.a9_2
import com.inmobi.media.c1_2
import com.inmobi.media.k6_2
import com.inmobi.media.n0
import com.inmobi.media.`n0$c`
import com.inmobi.media.n6_2
import com.inmobi.media.q9_2
import com.inmobi.media.u6_2
import com.inmobi.media.z6_2
import com.kwai.network.alliance.gl
import com.norbefen.databinding.ActivityZalraLixShareBinding
import com.norbefen.ui.activity.track.view.MusicNotificationListenerService
import com.norbefen.ui.fragment.home.StepFragment
import com.vungle.ads.BaseFullscreenAd
import com.vungle.ads.`BaseFullscreenAd$play$2`
import com.vungle.ads.internal.presenter.MRAIDPresenter

import d1.b_2

import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONArray
import org.json.JSONObject

import callbacks.CallbackGroup
import callbacks.CallbackHost

/** Runs the action selected by [opcode] on [target]. */
class CallbackRunnable(@JvmField val target: Any, @JvmField val opcode: Int) : Runnable {
    /**
     * Both target and opcode are read-only fields, so running the same instance again repeats the
     * same action on the same target.
     */
    override fun run() {
        val n: Int = opcode
        var z: Boolean
        z = true
        when (n) {
            0 -> FullyDrawnReporter.a(target as FullyDrawnReporter)
            1 -> ViewKt.a(target as kotlin.jvm.functions.Function0<*>)
            2 -> AnalyticsCollector.n(target as AnalyticsCollector)
            3 -> SphericalGLSurfaceView.a(target as SphericalGLSurfaceView)
            4 -> MultiInstanceInvalidationClient.a(target as MultiInstanceInvalidationClient)
            5 -> QueryInterceptorDatabase.g(target as QueryInterceptorDatabase)
            6 -> AFd1fSDK.c(target as AFd1fSDK)
            // The target must be the app id String, which becomes the first path segment of the
            // request; for example, id 123 gives 123/app_indexing_session.
            7 -> {
                val appId: String = target as String
                val manager = b_2.a
                val falseFlag = "0"
                // The whole body is skipped when s1.a_2.b returns true for b_2's class. Any
                // Throwable inside is passed to s1.a_2.a instead of leaving run().
                if (!s1.a_2.b(b_2::class.java)) {
                    try {
                        val bundle: Bundle = Bundle()
                        val context: Context? = p_2.a()
                        val f = com.facebook.internal.a_2.f
                        val attributionIdentifiers: com.facebook.internal.a_2? = com.facebook.internal.a_2.a_3.a(context)
                        // The extinfo array has five slots, filled in put order: device model,
                        // attributionIdentifiers.a() or "", the literal "0", "1" or "0" from
                        // i1.f_2.c(), then language_country.
                        val jSONArray: JSONArray = JSONArray()
                        val model: String? = Build.MODEL
                        jSONArray.put(model ?: "")
                        if (attributionIdentifiers?.a() != null) {
                            jSONArray.put(attributionIdentifiers.a())
                        } else {
                            jSONArray.put("")
                        }
                        jSONArray.put("0")
                        jSONArray.put(if (i1.f_2.c()) "1" else falseFlag)
                        val utility = g0_2.a
                        // If reading the configuration locale throws, or it yields null, the JVM
                        // default locale is used instead.
                        var locale: Locale? = null
                        try {
                            locale = p_2.a().resources.configuration.locale
                        } catch (e: Exception) {
                        }
                        if (locale == null) {
                            locale = Locale.getDefault()
                        }
                        // A locale for English in the United States appends en_US. A locale with
                        // no country gives en_, with a trailing underscore.
                        jSONArray.put(locale!!.language + "_" + locale.country)
                        val jSONArray2: String = jSONArray.toString()
                        bundle.putString("device_session_id", b_2.a())
                        bundle.putString("extinfo", jSONArray2)
                        val requestField = GraphRequest.j
                        val format: String = String.format(Locale.US, "%s/app_indexing_session", *Arrays.copyOf(arrayOf<Any?>(appId), 1))
                        val jSONObject: JSONObject? = GraphRequest.c.i(format, bundle, null).c().b
                        val g: AtomicBoolean = b_2.g
                        // The flag is true only when the JSONObject exists and
                        // is_app_indexing_enabled is true; a missing key counts as false.
                        g.set(if (jSONObject == null || !jSONObject.optBoolean("is_app_indexing_enabled", false)) false else z)
                        // When the flag is false, b_2.e is cleared. Otherwise c() runs on b_2.d if
                        // it is non-null. b_2.h is set to false only if nothing earlier threw.
                        if (!g.get()) {
                            b_2.e = null
                        } else {
                            val indexer: d1.f_2? = b_2.d
                            indexer?.c()
                        }
                        b_2.h = false
                    } catch (th: Throwable) {
                        s1.a_2.a(b_2::class.java, th)
                    }
                }
            }

            8 -> com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView.b(target as com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView)
            9 -> {
                val messaging: FirebaseMessaging = target as FirebaseMessaging
                val store: b0_2? = FirebaseMessaging.n
                val autoInit: FirebaseMessaging.a_2 = messaging.g
                // a() and the read of c happen under autoInit's lock. A null c falls back to j()
                // on this$0.a.
                val enabled: Boolean = synchronized(autoInit) {
                    autoInit.a()
                    val flag: Boolean? = autoInit.c
                    flag ?: autoInit.`this$0`.a.j()
                }
                // d() runs outside the lock, and only when the resolved flag is true.
                if (enabled) {
                    messaging.d()
                }
            }

            10 -> d_2.B(target as d_2)
            11 -> e_2.s(target as e_2)
            12 -> a9_2.a(target as WeakReference<*>)
            13 -> c1_2.b(target as com.inmobi.media.g_2)
            14 -> k6_2.b(target as k6_2)
            15 -> `n0$c`.a(target as n0)
            16 -> n6_2.b(target as n6_2)
            17 -> q9_2.z(target as q9_2)
            18 -> u6_2.c(target as u6_2)
            19 -> z6_2.a(target as z6_2)
            20 -> gl.c(target as gl)
            21 -> {
                val group: CallbackGroup = target as CallbackGroup
                val mode: Int = CallbackHost.DEFAULT_MODE
                // Callbacks fire in iteration order. An empty group does nothing, and a throwing
                // callback skips the rest and leaves run().
                for (callback: CallbackGroup.Callback in group.entries) {
                    callback.onTrigger()
                }
            }

            // Moves to page index 1 without smooth scrolling.
            22 -> (target as ActivityZalraLixShareBinding).viewPager.setCurrentItem(1, false)
            23 -> MusicNotificationListenerService.refreshSessions(target as MusicNotificationListenerService)
            24 -> {
                val fragment: StepFragment = target as StepFragment
                val tab: Int = StepFragment.DEFAULT_TAB
                fragment.refreshData()
            }

            25 -> `BaseFullscreenAd$play$2`.g(target as BaseFullscreenAd)
            else -> MRAIDPresenter.b(target as MRAIDPresenter)
        }
    }
}
