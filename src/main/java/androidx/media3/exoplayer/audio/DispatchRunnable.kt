/*
 * DispatchRunnable packages one of many deferred calls as a Runnable. The integer kind picks a
 * branch inside run, which casts the two captured values and passes them to the matching method.
 * Nothing happens at construction, so a wrong pairing of kind and values shows up only when run
 * executes, as a ClassCastException. Kinds 0 to 26 each have a branch, and any other value falls
 * through to the last one.
 */
package androidx.media3.exoplayer.audio

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.view.View
import android.widget.ImageView
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.profileinstaller.ProfileInstallerInitializer
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.healthapplines.android.pedometer.R
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.controllers.b_2
import com.inmobi.media.i8_2
import com.inmobi.media.ub_2
import com.inmobi.media.w3_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.my.tracker.obfuscated.p0_2
import com.norbefen.ui.widget.fitness.CustomFitnessView
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleError
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.persistence.FilePreferences
import com.vungle.ads.internal.util.ActivityManager
import com.yandex.mobile.ads.impl.ef0
import com.yandex.mobile.ads.impl.ej_2
import com.yandex.mobile.ads.impl.f3_2
import com.yandex.mobile.ads.impl.ff_2
import com.yandex.mobile.ads.impl.ja1
import com.yandex.mobile.ads.impl.kg0
import com.yandex.mobile.ads.impl.mf1
import com.yandex.mobile.ads.impl.r5_2
import com.yandex.mobile.ads.impl.tn1
import com.yandex.mobile.ads.impl.ue0
import image.BlurUtils
import java.io.Serializable
import app.billing.p_2

/**
 * Shared runnable; [kind] selects which captured body runs, with [target] and [arg]
 * as the captured values.
 */
class DispatchRunnable(val kind: Int, val target: Any?, val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // Kinds 0 and 1 use the media3 dispatchers, while kinds 3 and 5 use the exoplayer2
            // ones.
            0 -> AudioRendererEventListener.EventDispatcher.j(
                target as AudioRendererEventListener.EventDispatcher,
                arg as Exception
            )

            1 -> VideoRendererEventListener.EventDispatcher.j(
                target as VideoRendererEventListener.EventDispatcher,
                arg as DecoderCounters
            )

            2 -> ProfileInstallerInitializer.a(
                target as ProfileInstallerInitializer,
                arg as Context
            )

            3 -> com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.b(
                target as com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher,
                arg as com.google.android.exoplayer2.decoder.DecoderCounters
            )

            4 -> DrmSessionEventListener.EventDispatcher.c(
                target as DrmSessionEventListener.EventDispatcher,
                arg as DrmSessionEventListener
            )

            5 -> com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.c(
                target as com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher,
                arg as Exception
            )

            6 -> {
                val firebaseMessaging: FirebaseMessaging = target as FirebaseMessaging
                val taskCompletionSource: TaskCompletionSource<Any?> =
                    arg as TaskCompletionSource<Any?>
                // Any exception from firebaseMessaging.a() goes into the completion source instead
                // of escaping run, so whoever waits on its task sees a failure rather than a
                // thrown error.
                try {
                    taskCompletionSource.setResult(firebaseMessaging.a())
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }

            7 -> com.inmobi.ads.controllers.a_2.a(
                target as Context,
                arg as com.inmobi.ads.controllers.a_2
            )

            8 -> b_2.b(target as b_2, arg as AdMetaInfo)
            9 -> com.inmobi.ads.controllers.e_2.o(
                target as com.inmobi.ads.controllers.e_2,
                arg as ByteArray
            )

            // Here the first captured value is a map, not an owning object.
            10 -> i8_2.a(target as Map<*, *>, arg as String)
            11 -> ub_2.a(target as ub_2, arg as String)
            // The first captured value is a boxed Int.
            12 -> w3_2.a(target as Int, arg as Context)
            13 -> InMobiSdk.c(target as SdkInitializationListener, arg as String)
            14 -> p0_2.a(target as p0_2, arg as List<*>)
            // Only checks that the captured value is present and of the expected type
            15 -> target as p_2
            // Captures the icon view as a bitmap, blurs it with radius 16 using the fitness view's
            // context, and shows the result in the background image view.
            16 -> {
                val view: View = target as View
                val customFitnessView: CustomFitnessView = arg as CustomFitnessView
                try {
                    val iconView: View = view.findViewById(R.id.ad_icon_media)
                    val bitmap: Bitmap = BlurUtils.captureBitmap(iconView)
                    view.findViewById<ImageView>(R.id.iv_ad_bg).setImageBitmap(
                        BlurUtils.blur(
                            customFitnessView.context,
                            bitmap,
                            16.0f
                        )
                    )
                } catch (unused: Exception) {
                }
            }

            17 -> {
                val handler: jc.a_2 = target as jc.a_2
                val str: String = arg as String
                // Unlike most branches, this calls a method on the captured object itself.
                handler.b(str)
            }

            18 -> VungleInitializer.b(
                target as InitializationListener,
                arg as VungleError
            )

            19 -> `BaseAdLoader$assetDownloadListener$1`.b(
                target as BaseAdLoader,
                arg as DownloadRequest
            )

            20 -> FilePreferences.a(target as FilePreferences, arg as Serializable)
            21 -> ActivityManager.a(target as Context, arg as ActivityManager)
            22 -> ef0.b(target as ef0, arg as String)
            23 -> ej_2.e(target as ej_2, arg as r5_2)
            24 -> ff_2.e(target as ff_2, arg as f3_2)
            25 -> ja1.c(target as ja1, arg as mf1)
            // Any kind without its own branch, including negative values or values above 26,
            // reaches ue0.s, so the captured values must be a Set and a kg0.
            26 -> tn1.b(target as tn1, arg as SurfaceTexture)
            else -> ue0.s(target as Set<*>, arg as kg0)
        }
    }
}
