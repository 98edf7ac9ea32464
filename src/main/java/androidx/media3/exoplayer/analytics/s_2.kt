/*
 * Bridges several callback interfaces onto one object that holds an eventType tag and two untyped
 * payloads, primary and secondary. invoke serves the media3 and ExoPlayer 2 listener-set events
 * and wj0.a_2 by handing both payloads and the listener to an analytics or ku helper chosen by
 * eventType. onItemClick also branches on eventType and routes list clicks on step history,
 * training records or motion reports to a screen or dialog. onConsumeResponse and onScrollChange
 * read the payloads as fixed types whatever the tag. Which object sits in primary and which in
 * secondary differs per tag, so each creator must follow that layout.
 */
package androidx.media3.exoplayer.analytics

import android.graphics.Rect
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.media3.common.Metadata
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderCounters

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.source.MediaLoadData
import com.healthapplines.android.pedometer.R
import com.norbefen.appwidget.widget.AppWidgetView
import com.norbefen.databinding.ActivityAppWidgetSuccessBinding
import com.norbefen.model.DateStepBean
import com.norbefen.step.ui.StepDetailsActivity
import com.norbefen.step.ui.StepHistoryActivity
import com.norbefen.ui.activity.fitness.ZalraLixDetailActivity
import com.norbefen.ui.activity.train.TrainRecordActivity
import com.norbefen.ui.activity.train.TrainResultActivity
import com.norbefen.ui.dialog.DeleteMotionDialog
import com.norbefen.ui.fragment.report.MotionReportRefreshAction
import com.norbefen.ui.fragment.report.ReportMotionFragment
import com.norbefen.ui.viewmodel.TrainRecordModel
import com.yandex.mobile.ads.impl.ja_2
import com.yandex.mobile.ads.impl.ku
import com.yandex.mobile.ads.impl.wj0
import com.yandex.mobile.ads.impl.wt

import billing.ConsumeCallback
import app.util.date.DateUtils
import itemclick.OnItemClickListener
import clock.Clock2

// This single class is responsible for multiple functional interfaces across different packages.
class s_2(
    @JvmField val eventType: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : ListenerSet.Event<Any>,
    com.google.android.exoplayer2.util.ListenerSet.Event<Any>,
    com.kwai.network.a.b0_2.a_2.a_3,
    NestedScrollView.OnScrollChangeListener,
    ConsumeResponseListener,
    OnItemClickListener,
    wj0.a_2 {

    // Shared by the media3, ExoPlayer 2 and wj0 listener events
    override fun invoke(listener: Any) {
        // Tags 0 and 1 go to the media3 AnalyticsCollector, and 2 to 5 go to the ExoPlayer 2
        // DefaultAnalyticsCollector. Any other tag is forwarded to ku.m with the listener cast to
        // ja_2.
        when (eventType) {
            0 -> AnalyticsCollector.a0(
                primary as AnalyticsListener.EventTime?,
                secondary as Metadata?,
                listener as AnalyticsListener
            )

            1 -> AnalyticsCollector.l0(
                primary as AnalyticsListener.EventTime?,
                secondary as DecoderCounters?,
                listener as AnalyticsListener
            )

            2 -> DefaultAnalyticsCollector.G(
                primary as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?,
                secondary as DeviceInfo?,
                listener as com.google.android.exoplayer2.analytics.AnalyticsListener
            )

            3 -> DefaultAnalyticsCollector.p0(
                primary as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?,
                secondary as PlaybackException?,
                listener as com.google.android.exoplayer2.analytics.AnalyticsListener
            )

            4 -> DefaultAnalyticsCollector.A(
                primary as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?,
                secondary as MediaLoadData?,
                listener as com.google.android.exoplayer2.analytics.AnalyticsListener
            )

            5 -> DefaultAnalyticsCollector.Y(
                primary as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?,
                secondary as com.google.android.exoplayer2.decoder.DecoderCounters?,
                listener as com.google.android.exoplayer2.analytics.AnalyticsListener
            )

            else -> ku.m(
                primary as ja_2.a_2?,
                secondary as wt?,
                listener as ja_2
            )
        }
    }

    /**
     * Tags 9 and 10 have their own paths, and every other value takes the motion-report path. In
     * each branch a local adapter shadows the parameter, so the item is read from the adapter
     * stored in the payloads, not from the one the click reports.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (eventType) {
            9 -> {
                val history = primary as StepHistoryActivity
                val adapter = secondary as StepHistoryActivity.RVAdapter
                // A null entry, entity or date does not block navigation. The date falls back to
                // Clock2.now() formatted with DateUtils.DEFAULT_PATTERN, so a row without a date
                // opens the details for that formatted value.
                val dateStepBean = adapter.n[position] as DateStepBean?
                val date = dateStepBean?.entity?.date
                    ?: DateUtils.format(Clock2.now(), DateUtils.DEFAULT_PATTERN)

                StepDetailsActivity.start(history, date, StepDetailsActivity.Source.DailyReportHistory)
            }

            // Payload order is reversed from tag 9: here the adapter is primary and the activity
            // is secondary.
            10 -> {
                val adapter = primary as TrainRecordActivity.RVAdapter
                val activity = secondary as TrainRecordActivity
                val data = adapter.n[position] as TrainRecordModel.TrainHistoryData

                when (view.id) {
                    // Only taps on R.id.view_root navigate, and a recorded training entity takes
                    // precedence. The fitness detail screen opens only when trainEntity is null
                    // and trainFitnessData is not; with both null, the tap does nothing.
                    R.id.view_root -> data.trainEntity?.let {
                        TrainResultActivity.start(
                            activity,
                            it,
                            TrainResultActivity.SourceType.TRAIN_RECORD
                        )
                    }
                        ?: data.trainFitnessData?.let {
                            ZalraLixDetailActivity.start(
                                activity,
                                it.fitnessGoEntity,
                                true,
                                "Train_Complete"
                            )
                        }
                }
            }

            else -> {
                // As in tag 10, the adapter is primary and the fragment is secondary.
                val adapter = primary as ReportMotionFragment.RVAdapter
                val fragment = secondary as ReportMotionFragment
                val data = adapter.n[position]

                when (view.id) {
                    // A tap on R.id.view_root opens the detail screen through requireContext,
                    // which throws if the fragment is not attached. A tap on any other child opens
                    // DeleteMotionDialog on the parent fragment manager, holding a
                    // MotionReportRefreshAction with the fragment, entity and adapter. Rows
                    // without an entity ignore both kinds of tap.
                    R.id.view_root -> data.entity?.let { fitnessGoEntity ->
                        ZalraLixDetailActivity.start(
                            fragment.requireContext(),
                            fitnessGoEntity,
                            true,
                            "Train_Complete"
                        )
                    }

                    else -> data.entity?.let { fitnessGoEntity ->
                        DeleteMotionDialog(
                            MotionReportRefreshAction(
                                fragment,
                                fitnessGoEntity,
                                adapter
                            )
                        ).show(fragment.parentFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * Ignores eventType and the purchase token. Only BillingResponseCode.OK counts as success, and
     * every other code, whatever its cause, reports onFailure. With a null callback in primary,
     * the result is dropped.
     */
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        val listener = primary as ConsumeCallback?
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            listener?.onSuccess()
        } else {
            listener?.onFailure()
        }
    }

    /**
     * The scroll offsets are unused. On every change, the scroll view's hit rectangle, in its
     * parent's coordinates, is measured into a new Rect and passed with viewWidget to
     * AppWidgetView.checkVisibility. secondary is cast non-null, so it must be the binding.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val binding = secondary as ActivityAppWidgetSuccessBinding

        val scrollBounds = Rect()
        binding.scrollView.getHitRect(scrollBounds)
        val widgetView = binding.viewWidget
        AppWidgetView.checkVisibility(widgetView, scrollBounds)
    }

}
