/*
 * Lets one class serve many unrelated callbacks by storing a branch number n and two untyped
 * payloads u and v, which each method casts to the types its branch needs. Player listener events
 * forward to static analytics helpers. A billing query callback filters purchases into a list and
 * hands it on, list click handlers open heart rate, workout, video or science pages, and a guarded
 * task marks events as uploaded. Only the single-argument invoke, onItemClick and onItemChildClick
 * read n; a payload of the wrong type throws ClassCastException at its cast.
 */
package androidx.media3.exoplayer.analytics

import android.content.Context
import android.view.View
import androidx.core.util.Consumer
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderCounters
import action.ActionInterceptor
import billing.PurchaseQuery
import clicks.OnItemChildClickListener
import clicks.OnItemClickListener
import com.android.billingclient.api.Purchase
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.text.CueGroup
import com.kwai.network.alliance.j5_2
import com.kwai.network.alliance.xk
import com.norbefen.StepApp
import com.norbefen.business.video.model.VideoInfo
import com.norbefen.business.video.model.VideoPageDefaultData
import com.norbefen.business.video.model.VideoType
import com.norbefen.business.video.ui.VideoActivity
import com.norbefen.business.video.ui.VideoMediaHomeActivity
import com.norbefen.business.video.ui.adapter.VideoAdapter
import com.norbefen.business.video.viewmodel.VideoMediaModel
import com.norbefen.model.DataType
import com.norbefen.model.NewsShowSource
import com.norbefen.ui.activity.fitness.TrainFitnessReadyActivity
import com.norbefen.ui.activity.heartrate.HeartRateActivity
import com.norbefen.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.norbefen.ui.activity.heartrate.result.HeartRateResultActivity
import com.norbefen.ui.activity.science.ScienceDetailActivity
import com.norbefen.ui.activity.science.ScienceDetailTransitionHandler
import com.norbefen.ui.activity.train.TrainDetailActivity
import com.norbefen.ui.adapter.HeartRateRecordAdapter
import com.norbefen.ui.adapter.ScienceDetailAdapter
import com.norbefen.ui.viewmodel.TrainModel
import com.norbefen.ui.widget.train.TrainCourseVerView
import com.yandex.mobile.ads.impl.ja_2
import com.yandex.mobile.ads.impl.ku
import com.yandex.mobile.ads.impl.wj0
import sync.GuardedTask
import app.analytics.EventReporter as EventTracker
import upload.Uploader

/**
 * The same n means different things in different methods: 0 is an analytics event in invoke but
 * the video home click in onItemChildClick.
 */
class g_2(
        @JvmField val n: Int,
        @JvmField val u: Any?,
        @JvmField val v: Any?
): ListenerSet.Event<Any>, ListenerSet.IterationFinishedEvent<Any>, PurchaseQuery.Callback,
        com.google.android.exoplayer2.util.ListenerSet.Event<Any>, com.kwai.network.a.b0_2.a_2.c, GuardedTask<Any?>,
        OnItemClickListener, wj0.a_2<Any>, OnItemChildClickListener {

    /**
     * Passes u and v with the event and both ints to a static helper and returns its Boolean
     * unchanged.
     */
    override fun a(event: com.kwai.network.a.b0_2.a_2, first: Int, second: Int): Boolean {
        return j5_2.c(u as j5_2, v as xk.c, event, first, second)
    }

    /**
     * Appends into the caller's list in u, which is not cleared first, so its earlier contents
     * stay and repeated calls add to them.
     */
    override fun onResult(responseCode: Int, purchases: List<Purchase?>, message: String?) {
        val result = u as ArrayList<Purchase>
        val callback = v as Consumer<ArrayList<Purchase>>
        // Keeps only purchased (state 1) subscriptions that renew automatically
        if (responseCode == 0 && !purchases.isEmpty()) {
            for (purchase in purchases) {
                if (purchase != null && purchase.purchaseState == 1 && purchase.isAutoRenewing) {
                    result.add(purchase)
                }
            }
        }
        callback.accept(result)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Branch 7 handles the heart rate history list; every other n is treated as the workout
        // course list.
        when(this.n) {
            7 -> {
                val recordAdapter = u as HeartRateRecordAdapter
                val activity = v as HeartRateResultActivity

                // Data rows open the record details by cid when an entity is present, ADD rows log
                // the click and open the heart rate page with source Result, and other row types
                // do nothing.
                if (recordAdapter.getItem(position).type == DataType.Data) {
                    recordAdapter.getItem(position).heartRateEntity?.let {
                        HeartRateRecordDetailsActivity.Launcher.start(activity, it.cid, HeartRateRecordDetailsActivity.OpenFrom.Result)
                    }
                } else if (recordAdapter.getItem(position).type == DataType.ADD) {
                    EventTracker.logEvent("HR_HistroryPage_Add_Click")
                    HeartRateActivity.Launcher.launch(activity, HeartRateActivity.EntrySource.Result)
                }
            }

            else -> {
                val context = u as Context
                val courseView = v as TrainCourseVerView

                // Only rows whose view type equals the Data ordinal respond, and the cast below
                // assumes those rows hold TrainCourseData.
                if (adapter.getItemViewType(position) == DataType.Data.ordinal) {
                    EventTracker.logEvent("Home_Workout_Click")

                    val trainCourse = adapter.data[position] as TrainModel.TrainCourseData

                    trainCourse.entity?.let {
                        // Type 2 returns from the let block, so the source check below is skipped
                        // for it.
                        if (it.type == 2) {
                            // Fitness class
                            TrainFitnessReadyActivity.Launcher.start(it.id, context)
                            return@let
                        }

                        // Home keeps the Home source; any other source is reported as Train.
                        if (courseView.source == TrainCourseVerView.Source.Home) {
                            TrainDetailActivity.TrainLauncher
                                    .start(context, it.id, TrainDetailActivity.TrainSource.Home)
                        } else {
                            TrainDetailActivity.TrainLauncher
                                    .start(context, it.id, TrainDetailActivity.TrainSource.Train)
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks every event in v as uploaded in u's event store; the task has no result, so it returns
     * null and ignores n.
     */
    override fun execute(): Any? {
        u as Uploader
        v as Iterable<Nothing>
        u.eventStore.markUploaded(v)

        return null
    }

    override fun invoke(listener: Any) {
        // Branches 0, 2 and 4 are listed; any other n falls to the last helper. Branch 4 uses the
        // older exoplayer2 listener types, which share this invoke signature.
        when(this.n) {
            0 -> AnalyticsCollector.X(u as AnalyticsListener.EventTime, v as String, listener as AnalyticsListener)
            2 -> AnalyticsCollector.J(u as AnalyticsListener.EventTime, v as DecoderCounters, listener as AnalyticsListener)
            4 -> DefaultAnalyticsCollector.J(u as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                    v as CueGroup, listener as com.google.android.exoplayer2.analytics.AnalyticsListener)
            else -> ku.H(u as ja_2.a_2, v as Exception, listener as ja_2)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Branch 0 handles the video home list; every other n is treated as the science detail
        // list.
        when(this.n) {
            0 -> {
                val activity = u as VideoMediaHomeActivity
                val videoAdapter = v as VideoAdapter

                val info = activity.mediaInfo
                // Nothing happens when the media info or its id is null, or when the clicked row
                // is not Data.
                if (info != null) {
                    val mediaId = info.mediaId
                    if (mediaId != null && videoAdapter.data[position].dataType == DataType.Data) {
                        // Large lists are not handed over to the player page
                        if (videoAdapter.data.size <= 500) {
                            val videoBean = videoAdapter.data[position].videoBean
                            val list = ArrayList<VideoInfo>()
                            // count is the index in the filtered list, so selectedIndex maps the
                            // adapter position to the list position. With rows Header, A, Ad, B,
                            // clicking B gives the list A, B and selectedIndex 1. With no match it
                            // stays 0, and a repeated videoId keeps the last match.
                            var count = 0
                            var selectedIndex = 0
                            for (item in videoAdapter.data) {
                                val bean = item.videoBean
                                if (item.dataType == DataType.Data && bean != null) {
                                    if (bean.videoId == videoBean?.videoId) {
                                        selectedIndex = count
                                    }
                                    list.add(bean)
                                    count++
                                }
                            }
                            // The page data also carries the activity's current page and the view
                            // model's next page key.
                            val pageData = VideoPageDefaultData(list, selectedIndex, activity.currentPage,
                                    (activity.getViewModel() as VideoMediaModel).nextPageKey, null)
                            VideoActivity.start(activity, VideoType.MEDIA, mediaId, pageData)
                        } else {
                            // Above 500 rows only the media id is passed, with no page data.
                            VideoActivity.start(activity, VideoType.MEDIA, mediaId, null)
                        }
                    }
                }
            }

            else -> {
                val detailAdapter = u as ScienceDetailAdapter
                val activity = v as ScienceDetailActivity

                val item = detailAdapter.getItem(position)
                // The two type checks are separate ifs, so each row is tested against both. Only
                // Data_Recommend goes through ActionInterceptor, with the Science tag and a
                // transition handler built for this row's view.
                if (detailAdapter.getItem(position).type == DataType.Data_Recommend) {
                    ActionInterceptor.intercept(activity, "Science",
                            ScienceDetailTransitionHandler(detailAdapter, position, view, activity), false)
                }
                if (item.type == DataType.More_Science) {
                    // Tab 1 is used when the page was opened from PrileLix, and tab 0 otherwise.
                    // This page is closed after the list opens.
                    val tab = if (activity.showSource == NewsShowSource.PrileLix) 1 else 0
                    StepApp.instance().openScienceList(activity, tab)
                    activity.finish()
                }
            }
        }
    }

    /**
     * The iteration-finished form forwards u, v, the listener and the flags to a static helper and
     * never reads n.
     */
    override fun invoke(listener: Any, flags: FlagSet) {
        AnalyticsCollector.q(u as AnalyticsCollector, v as Player, listener as AnalyticsListener, flags)
    }
}
