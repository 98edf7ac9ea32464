/*
 * Shows a plain list of strings, each bound as is into the row's time text view.
 */
package com.norbefen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R

class StepEditAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_step_edit) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_time, item)
    }
}
