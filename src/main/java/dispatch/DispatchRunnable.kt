/*
 * Carries an opcode with a target and a payload so that one Runnable class can stand in for many
 * deferred actions, and run() performs the one the opcode selects. Most of the 27 branches cast
 * both operands and forward them to a static helper of another class. The rest work directly:
 * resolving a lazily filled collection, failing a future when its task throws, refreshing widget
 * bounds, notifying playback listeners, switching the main tab and blurring an ad background. The
 * three fields are fixed by the constructor, and any opcode outside 0 to 25 goes to the y21
 * branch.
 */
package dispatch

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import app.event.MainTabEvent
import app.event.TabSwitchEvent
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoSize
import com.healthapplines.android.pedometer.R
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.controllers.a_2
import com.inmobi.ads.controllers.e_2
import com.inmobi.media.n6_2
import com.inmobi.media.ub_2
import com.inmobi.media.x6_2
import com.kwai.network.alliance.gl
import com.my.target.ja_2
import com.norbefen.appwidget.ui.AppWidgetSuccessActivity
import com.norbefen.appwidget.widget.AppWidgetView
import com.norbefen.databinding.ActivityAppWidgetSuccessBinding
import com.norbefen.databinding.ActivityWeatherParticularsBinding
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.activity.weather.WeatherParticularsActivity
import com.vungle.ads.internal.network.TpatSender
import com.yandex.mobile.ads.impl.eg_2
import com.yandex.mobile.ads.impl.f02
import com.yandex.mobile.ads.impl.fa1
import com.yandex.mobile.ads.impl.hj_2
import com.yandex.mobile.ads.impl.kc_2
import com.yandex.mobile.ads.impl.kg0
import com.yandex.mobile.ads.impl.ni1
import com.yandex.mobile.ads.impl.r5_2
import com.yandex.mobile.ads.impl.tg_2
import com.yandex.mobile.ads.impl.ue0
import com.yandex.mobile.ads.impl.wt
import com.yandex.mobile.ads.impl.xt1
import com.yandex.mobile.ads.impl.y21
import concurrent.ResultFuture
import concurrent.ResultSource
import futures.TaskFuture
import imaging.BlurUtils
import lazyinit.LazyCollection
import player.core.PlaybackQuality
import player.PlayerHolder
import providers.ValueSupplier

/** Runs one of several deferred actions, chosen by [opcode], on [target] with [payload]. */
class DispatchRunnable : Runnable {
    /**
     * Selects the branch in run(). If the target or payload does not fit that branch's types, its
     * cast throws.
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
            0 -> FragmentStrictMode.a(target as FragmentStrictMode.Policy?, payload as Violation?)
            1 -> {
                val drmListenerHandler = target as DrmSessionEventListener.EventDispatcher?
                DrmSessionEventListener.EventDispatcher.d(drmListenerHandler, payload as DrmSessionEventListener?)
            }
            2 -> {
                val videoListenerDispatcher = target as VideoRendererEventListener.EventDispatcher?
                VideoRendererEventListener.EventDispatcher.d(videoListenerDispatcher, payload as Exception?)
            }
            3 -> {
                val resultFuture = target as ResultFuture?
                Util.d(resultFuture, payload as ResultSource?)
            }
            4 -> {
                val mediaSourceEventDispatcher = target as com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher?
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.h(mediaSourceEventDispatcher, payload as VideoSize?)
            }
            5 -> {
                val eventsGuard = target as LazyCollection
                val future = payload as ValueSupplier
                // Holding the collection's lock makes the null check and the add one step for any
                // code that locks the same object, and future.get() also runs under that lock.
                synchronized(eventsGuard) {
                    val list = eventsGuard.values
                    // While values is still null, the supplier is queued in pendingSuppliers
                    // instead of being resolved. Once values exists, the supplier's result is
                    // added at once.
                    if (list == null) {
                        eventsGuard.pendingSuppliers.add(future)
                    } else {
                        list.add(future.get())
                    }
                }
            }
            6 -> {
                val task = target as Runnable
                val listener = payload as TaskFuture.Completer?
                try {
                    task.run()
                } catch (ex: Exception) {
                    // The payload must be a CompleterImpl when the task throws, because its outer
                    // future is what receives the exception.
                    val owner = (listener as TaskFuture.CompleterImpl).outer
                    owner.setException(ex)
                }
            }
            7 -> {
                val interstitialAd = target as a_2?
                a_2.b(interstitialAd, payload as ub_2?)
            }
            8 -> {
                val videoAd = target as com.inmobi.ads.controllers.b_2?
                com.inmobi.ads.controllers.b_2.a(videoAd, payload as AdMetaInfo?)
            }
            9 -> {
                val rewardedVideoAd = target as e_2?
                e_2.q(rewardedVideoAd, payload as MutableMap<Any?, Any?>?)
            }
            10 -> {
                val database = target as n6_2?
                n6_2.a(database, payload as String?)
            }
            11 -> {
                val values = target as MutableMap<Any?, Any?>?
                x6_2.a(values, payload as String?)
            }
            12 -> {
                val transactionExecutor = target as gl?
                gl.a(transactionExecutor, payload as Runnable?)
            }
            13 -> {
                val statisticsSender = target as ja_2?
                ja_2.a(statisticsSender, payload as Context?)
            }
            14 -> {
                val activity = target as AppWidgetSuccessActivity
                val binding = payload as ActivityAppWidgetSuccessBinding
                val defaultPosition = AppWidgetSuccessActivity.DEFAULT_POSITION
                val rect = Rect()
                // getHitRect gives the container's bounds in its parent's coordinates, and those
                // bounds are passed with the widget view to AppWidgetView.updateBounds.
                binding.widgetContainer.getHitRect(rect)
                val viewWidget = binding.viewWidget
                AppWidgetView.updateBounds(viewWidget, rect)
            }
            15 -> {
                val holder = target as PlayerHolder
                val quality = payload as PlaybackQuality
                // Each listener of the held player gets the same player instance and quality, in
                // list order. A listener that throws stops the rest.
                for (listener in holder.player.listeners) {
                    listener.onPlaybackQualityChange(holder.player.instance, quality)
                }
            }
            16 -> {
                val activity = target as MainBaseActivity
                val dialogEvent = payload as MainTabEvent
                // getViewBinding supplies navHostContainer, whose current item is set to the index
                // that getTabPosition returns for the event's tab.
                val binding = activity.getViewBinding()
                val index = activity.getTabPosition(dialogEvent.tab, true)
                binding.navHostContainer.setCurrentItem(index)
                // The tab switch happens for every event. Only a priority other than None also
                // posts a TabSwitchEvent through the application-scoped event bus, keyed by that
                // class's name.
                if (dialogEvent.priority != MainBaseActivity.DialogPriority.None) {
                    val tabSwitchEvent = TabSwitchEvent(dialogEvent.priority)
                    val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
                    core.postEvent(tabSwitchEvent, TabSwitchEvent::class.java.getName())
                }
            }
            17 -> {
                val binding = target as ActivityWeatherParticularsBinding
                val activity = payload as WeatherParticularsActivity
                // The ad icon view is captured, blurred with 25f as the third argument and set on
                // iv_bg. Any Exception is swallowed, which leaves that image as it was.
                try {
                    val mView = binding.viewAd.rlAd.findViewById<View>(R.id.ad_icon_media)
                    val bitmap = BlurUtils.captureBitmap(mView)
                    binding.viewAd.rlAd.findViewById<ImageView>(R.id.iv_bg).setImageBitmap(
                        BlurUtils.blur(
                            activity,
                            bitmap,
                            25f
                        )
                    )
                } catch (e: Exception) {
                }
            }
            18 -> {
                val tpatSender = target as TpatSender?
                TpatSender.b(tpatSender, payload as String?)
            }
            19 -> eg_2.d(target as eg_2?, payload as xt1?)
            20 -> f02.a_2.d(target as f02.a_2?, payload as wt?)
            21 -> {
                val listener = target as fa1?
                fa1.c(listener, payload as kc_2?)
            }
            22 -> {
                val adEventListener = target as hj_2?
                hj_2.e(adEventListener, payload as r5_2?)
            }
            23 -> {
                val loader = target as ni1?
                ni1.h(loader, payload as ni1.a_2?)
            }
            24 -> tg_2.b(target as tg_2?, payload as r5_2?)
            25 -> ue0.j(target as MutableSet<Any?>?, payload as kg0?)
            else -> {
                val mediator = target as y21?
                y21.a(mediator, payload as y21.b_2?)
            }
        }
    }
}
