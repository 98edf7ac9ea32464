/*
 * On failure, only a toast is shown. On close, rewarded or not, the chart placeholder is hidden if
 * present and `onLoadComplete` is called.
 */
package heartrate.result.ui

import android.view.View
import ad.callback.AdListener2
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.heartrate.result.MeasureResultActivity

class RewardAdListener(private val activity: MeasureResultActivity) : AdListener2() {
    override fun onAdFailed() {
        ToastUtils.showShort(R.string.RewardAD_Toast)
    }

    override fun onAdClosed(rewarded: Boolean) {
        activity.mViewBind.viewBarchart.chartPlaceholder?.visibility = View.GONE
        activity.onLoadComplete()
    }
}
