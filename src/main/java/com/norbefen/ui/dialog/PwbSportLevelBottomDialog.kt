/*
 * Shows a bottom sheet listing sport levels in a vertical RecyclerView, using each level's
 * selected flag to highlight its row. initView sets the title, creates the adapter and copies
 * levelItems into the adapter's list. Because binding is lateinit, initView throws unless
 * onCreateView has run first. Each row binds its click to a SportLevelItemClickListener, which is
 * given the adapter and the row position.
 */
package com.norbefen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.DialogPwbSportLevelBottomBinding
import com.norbefen.ui.fragment.customized.ChooseSportLevelFragment
import com.project.baseres.widget.BoldTextView
import app.ext.bind
import res.AppResources

/**
 * 每周运动天数选择弹窗
 */
class PwbSportLevelBottomDialog : BaseBottomSheetDialogFragment() {
    private lateinit var binding: DialogPwbSportLevelBottomBinding
    private lateinit var adapter: ItemAdapter

    // 运动等级列表, 尚未赋值
    private var levelItems: List<ChooseSportLevelFragment.LevelItem>? = null

    override fun initView(view: View) {
        val title = AppResources.getString(R.string.App_DaysOf_Exercise_Per_Week)
        binding.tvTitle.text = title
        // The adapter is stored in the field and attached before any items are added, so the list
        // is filled on the adapter the RecyclerView already holds.
        ItemAdapter().apply {
            adapter = this
            binding.recyclerView.adapter = this
            binding.recyclerView.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        }
        // levelItems is expected to be set before initView. A null value leaves the list
        // empty.
        adapter.items.addAll(levelItems.orEmpty())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        DialogPwbSportLevelBottomBinding.inflate(inflater, container, false).apply {
            binding = this
        }
        return binding.root
    }

    class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Public and mutable; initView fills it directly rather than through a setter.
         */
        val items = mutableListOf<ChooseSportLevelFragment.LevelItem>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_pwb_sport_level_dialog, parent, false)
            return ItemViewViewHolder(v)
        }

        override fun onBindViewHolder(holderP: RecyclerView.ViewHolder, position: Int) {
            val holder = holderP as ItemViewViewHolder
            val item = items[position]
            // Each row checks its own flag, so any number of rows can be highlighted at once.
            if (item.selected) {
                holder.contentView.setTextColor(
                    AppResources.getColor(R.color.t1)
                )
                holder.itemView.background = Utils.getApp().getDrawable(R.drawable.step_count_img_14)
            } else {
                holder.contentView.setTextColor(
                    AppResources.getColor(R.color.t3)
                )
                // Resetting the text color and clearing the background matter because recycled
                // holders may still carry a previous row's highlight.
                holder.itemView.background = null
            }
            // The position is captured at bind time, so the listener keeps that index until the
            // row is bound again.
            holder.itemView.bind(SportLevelItemClickListener(
                this,
                position
            ))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        // item
        class ItemViewViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val contentView: BoldTextView = itemView.findViewById<BoldTextView>(R.id.tv_content)
        }
    }
}
