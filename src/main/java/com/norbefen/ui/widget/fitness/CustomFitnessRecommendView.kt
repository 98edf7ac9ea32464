/*
 * Lists recommended fitness plan days in a RecyclerView and loads native ads into ad rows once
 * they become visible. The adapter is created lazily by InitRecommendAdapterAction, and callers
 * fill adapter.items with FitnessPlanBean entries whose itemType selects either a day card or an
 * ad placeholder row. The host NestedScrollView is expected to call checkAdVisibility so that each
 * visible ad row loads its ad once.
 */
package com.norbefen.ui.widget.fitness

import ad.control.AdControl
import adconfig.AdPosition
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import clock.Clock2
import app.ext.onClick
import app.fitness.view.AdPlaceholderHider
import app.fitness.view.EmptyUnitFunction
import app.repository.FitnessRepository
import app.util.date.DateUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutCustomFitnessRecommendBinding
import com.norbefen.db.entity.FitnessState
import com.norbefen.model.DataType
import com.norbefen.model.FitnessPlanBean

class CustomFitnessRecommendView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet, 0) {

    val binding = LayoutCustomFitnessRecommendBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The action runs on the first read of adapter, after construction has already inflated
     * binding.
     */
    private val adapterLazy: Lazy<FitnessAdapter> = lazy(InitRecommendAdapterAction(this, context))

    internal val adapter: FitnessAdapter
        get() = adapterLazy.value

    class FitnessAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * These private codes map DataType ordinals onto the two row layouts, and an unknown code
         * or item type falls back to the day card.
         */
        private val dataViewType = 1001
        private val adViewType = 1002

        val items = arrayListOf<FitnessPlanBean>()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                dataViewType -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_custom_fitness_recommend, parent, false)
                    FitnessHolder(view)
                }
                // Ad rows get a plain holder that onBindViewHolder leaves untouched;
                // checkAdVisibility fills them later.
                adViewType -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_native_10_placeholder, parent, false)
                    BaseViewHolder(view)
                }
                else -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_custom_fitness_recommend, parent, false)
                    FitnessHolder(view)
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            val itemType = items[position].itemType
            return if (itemType == DataType.Data.ordinal) {
                dataViewType
            } else if (itemType == DataType.AD10.ordinal) {
                adViewType
            } else {
                dataViewType
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only day cards are bound here, and ad rows are skipped.
            if (holder.itemViewType == dataViewType) {
                val viewHolder = holder as FitnessHolder
                val bean = items[position]
                val entity = bean.fitnessPlanWithAll?.fitnessPlanEntity
                entity?.apply {
                    // The image index is zero-based, so day position 1 uses image 0.
                    val resId = FitnessRepository.getStepCountImage(cusDayPos - 1)
                    viewHolder.cover.setImageResource(resId)
                    viewHolder.dayText.text = viewHolder.dayText.context.getString(R.string.App_Fitness_day_pos, cusDayPos.toString())
                    viewHolder.durationText.text = viewHolder.durationText.context.getString(R.string.App_Fitness_min, totalMinute.toString())
                    // kcal is truncated rather than rounded, so 123.9 is shown as "123 Kcal".
                    viewHolder.kcalText.text = "${kcal.toInt()} Kcal"
                    // The selected icon is shown only for plans in the OVER state.
                    val visibility = when (fitnessState) {
                        FitnessState.OVER -> View.VISIBLE
                        else -> View.GONE
                    }
                    viewHolder.selectedIcon.visibility = visibility
                }
                // A bean without an entity yields 0, which is before today's end, so that row is
                // still enabled.
                val timestamp = entity?.cusDateMillis ?: 0L
                val endOfDay = DateUtils.endOfDay(Clock2.currentTimeMillis())
                viewHolder.contentView.run {
                    // Days up to the end of today are clickable and later days are disabled.
                    // isEnabled is set in both branches because holders are reused across
                    // positions.
                    if (timestamp <= endOfDay) {
                        onClick(FitnessItemClickListener(this@FitnessAdapter, position, viewHolder))
                        isEnabled = true
                    } else {
                        isEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Looks up the day-card child views once per inflated row, so binding does not search the view
     * tree again.
     */
    class FitnessHolder(view: View) : RecyclerView.ViewHolder(view) {
        val root = view
        val cover: ImageView = view.findViewById(R.id.iv_cover)
        val dayText: TextView = view.findViewById(R.id.tv_day)
        val durationText: TextView = view.findViewById(R.id.tv_dur)
        val kcalText: TextView = view.findViewById(R.id.tv_kcal)
        val contentView: View = view.findViewById(R.id.cl_content)
        val selectedIcon: ImageView = view.findViewById(R.id.iv_sel)
    }

    /**
     * Shows a native ad in each ad row the first time that row becomes visible. The view's tag
     * records whether the ad was already shown.
     */
    fun checkAdVisibility(rootView: NestedScrollView) {
        val rect = Rect()
        // getLocalVisibleRect overwrites rect for each row, and only its boolean result decides
        // visibility.
        rootView.getHitRect(rect)
        adapter.items.forEachIndexed { index, it ->
            if (it.type == DataType.Data) return@forEachIndexed
            // The list index is used as the adapter position. findViewByPosition returns null for
            // rows that are not laid out, which leads to the else branch.
            val v = binding.recyclerView?.layoutManager?.findViewByPosition(index)
            if (v?.getLocalVisibleRect(rect) == true) {
                if (v.tag == null) {  //当前可见且还没有显示广告时，显示广告
                    v.tag = true
                    AdControl.showNative(v.findViewById(R.id.rl_ad), AdPosition.Native10, "Weather_MyTrain", EmptyUnitFunction, AdPlaceholderHider(v))
                }
            } else {
                // Clearing the flag while the row is out of view lets the ad load again when the
                // row scrolls back.
                v?.tag = null
            }
        }
    }
}
