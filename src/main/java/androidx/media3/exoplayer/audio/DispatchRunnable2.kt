/*
 * Defers a call that needs one target object and one argument. When run, it casts both to the
 * types picked by an integer code and forwards them to a matching static helper, or does a short
 * inline action. Codes 0 to 28 each have their own branch, and any other code falls to the final
 * branch. The casts are unchecked, so a wrong mix of type, target and argument only fails with
 * ClassCastException once run executes. Branches 4, 9, 10, 11, 19, 20 and 21 carry their own logic
 * rather than a single delegation.
 */
package androidx.media3.exoplayer.audio

import a1.w_2
import a1.x_2
import android.app.job.JobParameters
import android.content.Context
import android.hardware.SensorEvent
import android.os.Process
import android.os.StrictMode
import android.util.Pair
import androidx.lifecycle.viewModelScope
import androidx.media3.common.AdPlaybackState
import androidx.media3.exoplayer.source.ads.ServerSideInsertedAdsMediaSource
import androidx.room.TransactionExecutor
import com.appsflyer.internal.AFi1gSDK
import com.facebook.GraphRequest
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.healthapplines.android.pedometer.R
import com.inmobi.ads.controllers.a_2
import com.inmobi.ads.controllers.`a_2$k`
import com.inmobi.media.k2_2
import com.inmobi.media.l5_2
import com.inmobi.media.m2_2
import com.inmobi.media.od_2
import com.maticoo.sdk.videocache.ProxyCacheException
import com.maticoo.sdk.videocache.preload.PreloadTaskRunnable
import com.monetization.ads.common.AdImpressionData
import com.my.target.f2_2
import com.my.target.ja_2
import com.norbefen.model.CheckVersionInfo
import com.norbefen.model.ReportType
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.activity.main.CheckVersionCallback
import com.norbefen.ui.activity.subscribe.SubscribeViewModel
import com.norbefen.ui.fragment.home.ReportFragment
import com.vungle.ads.BannerAd
import com.vungle.ads.NativeAd
import com.vungle.ads.`NativeAd$adPlayCallback$1`
import com.vungle.ads.VungleError
import com.vungle.ads.internal.BannerAdImpl
import com.vungle.ads.internal.`BannerAdImpl$adPlayCallback$1`
import com.yandex.mobile.ads.impl.b42
import com.yandex.mobile.ads.impl.ce_2
import com.yandex.mobile.ads.impl.eg_2
import com.yandex.mobile.ads.impl.f3_2
import com.yandex.mobile.ads.impl.hg_2
import com.yandex.mobile.ads.impl.ka1
import com.yandex.mobile.ads.impl.r5_2
import d5.b_2
import h4.t_2
import i4.h_2
import i4.`h_2$a`
import player.core.i_2
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import app.subscribe.goods.PostGoodsLambda
import app.event.ReportScrollEvent
import app.update.UpdateManager

/** 同文件逻辑：两个闭包捕获的引用一并装箱，[type] 区分分支。 */
class DispatchRunnable2(
    val type: Int,
    val target: Any,
    val argument: Any,
) : Runnable {
    /**
     * Each run casts the three fields again and keeps no state, so running the same instance twice
     * repeats its action. Branch 9 is the exception: it throws on the second run because the event
     * is already stored.
     */
    override fun run() {
        when (type) {
            0 -> AudioRendererEventListener.EventDispatcher.e(target as AudioRendererEventListener.EventDispatcher, argument as String)
            1 -> ServerSideInsertedAdsMediaSource.a(target as ServerSideInsertedAdsMediaSource, argument as AdPlaybackState)
            2 -> TransactionExecutor.a(target as Runnable, argument as TransactionExecutor)
            3 -> AFi1gSDK.a(target as AFi1gSDK, argument as SensorEvent)
            4 -> {
                // Each pair's first element gets its own second element, and every pair is handled
                // before any batch callback runs. If the list is empty, only the batch callbacks
                // fire.
                val items = target as ArrayList<Pair<GraphRequest.b_2, x_2>>
                val batch = argument as w_2
                for (pair in items) {
                    pair.first.a(pair.second)
                }
                // Each callback in batch.w receives the whole batch object, not one pair.
                for (callback in batch.w) {
                    callback.a(batch)
                }
            }
            // Passing false to jobFinished marks the job complete without asking the system to
            // reschedule it.
            5 -> (target as JobInfoSchedulerService).run {
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            }
            6 -> com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.g(
                target as com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher,
                argument as String,
            )
            7 -> DrmSessionEventListener.EventDispatcher.a(target as DrmSessionEventListener.EventDispatcher, argument as DrmSessionEventListener)
            8 -> VideoRendererEventListener.EventDispatcher.b(target as VideoRendererEventListener.EventDispatcher, argument as String)
            9 -> {
                val provider = target as t_2
                val event = argument as b_2
                // A provide is only allowed while b still refers to the shared t_2.d object. After
                // the first run stores an event there, a later run throws here.
                if (provider.b !== t_2.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The listener is read and cleared and the event stored under the provider's
                // monitor. The listener is then called after the lock is released. The !! throws
                // if a was already null.
                synchronized(provider) {
                    val listener = provider.a
                    provider.a = null
                    provider.b = event
                    listener
                }!!.a(event)
            }
            10 -> {
                val handler = target as i4.a_2
                val r = argument as Runnable
                // The priority from v and the optional policy from w are applied to the current
                // thread before r runs. Nothing restores them afterwards, so they stay on that
                // thread.
                Process.setThreadPriority(handler.v)
                handler.w?.let { StrictMode.setThreadPolicy(it) }
                r.run()
            }
            11 -> {
                val run = target as Runnable
                val f = argument as h_2.b_2
                // 结果直接写入外层 future
                try {
                    // On success the outer future completes with null. Any Exception becomes that
                    // future's failure instead of propagating. Errors that are not Exceptions
                    // still escape run.
                    run.run()
                    (f as `h_2$a`).`this$0`.set(null)
                } catch (e: Exception) {
                    (f as `h_2$a`).`this$0`.setException(e)
                }
            }
            12 -> a_2.a(target as a_2, argument as od_2)
            13 -> `a_2$k`.b(target as a_2, argument as WeakReference<*>)
            14 -> m2_2.a(target as k2_2, argument as l5_2)
            15 -> PreloadTaskRunnable.a(target as PreloadTaskRunnable, argument as ProxyCacheException)
            16 -> f2_2.b(target as f2_2, argument as Context)
            17 -> ja_2.b(target as ja_2, argument as String)
            18 -> (target as i_2).run {
                (target as i_2).a.listeners.forEach { it.b((target as i_2).a.instance, argument as j8.d_2) }
            }
            19 -> (target as MainBaseActivity).run {
                val info = argument as Ref.ObjectRef<*>
                // info.element must be a non-null CheckVersionInfo, or the cast or the !! throws.
                // The manager is stored in updateChecker before checkUpdate, so the activity keeps
                // a reference while the check is in progress.
                updateChecker = UpdateManager(target, info.element!! as CheckVersionInfo, "Home", CheckVersionCallback(info))
                (target as MainBaseActivity).updateChecker?.checkUpdate()
            }
            20 -> (target as SubscribeViewModel).run {
                val goods = argument as ArrayList<*>
                // The goods list goes on unchanged, together with this model's viewModelScope.
                xi.h_2.c(target.viewModelScope, cj.t_2.a, 0, PostGoodsLambda(target, goods, null), 2)
            }
            21 -> (target as ReportFragment).run {
                val event = argument as ReportScrollEvent
                val binding = (target as ReportFragment)._binding
                // itemSource is written to a companion-level field, so every ReportFragment
                // instance sees the latest scroll event's source.
                ReportFragment.itemSource = event.itemSource
                // Each known report type maps its title string through rf.n.t against titleIds.
                // Types not listed yield -1.
                val offset = when (event.reportType) {
                    ReportType.DISTANCE -> rf.n.t(R.string.step_count_Report_Distance, (target as ReportFragment).titleIds)
                    ReportType.DURATION -> rf.n.t(R.string.step_count_Report_Time, (target as ReportFragment).titleIds)
                    ReportType.KCAL -> rf.n.t(R.string.step_count_Home_Step_Kcal, (target as ReportFragment).titleIds)
                    ReportType.STEP -> rf.n.t(R.string.step_count_Home_Step, (target as ReportFragment).titleIds)
                    ReportType.TRAIN -> rf.n.t(R.string.App_Report_Temper, (target as ReportFragment).titleIds)
                    ReportType.FITNESS -> rf.n.t(R.string.App_running, (target as ReportFragment).titleIds)
                    else -> -1
                }
                // A negative offset, such as the -1 fallback, leaves the current page unchanged.
                if (offset >= 0) binding.viewPager.currentItem = offset
            }
            22 -> BannerAd.c(target as BannerAd, argument as VungleError)
            23 -> `NativeAd$adPlayCallback$1`.b(target as NativeAd, argument as VungleError)
            24 -> `BannerAdImpl$adPlayCallback$1`.e(target as BannerAdImpl, argument as VungleError)
            25 -> b42.b(target as b42, argument as Map<*, *>)
            26 -> ce_2.a_2.e(target as ce_2.a_2, argument as String)
            27 -> eg_2.f(target as eg_2, argument as f3_2)
            28 -> hg_2.b(target as hg_2, argument as r5_2)
            else -> ka1.b(target as ka1, argument as AdImpressionData)
        }
    }
}
