/*
 * Defers a call that needs a target and two arguments, picking the branch by an integer code. The
 * constructor order is target, firstArgument, type, secondArgument. Most codes delegate to one
 * static helper. Code 3 does inline work: it reads cached app settings JSON from private
 * preferences and overwrites it with defaults. It then stores gatekeepers per application id,
 * optionally starts app-event activation, and finally records a SUCCESS or ERROR status.
 */
package androidx.media3.exoplayer.audio

import a1.j0_2
import a1.l_2
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.widget.ImageView
import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.room.QueryInterceptorDatabase
import com.appsflyer.internal.AFb1vSDK
import com.facebook.appevents.b_2
import com.facebook.appevents.n
import com.facebook.appevents.x_2
import com.facebook.internal.g0_2
import com.facebook.internal.m
import com.facebook.internal.o_2
import com.facebook.internal.p_2
import com.facebook.internal.q_2
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.my.target.nativeads.banners.NativePromoBanner
import com.my.target.p6_2
import com.yandex.mobile.ads.impl.au
import com.yandex.mobile.ads.impl.ce_2
import com.yandex.mobile.ads.impl.n50
import com.yandex.mobile.ads.impl.sm1
import org.json.JSONException
import org.json.JSONObject
import rk.`g_2$b_2$a`
import rk.d_2

/** 同文件逻辑：三个闭包捕获的引用一并装箱，[type] 区分分支。 */
class TripleArgDispatchRunnable(
    val target: Any,
    val firstArgument: Any,
    val type: Int,
    val secondArgument: Any,
) : Runnable {

    /**
     * Codes 0 to 8 are matched explicitly. Any other value is treated as the
     * callback-and-Throwable branch.
     */
    override fun run() {
        when (type) {
            0 -> AudioRendererEventListener.EventDispatcher.h(target as AudioRendererEventListener.EventDispatcher, firstArgument as Format, secondArgument as DecoderReuseEvaluation)
            1 -> QueryInterceptorDatabase.e(target as QueryInterceptorDatabase, firstArgument as String, secondArgument as List<*>)
            2 -> AFb1vSDK.a(target as AFb1vSDK, firstArgument as Context, secondArgument as Intent)
            3 -> {
                // 刷新缓存的应用设置与 gatekeeper，并在需要时激活应用事件
                val context = target as Context
                val settingsKey = firstArgument as String
                val applicationId = secondArgument as String
                // Mode 0 is Context.MODE_PRIVATE.
                val preferences = context.getSharedPreferences("com.facebook.internal.preferences.APP_SETTINGS", 0)
                var cachedSettings: p_2? = null
                val settingsJson = preferences.getString(settingsKey, null)
                // Parsing is only tried when g0_2.A rejects the stored value. A null that reaches
                // past that check throws.
                if (!g0_2.A(settingsJson)) {
                    if (settingsJson == null) {
                        throw IllegalStateException("Required value was null.")
                    }
                    // Malformed JSON gives null, so cachedSettings stays null and the refresh
                    // continues instead of aborting.
                    val cachedJson = try {
                        JSONObject(settingsJson)
                    } catch (e: JSONException) {
                        null
                    }
                    if (cachedJson != null) {
                        cachedSettings = q_2.e(applicationId, cachedJson)
                    }
                }
                // The cached value has already been read above, so overwriting the same key with
                // the defaults here does not lose it for this run.
                val defaults = q_2.a()
                q_2.e(applicationId, defaults)
                preferences.edit().putString(settingsKey, defaults.toString()).apply()
                if (cachedSettings != null) {
                    val message = cachedSettings.j
                    // q_2.f is latched to true the first time cached settings carry a non-empty j.
                    // Nothing here resets it.
                    if (!q_2.f && message != null && message.length > 0) {
                        q_2.f = true
                    }
                }
                val gatekeepers = o_2.a()
                val sdkContext = a1.p_2.a()
                // The key is suffixed with the id, so an id of "123" is stored under
                // "com.facebook.internal.APP_GATEKEEPERS.123".
                val gatekeepersKey = String.format("com.facebook.internal.APP_GATEKEEPERS.%s", applicationId)
                sdkContext.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0).edit()
                    .putString(gatekeepersKey, gatekeepers.toString()).apply()
                o_2.d(applicationId, gatekeepers)
                val appContext = a1.p_2.a()
                val appId = a1.p_2.b()
                // Activation only runs when j0_2.c() holds and the context is an Application.
                // Otherwise execution skips straight to the status update.
                if (j0_2.c() && appContext is Application) {
                    if (!a1.p_2.h()) {
                        throw l_2("The Facebook sdk must be initialized before calling activateApp")
                    }
                    if (!com.facebook.appevents.c.d) {
                        // The executor is created on demand. If it is still null after n.a_2.d,
                        // the branch throws.
                        if (n.b() == null) {
                            n.a_2.d()
                        }
                        val executor = n.b() ?: throw IllegalStateException("Required value was null.")
                        executor.execute(b_2(0))
                    }
                    // Failures in these optional steps are passed to s1.a_2.a instead of
                    // interrupting the refresh.
                    if (!s1.a_2.b(x_2::class.java)) {
                        try {
                            if (!x_2.d.get()) {
                                x_2.a.b()
                            }
                        } catch (e: Throwable) {
                            s1.a_2.a(x_2::class.java, e)
                        }
                    }
                    if (!s1.a_2.b(a1.p_2::class.java)) {
                        try {
                            val applicationContext = appContext.applicationContext
                            if (applicationContext != null) {
                                // The kill-switch lookup defaults to false, so the task is
                                // submitted unless the switch is explicitly set.
                                if (!o_2.b("app_events_killswitch", a1.p_2.b(), false)) {
                                    a1.p_2.c().execute(androidx.core.content.res.a_2(2, applicationContext, appId))
                                }
                                if (m.c(m.b_2.OnDeviceEventProcessing) && k1.b_2.a() && !s1.a_2.b(k1.b_2::class.java)) {
                                    try {
                                        val trackingContext = a1.p_2.a()
                                        a1.p_2.c().execute(k1.a_2(trackingContext, "com.facebook.sdk.attributionTracking", 0, appId))
                                    } catch (e: Throwable) {
                                        s1.a_2.a(k1.b_2::class.java, e)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            s1.a_2.a(a1.p_2::class.java, e)
                        }
                    }
                    i1.e_2.b(appContext, appId)
                }
                // The status is SUCCESS only if c_4 has an entry for this application id. This
                // line runs whether or not activation happened, but not if an earlier step threw.
                q_2.d.set(if (q_2.c_4.containsKey(applicationId)) q_2.a_2.SUCCESS else q_2.a_2.ERROR)
                q_2.a.g()
            }
            4 -> com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.e(
                target as com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher,
                firstArgument as com.google.android.exoplayer2.Format,
                secondArgument as com.google.android.exoplayer2.decoder.DecoderReuseEvaluation,
            )
            5 -> DrmSessionEventListener.EventDispatcher.e(target as DrmSessionEventListener.EventDispatcher, firstArgument as DrmSessionEventListener, secondArgument as Exception)
            // Unlike the other branches, target here is a String, not the receiver object.
            6 -> p6_2.a(target as String, firstArgument as NativePromoBanner, secondArgument as Context)
            7 -> ce_2.a_2.b(target as ce_2.a_2, firstArgument as n50, secondArgument as au)
            8 -> sm1.b(target as sm1, firstArgument as RectF, secondArgument as ImageView)
            else -> {
                // The callback's enclosing instance, this$0, is passed along with the Throwable to
                // d_2.b.
                val callback = target as `g_2$b_2$a`
                (firstArgument as d_2).b(callback.`this$0`, secondArgument as Throwable)
            }
        }
    }
}
