/*
 * Adapts one wrapped object to several callback interfaces, so the same class can be registered
 * wherever any of these callbacks is needed. Each override casts target to the one type that
 * callback expects and forwards to it. An instance therefore only works for the callbacks that
 * match the type it wraps; any other call fails with ClassCastException. The list click rebinds
 * the day-detail panel of a ReportItemFragment, the cursor function records a dropped event per
 * row, and an activity result steers a TrainGoActivity.
 */
package listeners

import com.chad.library.adapter.base.listener.OnItemClickListener
import android.app.Activity
import android.database.Cursor
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.healthapplines.android.pedometer.R
import com.my.target.b7_2
import com.my.target.e7_2
import com.my.target.m
import com.my.target.nativeads.NativeAppwallAd
import com.my.target.q_2
import com.my.target.xa_2
import com.my.target.za_2
import com.norbefen.ui.activity.train.TrainGoActivity
import com.norbefen.ui.fragment.report.ReportItemFragment
import com.vungle.ads.VungleBannerView
import com.vungle.ads.internal.ImpressionTracker
import com.vungle.ads.internal.platform.AndroidPlatform
import com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout
import com.yandex.div.internal.widget.tabs.TabView
import events.DroppedEvent
import logging.Logger

/** Forwards SDK, adapter and activity-result callbacks to the wrapped [target]. */
class DelegatingListener
constructor(@JvmField val target: Any) :
    b7_2.b_2,
    za_2.a_2,
    PlanOneClickNavigator.Function<Cursor?, String?>,
    OnItemClickListener,
    ActivityResultCallback<ActivityResult?>,
    ImpressionTracker.ImpressionListener,
    OnSuccessListener<AppSetIdInfo?>,
    TabView.a_2 {

    override fun a(q: q_2?, failReason: m?) {
        NativeAppwallAd.a(target as NativeAppwallAd , q as e7_2? , failReason)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val reportItemFragment =
            target as ReportItemFragment

        // dayData must be non-null and position must index its list, or this throws. The log runs
        // before the binding check, so it is written even when the view binding is gone and
        // nothing gets rebound.
        val dayItem = reportItemFragment.dayData!!.list[position]
        Logger.log(7, "浮动窗口 date:" + dayItem.date + " step:" + dayItem.step, null, false)
        val layoutDayReport = reportItemFragment.binding?.layoutDayReport ?: return
        reportItemFragment.bindItem(
            layoutDayReport.tvStepDate, dayItem,
            layoutDayReport.tvInfoStep,
            layoutDayReport.ivInfoStep,
            layoutDayReport.ivStepSelect,
            view.findViewById(R.id.pro_step),
            layoutDayReport.llStepInfo,
            layoutDayReport.ivTriangleRight,
            layoutDayReport.ivTriangleLeft
        )
    }

    override fun a(active: Boolean) {
        (target as xa_2).a(active)
    }

    override fun apply(cursor: Cursor?): String? {
        val list = target as PlanOneClickNavigator
        // cursor must be non-null. Each row yields an app id from column 0 and a package name from
        // column 1, and every row is recorded as dropped for reaching max retries. The result is
        // always null.
        while (cursor!!.moveToNext()) {
            val appId = cursor.getInt(0)
            val packageName = cursor.getString(1)
            list.recordDroppedEvent(appId, DroppedEvent.Reason.MAX_RETRIES_REACHED, packageName)
        }
        return null
    }

    override fun onActivityResult(result: ActivityResult?) {
        val activity = target as TrainGoActivity
        val finalResult = result
        // Only RESULT_OK acts, and a missing data intent skips everything. If data has no
        // extraType, the default 1 applies, so a plain OK result resumes training unless
        // manualStop is set. A value of 2 finishes the activity, 3 shows move info, and any other
        // value is ignored.
        if (finalResult!!.resultCode == Activity.RESULT_OK) {
            val data = finalResult.data
            val mType = data?.getIntExtra("extraType", 1)
            if (mType != null) {
                if (mType == 1) {
                    if (!activity.manualStop) {
                        activity.resumeTraining()
                    }
                } else if (mType == 2) {
                    activity.finish()
                } else if (mType == 3) {
                    activity.showMoveInfo()
                }
            }
        }
    }

    override fun onImpression(view: View?) {
        VungleBannerView.a(target as VungleBannerView, view)
    }

    override fun onSuccess(info: AppSetIdInfo?) {
        AndroidPlatform.b(target as AndroidPlatform, info)
    }

    override fun d(): Int {
        return BaseIndicatorTabLayout.f(target as BaseIndicatorTabLayout)
    }
}
