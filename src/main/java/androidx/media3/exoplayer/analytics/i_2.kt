/*
 * Lets one class serve many unrelated callbacks by storing a branch number n and two untyped
 * payloads u and v, which each method casts as it needs. invoke picks a static analytics or ad
 * helper by n. The other methods ignore n: some forward u and v to a helper, and one starts a
 * session check once when the event and setup settings allow it. The rest open a science article
 * with or without a shared element, or recolor a weather page's top bar and status bar as it
 * scrolls.
 */
package androidx.media3.exoplayer.analytics

import android.graphics.Rect
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.widget.NestedScrollView
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderCounters
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt
import async.PendingResult
import clicks.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.internal.p_2
import com.frame.work.base.Ktx
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.metadata.Metadata
import com.healthapplines.android.pedometer.R
import com.kwai.network.alliance.j5_2
import com.kwai.network.alliance.lj_2
import com.kwai.network.alliance.ro
import com.kwai.network.alliance.tn
import com.kwai.network.alliance.xk
import com.norbefen.model.DataType
import com.norbefen.model.NewsShowSource
import com.norbefen.ui.activity.science.ScienceDetailActivity
import com.norbefen.ui.activity.weather.WeatherParticularsActivity
import com.norbefen.ui.adapter.ScienceAdapter
import com.norbefen.ui.fragment.science.ScienceTypeFragment
import com.yandex.mobile.ads.impl.eg_2
import com.yandex.mobile.ads.impl.fh_2
import com.yandex.mobile.ads.impl.ja_2
import com.yandex.mobile.ads.impl.ku
import com.yandex.mobile.ads.impl.nr1
import com.yandex.mobile.ads.impl.ns1
import com.yandex.mobile.ads.impl.uv
import com.yandex.mobile.ads.impl.wj0
import com.yandex.mobile.ads.impl.xt1
import guard.CrashGuard
import indexing.IndexingManager
import indexing.IndexingTrigger
import kotlin.jvm.internal.Ref
import sdk.SdkCore
import sdk.UserSettings
import wrapper.WrapperProvider

/**
 * onItemClick and onScrollChange do not switch on n, so an instance used for either must carry the
 * matching payloads whatever n is.
 */
class i_2(
        @JvmField val n: Int,
        @JvmField val u: Any?,
        @JvmField val v: Any?
): ListenerSet.Event<Any>, CallbackToFutureAdapter.Resolver<Any?>, IndexingTrigger.Listener,
        com.google.android.exoplayer2.util.ListenerSet.Event<Any>, com.kwai.network.a.b0_2.a_2.b_2, tn.b_2,
        NestedScrollView.OnScrollChangeListener, OnItemClickListener, fh_2, wj0.a_2<Any>, uv.g_2.a_2 {

    override fun a(index: Int, nr: nr1, values: IntArray) = uv.h(u as uv.c, v as IntArray, index, nr, values)

    /**
     * Passes u and v with the completer to a helper, and returns the helper's value as the
     * resolver's result.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>) =
            CoroutineAdapterKt.a(u as PendingResult<Any?>, v, completer)

    override fun onTrigger() {
        val appSettings = u as p_2?
        val appId = v as String
        // Each guarded step is skipped when CrashGuard already reports its class as crashing, and
        // any throwable is handed to CrashGuard instead of escaping.
        if (!CrashGuard.isCrashing(IndexingManager::class.java)) {
            try {
                var setupEnabled = false
                // Events count as enabled only when settings are present and their h flag is set,
                // so a null u disables them.
                val eventsEnabled = appSettings != null && appSettings.h
                if (!CrashGuard.isCrashing(UserSettings::class.java)) {
                    try {
                        UserSettings.initialize()
                        // If initialize or getValue throws, setupEnabled stays false and the
                        // session check is not started.
                        setupEnabled = UserSettings.setupEnabled.getValue()
                    } catch (th: Throwable) {
                        CrashGuard.handleThrowable(UserSettings::class.java, th)
                    }
                }
                if (eventsEnabled && setupEnabled) {
                    if (!CrashGuard.isCrashing(IndexingManager)) {
                        try {
                            // Starts the session check only once
                            if (!IndexingManager.sessionCheckStarted) {
                                IndexingManager.sessionCheckStarted = true
                                // The flag is already set when the task is scheduled, so a later
                                // trigger skips scheduling even if this task has not run yet.
                                SdkCore.getExecutor().execute(androidx.activity.i_2(appId, 7))
                            }
                        } catch (th: Throwable) {
                            CrashGuard.handleThrowable(IndexingManager, th)
                        }
                    }
                }
            } catch (th: Throwable) {
                CrashGuard.handleThrowable(IndexingManager::class.java, th)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = u as ScienceTypeFragment
        val scienceAdapter = v as ScienceAdapter

        // scienceAdapter.q() runs on every click, before the row type is checked.
        scienceAdapter.q()
        if (scienceAdapter.getItem(position).type == DataType.Data) {
            // Rows without articles, or rows of another type, do nothing.
            scienceAdapter.getItem(position).articles?.let {
                val imageView = view.findViewById<View>(R.id.iv_bg)
                val visibleRect = Rect()

                try {
                    imageView.getLocalVisibleRect(visibleRect)
                } catch (e: Exception) {
                    // The rect stays empty, so the launch without a shared element is used
                }

                // Compares the visible part of the image with the full height of the image.
                val height = visibleRect.height()

                // An image partly scrolled off screen has a visible height below its view height,
                // for example 120 of 200 pixels, and opens without the shared element.
                val viewHeight = imageView.height

                // The shared element transition is only used when the image is fully visible
                if (height == viewHeight) {
                    // The name is built from the article id, so each article gets its own
                    // transition name.
                    val pair = Pair<View, String>(imageView, "transitionName${it.id}")
                    ScienceDetailActivity.Launcher.start(fragment.getHostContext(), it, NewsShowSource.Science, pair)
                } else {
                    ScienceDetailActivity.Launcher.start(fragment.getHostContext(), it, NewsShowSource.Science)
                }
            }
        }
    }

    override fun invoke(listener: Any) {
        // Branches 0, 1, 4, 5, 6 and 12 are listed; any other n goes to the last helper. Branches
        // 4 to 6 use the older exoplayer2 listener types.
        when(this.n) {
            0 -> AnalyticsCollector.e0(u as AnalyticsListener.EventTime, v as DecoderCounters, listener as AnalyticsListener)
            1 -> AnalyticsCollector.z(u as AnalyticsListener.EventTime, v as Exception, listener as AnalyticsListener)
            4 -> DefaultAnalyticsCollector.B(u as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                    v as Metadata, listener as com.google.android.exoplayer2.analytics.AnalyticsListener)
            5 -> DefaultAnalyticsCollector.b(u as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                    v as Exception, listener as com.google.android.exoplayer2.analytics.AnalyticsListener)
            6 -> DefaultAnalyticsCollector.q(u as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                    v as List<Nothing>, listener as com.google.android.exoplayer2.analytics.AnalyticsListener)
            12 -> ku.Q(u as ja_2.a_2, v as String, listener as ja_2)
            else -> ku.e(u as ja_2.a_2, v as ns1, listener as ja_2)
        }
    }

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val activity = u as WeatherParticularsActivity
        val heightRef = v as Ref.FloatRef

        val weatherInfo = activity.tomorrowInfo
        if (weatherInfo != null) {
            // fraction is the weight of the transparent end color. With maxHeight 400, scrollY 0
            // gives 1 and scrollY 100 gives 300 / 400 = 0.75. A scrollY of 400 or more is clamped
            // to 0, which leaves the full weather color.
            val maxHeight = heightRef.element
            val remaining = maxHeight - scrollY
            val fraction = (if (remaining < 0f) 0f else remaining) / maxHeight
            activity.getViewModel()
            // Colors resolve through the wrapper context when one exists, and through the
            // application context otherwise.
            val startColor = ContextCompat.getColor(WrapperProvider.getWrapper() ?: Ktx.getApp(), weatherInfo.bgColorId)
            val endColor = ContextCompat.getColor(WrapperProvider.getWrapper() ?: Ktx.getApp(), R.color.transparent)

            // Blends every ARGB channel from the weather color towards transparent
            val startA = startColor shr 24 and 0xff
            val startR = startColor shr 16 and 0xff
            val startG = startColor shr 8 and 0xff
            val startB = startColor and 0xff
            // Each channel moves from start to end by fraction; for example, red 200 moving
            // towards 0 at 0.75 gives 200 - 150 = 50. Every term stays within 0 to 255, so OR-ing
            // the shifted channels rebuilds one ARGB int.
            val blended = (startB + (fraction * ((endColor and 0xff) - startB)).toInt()) or
                    ((startA + (((endColor shr 24 and 0xff) - startA) * fraction).toInt()) shl 24) or
                    ((startR + (((endColor shr 16 and 0xff) - startR) * fraction).toInt()) shl 16) or
                    ((startG + (((endColor shr 8 and 0xff) - startG) * fraction).toInt()) shl 8)

            activity.binding.topBar.setBackgroundColor(blended)
            val window = activity.window
            // Clears FLAG_TRANSLUCENT_STATUS and sets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            window.clearFlags(67108864)
            window.addFlags(Int.MIN_VALUE)
            // The status bar gets the same blended color as the top bar.
            window.statusBarColor = blended
        }

        val lineChart = activity.binding.lineChart
        // Any scroll clears the chart's selection, even without weather info, and an invalidation
        // is posted only when a selection existed.
        if (lineChart.selectedIndex != -1) {
            lineChart.selectedIndex = -1
            lineChart.postInvalidate()
        }

        val rect = Rect()
        // getHitRect gives the container's bounds in its parent's coordinates, which the forecast
        // view receives before the activity updates its scroll state.
        activity.binding.chartContainer.getHitRect(rect)
        activity.binding.dailyForecastView.onVisibleAreaChanged(rect)
        activity.updateScrollState()
    }

    /**
     * This method and the other a overloads only forward u, v and their arguments to static
     * helpers.
     */
    override fun a(first: Long, second: Long, third: Long) {
        ro.b(u as ro, v as lj_2, first, second, third)
    }

    override fun a(event: com.kwai.network.a.b0_2.a_2) {
        j5_2.b(u as j5_2, v as xk.b_2, event)
    }

    override fun a(value: String) {
        eg_2.c(u as eg_2, v as xt1, value)
    }
}
