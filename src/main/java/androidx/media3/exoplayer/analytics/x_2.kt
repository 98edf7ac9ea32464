/*
 * Routes several unrelated callbacks through one object carrying an eventType tag and two untyped
 * payloads, primary and secondary. Ad-load results, listener events and list clicks branch on
 * eventType. The ot0.a_2 callback, the LockGuard section, the ExoPlayer 2 iteration-finished event
 * and location updates read the payloads as fixed types. One tag number can mean different things
 * in different methods: 5 selects MyTargetView in a but falls to ku.E in invoke, and 7 selects
 * heart-rate clicks but also reaches ku.E in invoke.
 */
package androidx.media3.exoplayer.analytics

import android.graphics.Rect
import android.location.Location
import android.view.View

import androidx.core.util.Pair
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.source.MediaLoadData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.FlagSet
import com.healthapplines.android.pedometer.R
import com.my.target.ads.MyTargetView
import com.my.target.nativeads.NativeAdLoader
import com.my.target.q_2
import com.my.target.r5_2
import com.my.target.u6_2
import com.my.target.w9_2
import com.norbefen.model.DataType
import com.norbefen.model.InfoDetailBean
import com.norbefen.network.entity.resp.Recipe
import com.norbefen.ui.activity.heartrate.HeartRateActivity
import com.norbefen.ui.activity.heartrate.HeartRateHistoryActivity
import com.norbefen.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.norbefen.ui.activity.recipe.RecipeBaseDetailActivity
import com.norbefen.ui.adapter.HeartRateRecordAdapter
import com.norbefen.ui.adapter.RecipeAdapter
import com.norbefen.ui.fragment.recipe.RecipeFragment
import com.yandex.mobile.ads.impl.ht0
import com.yandex.mobile.ads.impl.i71
import com.yandex.mobile.ads.impl.ja_2
import com.yandex.mobile.ads.impl.ku
import com.yandex.mobile.ads.impl.ot0
import com.yandex.mobile.ads.impl.wj0
import com.yandex.mobile.ads.impl.wt

import app.weather.location.CityCallback
import app.weather.location.CityOrient
import app.weather.location.StartGeocoderCoroutine
import coroutines.ScopeFactory
import coroutines.CoroutineLauncher as ScopeLauncher
import coroutines.AppDispatchers as MainHolder
import geo.PositionListener
import itemclick.OnItemClickListener
import logging.Logger
import sync.LockGuard
import app.analytics.EventReporter
import transport.DeliveryContext
import upload.EventUploader

// This single class is responsible for multiple functional interfaces across different packages.
class x_2(
    @JvmField val eventType: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : ListenerSet.Event<Any>,
    LockGuard.Section,
    com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent<Any>,
    com.google.android.exoplayer2.util.ListenerSet.Event<Any>,
    com.my.target.l_2.b_2,
    OnItemClickListener,
    PositionListener,
    ot0.a_2,
    wj0.a_2 {

    // com.my.target.l_2.b_2
    override fun a(ad: q_2?, reason: com.my.target.m?) {
        // Tag 5 forwards to MyTargetView.b with ad cast to w9_2, and every other tag uses
        // NativeAdLoader.a with ad cast to u6_2. The casts are nullable, so a null ad passes
        // through, but an ad of the other class throws.
        when (eventType) {
            5 -> MyTargetView.b(
                primary as MyTargetView?, secondary as r5_2.a_2?, ad as w9_2?, reason
            )

            else -> NativeAdLoader.a(
                primary as NativeAdLoader?, secondary as com.my.target.l_2?, ad as u6_2?, reason
            )
        }
    }

    // Shared by the media3, ExoPlayer 2 and wj0 listener events
    override fun invoke(listener: Any) {
        // Only 0, 1, 4 and 11 have their own targets. Every other tag, including 2, 3 and 5 to 10,
        // goes to ku.E with secondary cast to i71.a_2 instead of wt.
        when (eventType) {
            0 -> AnalyticsCollector.I(
                primary as AnalyticsListener.EventTime?,
                secondary as MediaLoadData?,
                listener as AnalyticsListener
            )

            1 -> AnalyticsCollector.j(
                primary as AnalyticsListener.EventTime?,
                secondary as Exception?,
                listener as AnalyticsListener
            )

            4 -> DefaultAnalyticsCollector.i(
                primary as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?,
                secondary as com.google.android.exoplayer2.source.MediaLoadData?,
                listener as com.google.android.exoplayer2.analytics.AnalyticsListener
            )

            11 -> ku.I(
                primary as ja_2.a_2?,
                secondary as wt?,
                listener as ja_2
            )

            else -> ku.E(
                primary as ja_2.a_2?,
                secondary as i71.a_2?,
                listener as ja_2
            )
        }
    }

    // ot0.a_2
    override fun a(value: String?) {
        // No tag check: primary and secondary go to ht0.b together with the received value.
        ht0.b(primary as ht0?, secondary as String?, value)
    }

    // LockGuard.Section
    override fun execute(): Any? {
        // Returns whatever eventStore.loadEvents yields for the context held in secondary. A null
        // primary fails the non-null cast before the store is reached.
        return (primary as EventUploader).eventStore.loadEvents(secondary as DeliveryContext?)
    }

    // OnItemClickListener
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tag 7 expects a HeartRateRecordAdapter in primary and its activity in secondary. Any
        // other tag expects a RecipeFragment and a RecipeAdapter.
        when (eventType) {
            7 -> handleHeartRateRecordClick(adapter, view, position)

            else -> handleRecipeClick(adapter, view, position)
        }
    }

    // ExoPlayer 2 IterationFinishedEvent
    override fun invoke(listener: Any, flags: FlagSet) {
        // Receives the FlagSet that the ExoPlayer 2 listener set passes when an iteration
        // finishes. There is no tag check, so primary must be the collector and secondary the
        // player.
        DefaultAnalyticsCollector.h0(
            primary as DefaultAnalyticsCollector?,
            secondary as Player?,
            listener as com.google.android.exoplayer2.analytics.AnalyticsListener,
            flags
        )
    }

    // PositionListener
    override fun onPositionChanged(location: Location) {
        // cityOrient must be non-null, and callback may be null. Every update builds a fresh scope
        // from MainHolder.dispatcher and hands location, cityOrient and callback to
        // StartGeocoderCoroutine through ScopeLauncher.launch.
        val cityOrient = primary as CityOrient
        val callback = secondary as CityCallback?
        Logger.log(6, "CityOrient onPositionChanged Location = $location", CityOrient.TAG, false)
        ScopeLauncher.launch(
            ScopeFactory.create(MainHolder.dispatcher),
            null,
            0,
            StartGeocoderCoroutine(
                location,
                cityOrient,
                callback,
                null
            ),
            3
        )
    }

    /**
     * The adapter and view parameters are unused. The row comes from the stored adapter through
     * getItem and is cast non-null, so a null item at that position fails the cast.
     */
    private fun handleHeartRateRecordClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val rvAdapter = primary as HeartRateRecordAdapter
        val activity = secondary as HeartRateHistoryActivity
        val itemData = rvAdapter.getItem(position) as HeartRateRecordAdapter.ListData

        // Data rows open their record details by heartRateEntity.cid, and are skipped if the
        // entity is null. ADD rows log the event and open HeartRateActivity. Any other type does
        // nothing.
        when (itemData.type) {
            DataType.Data -> {
                itemData.heartRateEntity?.let { entity ->
                    HeartRateRecordDetailsActivity.start(
                        activity,
                        entity.cid,
                        HeartRateRecordDetailsActivity.OpenFrom.HISTORY
                    )
                }
            }

            DataType.ADD -> {
                EventReporter.logSimpleEvent("HR_HistroryPage_Add_Click")
                HeartRateActivity.start(activity, HeartRateActivity.EntrySource.HISTORY)
            }

            else -> {}
        }
    }

    private fun handleRecipeClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val fragment = primary as RecipeFragment
        val adapterRecipe = secondary as RecipeAdapter

        // The click is logged in compact mode before the row type is checked, so non-Data rows are
        // counted too.
        if (fragment.compactMode) {
            EventReporter.logSimpleEvent("Home_Recipe_Click")
        }
        val itemData = adapterRecipe.getItem(position) as InfoDetailBean
        when (itemData.type) {
            DataType.Data -> {
                (itemData.info as Recipe?)?.let { item ->
                    // 判断当前item是否全部显示
                    val imageView = view.findViewById<View>(R.id.iv_bg)
                    // If getLocalVisibleRect throws, for example because iv_bg is missing from the
                    // row, the exception is swallowed. visibleRect then stays empty with height 0,
                    // which sends any row of nonzero height down the plain start path.
                    val visibleRect = Rect()
                    try {
                        imageView.getLocalVisibleRect(visibleRect)
                    } catch (e: Exception) {
                    }
                    val visibleHeight = visibleRect.height()
                    val itemHeight = view.height
                    val source = RecipeBaseDetailActivity.Source.Info

                    // Compares the image's visible height with the whole row's height. For a
                    // 300-pixel row whose image shows all 300 pixels, the shared-element start is
                    // used. If only 180 pixels show, or the image is shorter than the row, the
                    // detail screen opens without a transition.
                    if (visibleHeight == itemHeight) {
                        // Pairs the image with a name built from the recipe id; for example, id 42
                        // gives transitionName42.
                        val transition = Pair<View?, String?>(
                            imageView,
                            "transitionName" + item.id
                        )
                        RecipeBaseDetailActivity.start(fragment.hostActivity(), item, source, transition)
                    } else {
                        RecipeBaseDetailActivity.start(fragment.hostActivity(), item, source)
                    }
                }
            }

            else -> {}
        }
    }
}
