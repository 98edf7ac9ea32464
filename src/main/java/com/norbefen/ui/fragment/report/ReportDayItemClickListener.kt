package com.norbefen.ui.fragment.report

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.healthapplines.android.pedometer.R
import logging.Logger

/**
 * Item click of the report's day list: shows the tapped day's steps in the floating info box.
 * Taken from the merged listeners.DelegatingListener.
 */
class ReportDayItemClickListener(private val fragment: ReportItemFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This throws unless dayData is set and position is inside its list.
        val dayItem = fragment.dayData!!.list[position]
        Logger.log(7, "浮动窗口 date:" + dayItem.date + " step:" + dayItem.step, null, false)
        // Without a binding, the click is only logged.
        val layoutDayReport = fragment.binding?.layoutDayReport ?: return
        fragment.bindItem(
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
}
