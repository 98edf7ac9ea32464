/*
 * Shows one string per row in the number text view; taps on the row container arrive as child
 * clicks.
 */
package com.norbefen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R

class TodayStepAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_today_step) {

    init {
        addChildClickViewIds(R.id.cl_item)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_num, item)
    }
}
