/*
 * Applies heart-rate record view data to the result screen: it closes the screen when the list is
 * empty, otherwise it rescales the chart's left axis and then sets the bars and list rows.
 */
package com.norbefen.ui.activity.heartrate.result

import com.norbefen.ui.adapter.HeartRateRecordAdapter
import com.norbefen.ui.viewmodel.HeartRateRecordModel

class ChartUpdateCallback(
    val activity: HeartRateResultActivity,
) : Function1<HeartRateRecordModel.ViewData, Unit> {
  override fun invoke(data: HeartRateRecordModel.ViewData) {
    if (data.bottomListData.isEmpty()) {
      activity.finish()
      return
    }
    val maxValue = data.barEntryList.maxOf { it.value }
    val scaledMax = (maxValue * 1.1).toInt()
    activity.mViewBind.viewBarchart.chartView?.let { chartView ->
      val value = scaledMax
      chartView.apply {
        // Example: a top bar of 50 gives a scaledMax of 55, and because 55 % 3 = 1 the axis
        // maximum becomes 56, shown with four labels.
        leftMaxValue = (value + value % 3).toFloat()
        leftMinValue = 0f
        leftShowNumber = 4
        barChart.setLeftMaxValue(leftMaxValue)
        barChart.setLeftMinValue(leftMinValue)
        barChart.setLeftShowNumber(leftShowNumber)
        postInvalidate()
      }
    }
    activity.mViewBind.viewBarchart.chartView?.setData(data.barEntryList, true)
    activity.adapterLazy.setList(data.bottomListData)
  }
}
