/*
 * Shows each item as text in the step_time view of a report day-time row; items arrive as Any and
 * are cast to String.
 */
package com.norbefen.ui.fragment.report

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R

class DayTimeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_report_day_time, null) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        item as String
        holder.getView<TextView>(R.id.step_time).text = item
    }
}
