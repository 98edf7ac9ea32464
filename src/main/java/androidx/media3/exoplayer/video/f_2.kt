/*
 * Packs an opcode and up to two operands into one Runnable, so that an action chosen now can be
 * queued and then carried out later by run() on whatever thread executes it. The fields are set
 * once in the constructor, so the action and its arguments stay fixed between queuing and running.
 * Most branches only cast the operands and pass them to a static helper. The event buffering, the
 * login heartbeat and the blurred ad background hold their own logic.
 */
package androidx.media3.exoplayer.video

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.util.collection.CollectionsUtil as CollectionUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.login.n
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.offline.DownloadHelper
import com.healthapplines.android.pedometer.R
import com.inmobi.ads.controllers.e_2
import com.inmobi.media.od_2
import com.inmobi.media.q2_2
import com.my.tracker.obfuscated.p_2
import com.norbefen.ui.adapter.BaseDataAdapter
import com.vungle.ads.BaseAd
import com.vungle.ads.VungleError
import crash.CrashReporter
import event.data.EventFilter
import imaging.BlurUtils

/** Runs one of several deferred actions, chosen by [opcode], on [target] with [payload]. */
class f_2 : Runnable {
    /**
     * Values 0 to 9 select a branch in run(). Any other value, negative ones included, reaches the
     * BaseAd fallback.
     */
    @JvmField
    val opcode: Int
    @JvmField
    val target: Any?
    @JvmField
    val payload: Any?

    constructor(opcode: Int, target: Any?, payload: Any?) {
        this.opcode = opcode
        this.target = target
        this.payload = payload
    }

    override fun run() {
        when (opcode) {
            0 -> VideoRendererEventListener.EventDispatcher.g(target as VideoRendererEventListener.EventDispatcher?, payload as String?)
            1 -> {
                val eventType = target as Int?
                val items = payload as List<Nothing>
                // Only event types that are in bufferEvents and not in startEvents touch the
                // buffer. Every other type leaves it as it is.
                if (!CollectionUtils.contains(EventFilter.startEvents, eventType)) {
                    if (CollectionUtils.contains(EventFilter.bufferEvents, eventType)) {
                        // After five prepends dropCount reaches 5, so the sixth matching run
                        // clears the buffer, resets the count to 0 and drops its own items instead
                        // of adding them.
                        if (EventFilter.dropCount >= 5) {
                            EventFilter.getBuffer().clear()
                            EventFilter.dropCount = 0
                        } else {
                            EventFilter.getBuffer().addAll(0, items)
                            EventFilter.dropCount++
                        }
                    }
                }
            }
            2 -> {
                val loginClient = target as n
                val heartbeatParams = payload as Bundle
                val executor = n.d
                // When reporting is disabled for n, the heartbeat call is skipped entirely.
                // Otherwise any Throwable it raises, Errors included, is reported instead of
                // escaping run().
                if (!CrashReporter.isDisabled(n::class.java)) {
                    try {
                        loginClient.b.a(heartbeatParams, "fb_mobile_login_heartbeat")
                    } catch (th: Throwable) {
                        CrashReporter.report(n::class.java, th)
                    }
                }
            }
            3 -> AudioRendererEventListener.EventDispatcher.c(target as AudioRendererEventListener.EventDispatcher?, payload as Exception?)
            4 -> DownloadHelper.g(target as DownloadHelper?, payload as DownloadHelper.Callback?)
            5 -> e_2.u(target as e_2?, payload as od_2?)
            6 -> q2_2.a(target as q2_2?, payload as ViewGroup?)
            7 -> {
                val drmSessionHandler = target as com.monetization.ads.exo.drm.f_2.a_2?
                val drmSession = payload as com.monetization.ads.exo.drm.f_2?
                com.monetization.ads.exo.drm.f_2.a_2.d(drmSessionHandler, drmSession)
            }
            8 -> {
                val manager = target as p_2?
                val properties = payload as List<*>?
                p_2.x(manager, properties)
            }
            9 -> {
                val viewHolder = target as BaseViewHolder
                val dataAdapter = payload as BaseDataAdapter<*>
                try {
                    val bitmap = BlurUtils.captureBitmap(viewHolder.getView<View>(R.id.ad_icon_media))
                    // A failed capture or blur is swallowed, which leaves the iv_ad_bg image as it
                    // was.
                    viewHolder.getView<ImageView>(R.id.iv_ad_bg).setImageBitmap(BlurUtils.blur(dataAdapter.l(), bitmap, 16f))
                } catch (e: Exception) {
                }
            }
            else -> BaseAd.a(target as BaseAd?, payload as VungleError?)
        }
    }
}
