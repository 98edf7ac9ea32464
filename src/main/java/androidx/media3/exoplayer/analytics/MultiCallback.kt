/*
 * MultiCallback routes many unrelated listener interfaces through one class. Each instance holds
 * an integer kind and two captured values, and whichever interface method is called casts those
 * values to the types that branch needs and forwards them. invoke, then and the three-argument c
 * choose a branch by kind, while c(), onPaidEvent and onRefresh ignore kind. The casts happen only
 * when a callback fires, so a kind paired with the wrong captured types fails at that moment with
 * a ClassCastException, not at construction.
 */
package androidx.media3.exoplayer.analytics

import ads.AdEventLogger
import ads.AdRevenue
import ads.AdRevenues
import ads.NativeAdHolder
import android.graphics.Rect
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.util.ListenerSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.healthapplines.android.pedometer.R
import com.my.target.k_2
import com.my.target.m6_2
import com.my.target.z0_2
import com.norbefen.databinding.FragmentCommonBinding
import com.norbefen.db.entity.ArticlesEntity
import com.norbefen.model.DataType
import com.norbefen.model.DrinkWaterTime
import com.norbefen.model.NewsShowSource
import com.norbefen.model.ScienceBean
import com.norbefen.ui.activity.science.ScienceDetailActivity
import com.norbefen.ui.activity.water.WaterSetActivity
import com.norbefen.ui.fragment.science.ScienceFragment
import com.norbefen.ui.viewmodel.ScienceViewModel
import com.norbefen.ui.widget.science.ScienceView
import com.yandex.mobile.ads.impl.b71
import com.yandex.mobile.ads.impl.ja_2
import com.yandex.mobile.ads.impl.ku
import com.yandex.mobile.ads.impl.wj0
import app.dialog.action.TimeDurationPopupWindow
import app.analytics.EventReporter as EventTracker

/**
 * Shared callback object; [kind] selects which captured body runs, with [target] and [arg]
 * as the captured values.
 */
class MultiCallback(val kind: Int, val target: Any?, val arg: Any?) : ListenerSet.Event<Any?>,
    com.google.android.exoplayer2.util.ListenerSet.Event<Any?>,
    Continuation<Any?, Any?>, com.kwai.network.a.b0_2.a_2.d_2, z0_2.a_2, OnPaidEventListener,
    u0.b_2, SwipeRefreshLayout.OnRefreshListener, wj0.a_2 {
    /**
     * Ignores kind and passes both captured values straight to m6_2.b.
     */
    override fun c() {
        m6_2.b(target as m6_2, arg as k_2)
    }

    /**
     * The listener set supplies the listener as obj, while the event time and payload were
     * captured at construction, so one instance can be replayed against every registered listener.
     */
    override fun invoke(`obj`: Any?) {
        when (kind) {
            // Kinds 0 and 1 expect media3 types; an exoplayer2 EventTime captured here would throw
            // when cast.
            0 -> AnalyticsCollector.O(
                target as AnalyticsListener.EventTime,
                arg as Exception,
                `obj` as AnalyticsListener
            )

            1 -> AnalyticsCollector.E(
                target as AnalyticsListener.EventTime,
                arg as PlaybackParameters,
                `obj` as AnalyticsListener
            )

            // Kinds 2 to 4 expect the exoplayer2 analytics types, the counterparts of kinds 0 and
            // 1 in the other package.
            2 -> DefaultAnalyticsCollector.v(
                target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                arg as Exception,
                `obj` as com.google.android.exoplayer2.analytics.AnalyticsListener
            )

            3 -> DefaultAnalyticsCollector.u(
                target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                arg as MediaMetadata,
                `obj` as com.google.android.exoplayer2.analytics.AnalyticsListener
            )

            4 -> DefaultAnalyticsCollector.r(
                target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                arg as com.google.android.exoplayer2.PlaybackParameters,
                `obj` as com.google.android.exoplayer2.analytics.AnalyticsListener
            )

            else -> ku.c(target as ja_2.a_2, arg as b71, `obj` as ja_2)
        }
    }

    /**
     * Fills in the ad source id if needed, builds the revenue value, checks it against the floor
     * price bucket when a floor is set, and then always hands the revenue to the holder.
     */
    override fun onPaidEvent(adValue: AdValue) {
        val holder: NativeAdHolder = target as NativeAdHolder
        val realPlacementId: String = arg as String
        // The source id is looked up only while it is still empty; if the ad, its response info or
        // the loaded adapter info is null it stays empty, and the next paid event tries again.
        if (holder.adSourceId.isEmpty()) {
            val nativeAd: NativeAd? = holder.nativeAd
            val responseInfo: ResponseInfo? = nativeAd?.responseInfo
            val loadedAdapterResponseInfo: AdapterResponseInfo? = responseInfo?.loadedAdapterResponseInfo
            holder.adSourceId = loadedAdapterResponseInfo?.adSourceId ?: ""
        }
        val adRevenue: AdRevenue = AdRevenues.from(adValue, holder.adSourceId)
        // The bucket check runs only for a floor price above a tiny epsilon, so a zero or
        // near-zero floor skips it.
        if (holder.floorPrice > 0.000000001) {
            val private: Double = adRevenue.value
            var d: Double
            // Round the revenue down to a coarser bucket the higher it is
            if (private >= 80.0) {
                // Values of 80 and above round down to a multiple of 10, for example 87.3 / 10 =
                // 8.73, truncated to 8, giving 80.
                d = ((adRevenue.value / 10).toInt() * 10).toDouble()
            } else if (private >= 40.0) {
                d = ((adRevenue.value / 5).toInt() * 5).toDouble()
            } else if (private >= 24.0) {
                d = ((adRevenue.value / 4).toInt() * 4).toDouble()
            } else if (private >= 9.0) {
                // From 9 up to below 24, steps of 3 are used: 13.5 / 3 = 4.5, truncated to 4,
                // giving 12.
                d = ((adRevenue.value / 3).toInt() * 3).toDouble()
            } else if (private >= 5.0) {
                d = adRevenue.value.toInt().toDouble()
            } else {
                // Below 5, steps of 0.5 are used: 3.7 / 0.5 = 7.4, truncated to 7, giving 3.5,
                // while 0.004 truncates to 0.
                d = (adRevenue.value / 0.5).toInt() * 0.5
            }
            // Clamps the bucket so it is never below 0.01. The 0.004 example therefore becomes
            // 0.01.
            if (d < 0.01) {
                d = 0.01
            }
            // A mismatch is only logged with the raw value; it does not stop or change the revenue
            // report below.
            if (d != holder.floorPriceBucket) {
                AdEventLogger.logRevenueMismatch(realPlacementId, adRevenue.value)
            }
        }
        // Reached whether or not the floor check ran.
        holder.onRevenue(adRevenue)
    }

    /**
     * Scrolls the list back to the top before the reload, then asks the fragment's view model to
     * load its category again with a fixed set of arguments.
     */
    override fun onRefresh() {
        val binding = target as FragmentCommonBinding
        val science = arg as ScienceFragment
        binding.recyclerView.scrollToPosition(0)
        ScienceViewModel.loadData(science.viewModel, true, DataType.AD5, true, 0, science.category, null, 88)
    }

    /**
     * Kind 5 removes the captured key from the object's map and returns the same task, so the
     * chain continues with the original result. Any other kind forwards the task and captured map
     * to handler.b with 0L.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            5 -> {
                val requestCache = target as com.google.firebase.messaging.x_2
                val string: String = arg as String
                // The removal is serialized with any other code that synchronizes on the same
                // object.
                synchronized(requestCache) {
                    requestCache.b.remove(string)
                    return task
                }
            }

            else -> {
                val handler = target as com.google.firebase.remoteconfig.internal.b_2
                val map: Map<String, Number> = arg as Map<String, Number>
                return handler.b(0L, task, map)
            }
        }
    }

    /**
     * The parameter i is the clicked adapter position, and each branch uses it to find the item or
     * value.
     */
    override fun c(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (kind) {
            10 -> {
                val drinkWaterTimeAdapter: WaterSetActivity.DrinkWaterTimeAdapter =
                    target as WaterSetActivity.DrinkWaterTimeAdapter
                val waterSetActivity: WaterSetActivity = arg as WaterSetActivity
                // Indexes the adapter's list n directly by position, so a position outside that
                // list would throw.
                val item: DrinkWaterTime = drinkWaterTimeAdapter.n[i]
                waterSetActivity.onDrinkTimeClick(item, i)
            }

            11 -> {
                val function1 = target as (Int) -> Unit
                val timeDurationPopupWindow: TimeDurationPopupWindow = arg as TimeDurationPopupWindow
                // The callback receives the position before the popup is dismissed.
                function1.invoke(i)
                timeDurationPopupWindow.dismiss()
            }

            else -> {
                // The fallback branch handles clicks on the science list.
                val scienceView: ScienceView = target as ScienceView
                val scienceAdapter: ScienceView.ScienceAdapter = arg as ScienceView.ScienceAdapter
                // The list click event is logged only for the HOME show type, whether or not the
                // item opens anything.
                if (scienceView.showType == ScienceView.ShowType.HOME) {
                    EventTracker.logEvent("Home_Science_List_Click")
                }
                // Only items of type Data whose article is non-null open the detail screen; other
                // items do nothing further.
                if ((scienceAdapter.getItem(i) as ScienceBean).type === DataType.Data) {
                    val articlesEntity: ArticlesEntity? = (scienceAdapter.getItem(i) as ScienceBean).articles
                    if (articlesEntity != null) {
                        val view2: View? = view.findViewById(R.id.iv_bg)
                        val rect = Rect()
                        try {
                            // Any exception is swallowed and the rect stays at zero height, which
                            // sends the code down the plain-start path below.
                            view2?.getLocalVisibleRect(rect)
                        } catch (unused: Exception) {
                        }
                        // The source follows the view's show type. For DETAIL it comes from the
                        // article's type id, checked in order, and an id matching none of them
                        // falls back to Weather.
                        val type: NewsShowSource = when (scienceView.showType) {
                            ScienceView.ShowType.HOME -> NewsShowSource.Home
                            ScienceView.ShowType.RECOMMEND -> NewsShowSource.Recommend
                            ScienceView.ShowType.WEATHER -> NewsShowSource.Weather
                            ScienceView.ShowType.DETAIL -> {
                                EventTracker.logEvent("Q&ADetails_Q&AScience_List_Click")
                                val num: Int = articlesEntity.type
                                if (num == NewsShowSource.PrileLix.id) {
                                    NewsShowSource.PrileLix
                                } else {
                                    if (num == NewsShowSource.Recommend.id) {
                                        NewsShowSource.Recommend
                                    } else {
                                        if (num == NewsShowSource.Science.id) {
                                            NewsShowSource.Science
                                        } else {
                                            if (num == NewsShowSource.Home.id) {
                                                NewsShowSource.Home
                                            } else {
                                                NewsShowSource.Weather
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Shared-element transition only when the image is fully visible
                        if (rect.height() == view2?.height) {
                            // The image is paired with the name "transitionName" plus the article
                            // id, which is the shared-element name the transition uses. A null
                            // image view never reaches here, because a null height does not equal
                            // the rect's height.
                            val pair = Pair<View?, String?>(
                                view2,
                                ("transitionName" + articlesEntity.id)
                            )
                            val activity: AppCompatActivity = scienceView.activity
                            ScienceDetailActivity.start(activity, articlesEntity, type, pair)
                        } else {
                            // Opens the detail screen without a shared element when the image is
                            // missing or only partly visible.
                            val activity2: AppCompatActivity = scienceView.activity
                            ScienceDetailActivity.start(activity2, articlesEntity, type)
                        }
                    }
                }
            }
        }
    }
}
