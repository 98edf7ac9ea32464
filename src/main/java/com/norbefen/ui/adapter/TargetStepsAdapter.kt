/*
 * Lists step goals and marks the row whose value equals selectedSteps.
 */
package com.norbefen.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R

class TargetStepsAdapter :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_target_steps) {

    /**
     * Starts at 2000. Changing it does not redraw anything by itself; rows change only when they
     * are rebound.
     */
    var selectedSteps: Int = 2000

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setText(R.id.tv_steps, item.toString())
        // getViewOrNull lets the layout leave out either view.
        holder.getViewOrNull<TextView>(R.id.tv_steps)?.setSelected(selectedSteps == item)
        holder.getViewOrNull<ImageView>(R.id.iv_check)?.setSelected(selectedSteps == item)
    }
}
