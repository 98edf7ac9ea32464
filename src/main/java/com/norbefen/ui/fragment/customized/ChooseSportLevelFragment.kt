package com.norbefen.ui.fragment.customized

import app.analytics.EventReporter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import pedometer.ui.listener.SportLevelClickListener
import androidx.core.content.ContextCompat

/**
 * Page that picks the activity level from a list; the position is the level the view model turns
 * into its activity factor.
 */
class ChooseSportLevelFragment : CustomizedChooseFragment() {

    class LevelItem(val icon: Int, val text: String, val tip: String, var selected: Boolean)

    class RvAdapter(list: MutableList<LevelItem>) :
        BaseQuickAdapter<LevelItem, BaseViewHolder>(R.layout.item_choose_sport_level, list) {
        val items: MutableList<LevelItem>
            get() = data

        override fun convert(holder: BaseViewHolder, item: LevelItem) {
            holder.setImageResource(R.id.iv_icon, item.icon)
            holder.setText(R.id.tv_title, item.text)
            holder.setText(R.id.tv_tip, item.tip)
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(holder.itemView.context, if (item.selected) R.color.t1 else R.color.t3))
            if (item.selected) {
                holder.itemView.setBackgroundResource(R.drawable.step_count_img_14)
            } else {
                holder.itemView.background = null
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_choose_sport_level, container, false)

    override fun onResume() {
        super.onResume()
        if (!shown) {
            shown = true
            EventReporter.logEvent("Customized_Show", Pair("Style", "SportLevel"))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val root = view ?: return
        val icons = SportLevelIconIds()
        val texts = SportLevelTexts()
        val tips = SportLevelTipTexts()
        val level = viewModel.activityLevel
        val items = texts.indices.mapTo(mutableListOf()) {
            LevelItem(icons.getOrElse(it) { 0 }, texts[it], tips.getOrElse(it) { "" }, it == level)
        }
        val adapter = RvAdapter(items)
        adapter.setOnItemClickListener(SportLevelClickListener(adapter, this))
        val rv = root.findViewById<RecyclerView>(R.id.rv_list)
        rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rv.adapter = adapter
    }
}
