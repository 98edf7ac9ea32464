/*
 * Runs one queued action, chosen by an integer opcode, against a target object, so a single
 * Runnable class serves many small tasks. Most branches cast the target and call a static helper
 * or a method on it. Opcode 10 persists a string list to SharedPreferences under its lock, opcode
 * 23 notifies listeners, opcode 25 logs an event then starts an activity, and opcode 27 runs a
 * PendingTask and swallows its failure. Opcodes above 28 fall to the BannerAdImpl branch.
 */
package androidx.activity

import android.content.SharedPreferences

import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.room.AutoCloser
import androidx.room.QueryInterceptorStatement
import androidx.work.impl.background.systemalarm.DelayMetCommandHandler

import com.appsflyer.AFLogger
import com.appsflyer.internal.AFd1fSDK
import com.facebook.login.DeviceAuthDialog
import com.google.firebase.messaging.a0_2
import com.inmobi.ads.InMobiAudio
import com.inmobi.ads.controllers.`a_2$f`
import com.inmobi.ads.controllers.d_2
import com.inmobi.media.ie_2
import com.inmobi.media.m1_2
import com.inmobi.media.rb_2
import com.kwai.network.alliance.b7_2
import com.my.target.w2_2
import com.my.tracker.obfuscated.b0_2
import com.my.tracker.obfuscated.w0_2
import com.norbefen.business.faq.fragment.PrileLixDetailFragment
import com.norbefen.step.ui.StepDetailsActivity
import com.norbefen.ui.activity.track.NorleZoActivity
import com.norbefen.ui.fragment.home.StepFragment
import com.norbefen.ui.widget.BounceScrollView
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.internal.BannerAdImpl
import com.vungle.ads.internal.`BannerAdImpl$adPlayCallback$1`
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor

import app.analytics.EventReporter
import scheduler.TaskScheduler
import tasks.PendingTask

/** Runs the action selected by [opcode] on [target]. */
class TaskRunnable(@JvmField val target: Any, @JvmField val opcode: Int) : Runnable {
    override fun run() {
        when (opcode) {
            0 -> ComponentDialog.a(target as ComponentDialog)
            1 -> ContentLoadingProgressBar.b(target as ContentLoadingProgressBar)
            2 -> ProcessLifecycleOwner.a(target as ProcessLifecycleOwner)
            3 -> DownloadHelper.a(target as DownloadHelper)
            4 -> AutoCloser.a(target as AutoCloser)
            5 -> QueryInterceptorStatement.a(target as QueryInterceptorStatement)
            6 -> DelayMetCommandHandler.b(target as DelayMetCommandHandler)
            7 -> AFLogger.b(target as kotlin.jvm.functions.Function1<*, *>)
            8 -> AFd1fSDK.a(target as AFd1fSDK)
            9 -> {
                val dialog: DeviceAuthDialog = target as DeviceAuthDialog
                val e: Int = DeviceAuthDialog.E
                dialog.s()
            }

            10 -> {
                val queue: a0_2 = target as a0_2
                // Locking queue.d while iterating keeps the list from changing mid-write. Each
                // element is followed by separator queue.c; for example, entries a and b with
                // separator "," store "a,b,", with a trailing separator, and an empty list stores
                // "".
                synchronized(queue.d) {
                    val editor: SharedPreferences.Editor = queue.a.edit()
                    val key: String? = queue.b
                    val sb: StringBuilder = StringBuilder()
                    for (s: String? in queue.d) {
                        // A null element is appended as the text null.
                        sb.append(s)
                        sb.append(queue.c)
                    }
                    // commit() writes synchronously, so this blocks the running thread until the
                    // write ends. Its boolean result is ignored.
                    editor.putString(key, sb.toString()).commit()
                }
            }

            11 -> InMobiAudio.a(target as InMobiAudio)
            12 -> `a_2$f`.a(target as com.inmobi.ads.controllers.a_2)
            13 -> d_2.z(target as d_2)
            // The target here is a Context.
            14 -> ie_2.b(target as android.content.Context)
            15 -> m1_2.a(target as m1_2)
            16 -> rb_2.c(target as rb_2)
            // The target is itself a Runnable handed to b7_2.a.
            17 -> b7_2.a(target as java.lang.Runnable)
            18 -> (target as w2_2).a()
            19 -> com.my.tracker.obfuscated.a_2.b(target as com.my.tracker.obfuscated.a_2)
            20 -> (target as b0_2).a()
            21 -> w0_2.a(target as w0_2)
            22 -> {
                val fragment: PrileLixDetailFragment = target as PrileLixDetailFragment
                PrileLixDetailFragment.loadContent(fragment)
            }

            23 -> {
                val bridge: j8.i_2 = target as j8.i_2
                // getInstance() is fetched again for each listener.
                val iterator = bridge.a.listeners.iterator()
                while (iterator.hasNext()) {
                    val listener: k8.d_2 = iterator.next()
                    listener.c(bridge.a.getInstance())
                }
            }

            24 -> {
                val activity: StepDetailsActivity = target as StepDetailsActivity
                val source: Int = StepDetailsActivity.DEFAULT_SOURCE
                activity.refreshAdVisibility()
            }

            25 -> {
                val fragment: StepFragment = target as StepFragment
                // The event is logged before the launch, so it is recorded even if starting the
                // activity throws.
                EventReporter.logSimpleEvent("Home_Walk_Click")
                val locationReady: Boolean = NorleZoActivity.isLocationReady
                NorleZoActivity.Launcher.start(fragment.hostActivity, NorleZoActivity.MotionType2.Walk)
            }

            26 -> {
                // Reports IDLE with false as the second argument. A null listener makes this a
                // no-op.
                val listener: BounceScrollView.ScrollStateListener? = (target as BounceScrollView).scrollStateListener
                listener?.onScrollStateChanged(BounceScrollView.ScrollState.IDLE, false)
            }

            27 -> {
                val task: PendingTask = target as PendingTask
                val scheduler: TaskScheduler? = TaskScheduler.instance
                // Any Throwable from execute(), including Errors, is printed and discarded, so a
                // failing task never propagates out of run().
                try {
                    task.execute()
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
            }

            28 -> AnalyticsClient.c(target as VungleThreadPoolExecutor)
            else -> `BannerAdImpl$adPlayCallback$1`.b(target as BannerAdImpl)
        }
    }
}
