/*
 * Lets one object serve as any of a dozen unrelated callback interfaces, each bound to two
 * captured values. Every callback method casts the captured owner and extra to the types its work
 * needs and either forwards them with its own arguments to another method or acts on them
 * directly. Only invoke and onItemClick choose a branch by type; the ad-factory method a(i) passes
 * type along, and execute derives a number from it. An instance works only as the interface whose
 * casts match its owner and extra, and a mismatch surfaces as a ClassCastException when that
 * callback fires. All three values are read-only after construction, so an instance keeps the same
 * routing for its lifetime.
 */
package androidx.media3.exoplayer.analytics

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.media3.common.PlaybackException
import androidx.media3.common.TracksInfo
import androidx.media3.common.util.ListenerSet
import app.analytics.EventReporter
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.video.VideoSize
import com.healthapplines.android.pedometer.R
import com.kwai.network.alliance.b0_2
import com.kwai.network.alliance.g8_2
import com.kwai.network.alliance.j5_2
import com.kwai.network.alliance.lp
import com.kwai.network.alliance.xk
import com.kwai.network.alliance.y7_2
import com.kwai.network.sdk.core.IKwaiAdSDK
import com.my.target.db_2
import com.my.target.e0_2
import com.norbefen.appwidget.ui.AppWidgetActivity
import com.norbefen.appwidget.widget.AppWidgetView
import com.norbefen.databinding.ActivityAppWidgetBinding
import com.norbefen.databinding.DialogTargetStepsBinding
import com.norbefen.model.DataType
import com.norbefen.model.NewsShowSource
import com.norbefen.ui.activity.science.ScienceDetailActivity
import com.norbefen.ui.adapter.ScienceAdapter
import com.norbefen.ui.dialog.TargetStepsDialog
import com.norbefen.ui.fragment.science.ScienceFragment
import callbacks.ItemClickListener
import files.FileFetcher
import listeners.OnItemClickListener
import loading.LoadResult
import loading.Loader
import purchases.PurchaseResultCallback
import scheduling.ScheduleTarget
import tasks.TaskRunner
import java.io.File
import java.util.ArrayList

/**
 * Shared callback; [type] selects which behaviour runs, [owner] and [extra] are the captured values.
 */
class MultiplexCallback : ListenerSet.Event<Any?>,
    FileFetcher.Callback,
    com.google.android.exoplayer2.util.ListenerSet.Event<Any?>,
    DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.TrackInfo>,
    b0_2.a_2.g_2,
    e0_2.d_2,
    NestedScrollView.OnScrollChangeListener,
    PurchaseResultCallback,
    OnItemClickListener,
    TaskRunner.Task,
    y7_2 {

    /**
     * Stores the three values unchanged; nothing checks here that owner and extra suit the
     * callback the instance will later be registered as.
     */
    constructor(type: Int, owner: Any?, extra: Any?) {
        this.type = type
        this.owner = owner
        this.extra = extra
    }

    /**
     * Types 0 and 1 reach the media3 collector and 3 and 4 the exoplayer2
     * DefaultAnalyticsCollector; every other value falls to the last branch, which expects extra
     * to be an Exception. The listener argument is the AnalyticsListener being notified.
     */
    override fun invoke(listener: Any?) {
        when (type) {
            0 -> AnalyticsCollector.x(
                owner as AnalyticsListener.EventTime,
                extra as PlaybackException,
                listener as AnalyticsListener
            )
            1 -> AnalyticsCollector.H(
                owner as AnalyticsListener.EventTime,
                extra as TracksInfo,
                listener as AnalyticsListener
            )
            3 -> DefaultAnalyticsCollector.t(
                owner as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                extra as com.google.android.exoplayer2.PlaybackException,
                listener as com.google.android.exoplayer2.analytics.AnalyticsListener
            )
            4 -> DefaultAnalyticsCollector.N(
                owner as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                extra as VideoSize,
                listener as com.google.android.exoplayer2.analytics.AnalyticsListener
            )
            else -> DefaultAnalyticsCollector.y(
                owner as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                extra as Exception,
                listener as com.google.android.exoplayer2.analytics.AnalyticsListener
            )
        }
    }

    /**
     * Forwards owner as IKwaiAdSDK, extra as Context, this instance's type and the argument i to
     * lp.a and returns its g8_2 result.
     */
    override fun a(i: Int): g8_2 {
        return lp.a(owner as IKwaiAdSDK, extra as Context, this.type, i)
    }

    /**
     * Passes the captured Parameters and String, then the three arguments unchanged, to
     * DefaultTrackSelector.d and returns its list.
     */
    override fun create(i: Int, g: TrackGroup, iArr: IntArray): List<DefaultTrackSelector.TrackInfo> {
        return DefaultTrackSelector.d(
            owner as DefaultTrackSelector.Parameters,
            extra as String,
            i,
            g,
            iArr
        )
    }

    /**
     * Type 11 handles a pick in the target-steps dialog; any other type handles a click in the
     * science list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (type) {
            11 -> {
                val dialog = owner as TargetStepsDialog
                val binding = extra as DialogTargetStepsBinding
                // The picked value is written to both the dialog and its adapter so the dialog's
                // target and the highlighted row agree.
                val steps = adapter.getItem(i) as Int
                dialog.targetSteps = steps
                val stepsAdapter = dialog.mAdapter
                stepsAdapter.selectedSteps = steps

                // A full refresh redraws every row, so the previously selected row loses its
                // highlight as the new one gains it.
                stepsAdapter.notifyDataSetChanged()
                // Swaps the text field back out for the edit icon once a listed value has been
                // chosen.
                binding.ivEdit.visibility = View.VISIBLE
                binding.etEdit.visibility = View.GONE
            }
            else -> {
                val fragment = owner as ScienceFragment
                // This local shadows the adapter parameter, so the item lookups below read the
                // ScienceAdapter from extra, not the adapter passed to the callback.
                val adapter = extra as ScienceAdapter
                // Logging happens before the item type is checked, so Home clicks are reported
                // even for items that open nothing.
                if (fragment.source == ScienceFragment.Source.HOME) {
                    EventReporter.logSimpleEvent("Home_Science_List_Click")
                }
                adapter.q()
                // Only Data items with a non-null articles entity open the detail screen; any
                // other click ends after the steps above.
                if (adapter.getItem(i).type == DataType.Data) {
                    val articlesEntity = adapter.getItem(i).articles
                    if (articlesEntity != null) {
                        val ivBg = view.findViewById<View>(R.id.iv_bg)
                        // HOME maps to Home, STEP_DETAILS to Recommend, and any other source keeps
                        // Science.
                        var source = NewsShowSource.Science
                        if (fragment.source == ScienceFragment.Source.HOME) {
                            source = NewsShowSource.Home
                        } else if (fragment.source == ScienceFragment.Source.STEP_DETAILS) {
                            source = NewsShowSource.Recommend
                        }
                        // If getLocalVisibleRect throws, the rect stays empty with height 0, so
                        // the plain launch below is used unless the image itself has height 0.
                        val rect = Rect()
                        try {
                            ivBg.getLocalVisibleRect(rect)
                        } catch (e: Exception) {
                        }
                        // Use the shared-element transition only when the image is fully visible
                        if (rect.height() == ivBg.height) {
                            // The transition name joins "transitionName" with the article id, so
                            // id 42 gives "transitionName42".
                            val sharedElement =
                                androidx.core.util.Pair(ivBg, "transitionName" + articlesEntity.id)
                            ScienceDetailActivity.Launcher.start(
                                fragment.hostActivity(),
                                articlesEntity,
                                source,
                                sharedElement
                            )
                        } else {
                            // Example: if iv_bg is 300 px tall but scrolled so only 150 px show,
                            // the heights differ and this launch without a shared element runs.
                            ScienceDetailActivity.Launcher.start(
                                fragment.hostActivity(),
                                articlesEntity,
                                source
                            )

                        }
                    }
                }

            }
        }
    }

    /**
     * The scroll offsets are ignored; each scroll event takes the scroll view's hit rectangle, its
     * bounds in its parent's coordinates, and passes it with the widget view to
     * AppWidgetView.refreshAdVisibility.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val activity = owner as AppWidgetActivity
        val activityAppWidgetBinding = extra as ActivityAppWidgetBinding
        val rect2 = android.graphics.Rect()
        activityAppWidgetBinding.scrollView.getHitRect(rect2)
        AppWidgetView.refreshAdVisibility(activityAppWidgetBinding.viewWidget, rect2)
    }

    /**
     * Hands the captured db_2 and String to db_2.a.
     */
    override fun a() {
        db_2.a(owner as db_2, extra as String)
    }

    /**
     * Forwards target and the four ints unchanged, after the captured j5_2 and xk.f_2, to j5_2.d.
     */
    override fun a(
        target: b0_2.a_2,
        i: Int,
        i2: Int,
        i3: Int,
        i4: Int
    ) {
        j5_2.d(
            owner as j5_2,
            extra as xk.f_2,
            target,
            i,
            i2,
            i3,
            i4
        )
    }

    /**
     * Result and file are set before onReady runs, so that runnable can read both; with no onReady
     * the values are still stored.
     */
    override fun onFileReady(f: File) {
        val s = owner as Loader.Slave
        val b = extra as LoadResult
        s.result = b
        s.file = (f)
        val runnable = s.onReady
        runnable?.run()
    }

    /**
     * Adds the first product id of each purchased, auto-renewing purchase to the captured list,
     * which is appended to, not cleared. The consumer runs on every outcome, so a failed or empty
     * query still delivers the list as it stood. Example: an OK result with one PURCHASED
     * auto-renewing purchase and one PENDING one adds a single id.
     */
    override fun onPurchasesResult(i: Int, list: MutableList<Purchase?>, s: String) {
        val productIdList = owner as ArrayList<String>
        val productIdListConsumer = extra as androidx.core.util.Consumer<ArrayList<String>>
        if (i == BillingClient.BillingResponseCode.OK && !list.isEmpty()) {
            for (purchase in list) {
                if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.isAutoRenewing)
                    productIdList.add(purchase.products[0])
            }
        }
        productIdListConsumer.accept(productIdList)
    }

    /**
     * Schedules the captured target with type + 1, so an instance built with type 0 passes 1; no
     * result is returned.
     */
    override fun execute(): Any? {
        (owner as ItemClickListener).scheduler.schedule(extra as ScheduleTarget, type + 1)
        return null
    }

    /**
     * Read only by casting at each callback, never changed after construction.
     */
    val type: Int
    val owner: Any?
    val extra: Any?
}
