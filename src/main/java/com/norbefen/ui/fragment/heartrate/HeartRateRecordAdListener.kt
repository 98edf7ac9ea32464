/*
 * Handles the rewarded ad that unlocks the heart-rate chart. A failure only shows a toast. A
 * finish hides the chart mask, records the watched ad in preferences and reloads the chart.
 */
package com.norbefen.ui.fragment.heartrate

import android.view.View
import app.prefs.AppPreferences
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.pedometer.R
import ad.callback.AdListener2

class HeartRateRecordAdListener(var fragment: HeartRateRecordFragment) : AdListener2() {
    override fun onFailed() {
        ToastUtils.showShort(R.string.RewardAD_Toast)
    }

    /**
     * Runs the same way whether completed is true or false.
     */
    override fun onFinished(completed: Boolean) {
        fragment.barchartBinding.groupMask.visibility = View.GONE
        AppPreferences.setChartWatchAdHeart()
        fragment.loadChart()
    }

}
