/*
 * Makes one object serve several unrelated callback interfaces. Each instance carries an eventType
 * tag and two untyped payloads, primary and secondary, and every callback casts them to the types
 * its target expects. invoke, shared by the media3 and ExoPlayer 2 listener-set events and
 * wj0.a_2, picks a static helper by eventType and passes it both payloads and the listener. a and
 * onFailure ignore the tag and read the payloads as fixed types. So whoever builds an instance
 * must match the tag and payload types to the interface it will be called through, or a cast fails
 * at call time.
 */
package androidx.media3.exoplayer.analytics

import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaMetadata
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.drm.g_2

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.gms.tasks.OnFailureListener
import com.yandex.mobile.ads.impl.ja_2
import com.yandex.mobile.ads.impl.ku
import com.yandex.mobile.ads.impl.nr1
import com.yandex.mobile.ads.impl.uv
import com.yandex.mobile.ads.impl.wj0
import com.yandex.mobile.ads.impl.wt

import app.firebase.FirebaseHelper
import app.firebase.LoadListener
import kotlin.jvm.internal.f0_2
import logging.Logger

// This single class is responsible for multiple functional interfaces across different packages.
class s0_2(
    @JvmField val eventType: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : ListenerSet.Event<Any>,
    com.google.android.exoplayer2.util.ListenerSet.Event<Any>,
    OnFailureListener,
    wj0.a_2,
    uv.g_2.a_2 {

    // Shared by the media3, ExoPlayer 2 and wj0 listener events
    override fun invoke(listener: Any) {
        // Tags 0 to 3 go to the media3 AnalyticsCollector, and 4 and 5 go to the ExoPlayer 2
        // DefaultAnalyticsCollector. Every other value, negative ones included, falls to ku.p with
        // the listener cast to ja_2.
        when (eventType) {
            0 -> AnalyticsCollector.M(
                primary as AnalyticsListener.EventTime?,
                secondary as Exception?,
                listener as AnalyticsListener
            )

            1 -> AnalyticsCollector.g0(
                primary as AnalyticsListener.EventTime?,
                secondary as VideoSize?,
                listener as AnalyticsListener
            )

            2 -> AnalyticsCollector.d0(
                primary as AnalyticsListener.EventTime?,
                secondary as AudioAttributes?,
                listener as AnalyticsListener
            )

            3 -> AnalyticsCollector.k(
                primary as AnalyticsListener.EventTime?,
                secondary as MediaMetadata?,
                listener as AnalyticsListener
            )

            4 -> DefaultAnalyticsCollector.R(
                primary as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?,
                secondary as String?,
                listener as com.google.android.exoplayer2.analytics.AnalyticsListener
            )

            5 -> DefaultAnalyticsCollector.c0(
                primary as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?,
                secondary as DecoderCounters?,
                listener as com.google.android.exoplayer2.analytics.AnalyticsListener
            )

            else -> ku.p(
                primary as ja_2.a_2?,
                secondary as wt?,
                listener as ja_2
            )
        }
    }

    // uv.g_2.a_2
    override fun a(index: Int, group: nr1?, supports: IntArray?): List<*> {
        // No tag check: the payloads and the three arguments go to uv.i unchanged, and its list is
        // returned as is.
        return uv.i(primary as uv.c?, secondary as String?, index, group, supports)
    }

    // OnFailureListener
    override fun onFailure(e: Exception) {
        // This is a non-null cast, so a null primary fails here before anything is logged; the
        // callback may be null and is passed on as null.
        val isReturned = primary as f0_2
        val callback = secondary as LoadListener?
        Logger.log(6, "fetchAndActivate fail :" + e.message, "FirebaseHelper", false)
        // The follow-up is not run inline: a g_2 built with tag 17 and the same two values is
        // posted to FirebaseHelper.handler.
        FirebaseHelper.handler.post(g_2(17, isReturned, callback))
    }

}
