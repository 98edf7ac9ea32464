package listeners

import com.chad.library.adapter.base.listener.OnItemClickListener
import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.train.TrainGoActivity
import com.norbefen.ui.fragment.report.ReportItemFragment
import logging.Logger

/** Forwards adapter and activity-result callbacks to the wrapped [target]. */
class DelegatingListener
/**
 * Each callback casts target to the type that callback expects. Only callbacks matching target's
 * actual type may fire, and any other one throws ClassCastException.
 */
constructor(@JvmField val target: Any) :
    OnItemClickListener,
    ActivityResultCallback<ActivityResult?> {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val reportItemFragment =
            target as ReportItemFragment

        // This throws unless dayData is set and position is inside its list.
        val dayItem = reportItemFragment.dayData!!.list[position]
        Logger.log(7, "浮动窗口 date:" + dayItem.date + " step:" + dayItem.step, null, false)
        // Without a binding, the click is only logged.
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

    override fun onActivityResult(result: ActivityResult?) {
        val activity = target as TrainGoActivity
        val finalResult = result
        // result must be non-null. Non-OK results and a missing data intent change nothing.
        if (finalResult!!.resultCode == Activity.RESULT_OK) {
            val data = finalResult.data
            // A missing "extraType" extra counts as 1, which resumes training unless manualStop is
            // set. Values other than 1, 2 and 3 are ignored.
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
}
