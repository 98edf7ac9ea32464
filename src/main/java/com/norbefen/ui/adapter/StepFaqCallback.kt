package com.norbefen.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.norbefen.model.StepFaqBean

/**
 * Treats two FAQ beans as the same row when their type matches, and as unchanged when they are
 * equal.
 */
class StepFaqCallback : DiffUtil.ItemCallback<StepFaqBean>() {
    override fun areContentsTheSame(oldItem: StepFaqBean, newItem: StepFaqBean): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: StepFaqBean, newItem: StepFaqBean): Boolean {
        return oldItem.type == newItem.type
    }
}
