/*
 * Shows a two-column grid of home-screen widget types, built either from the types that already
 * have placed instances or from those that have none. Each show call fills the shared items list
 * from WidgetType.values() using WidgetUtils.hasWidgetInstances and hands that same list to the
 * lazily created WidgetAdapter. In the not-installed list, native ad rows are placed between
 * widget rows, and a click moves the single selection and reports it through onSelect.
 * refreshAdVisibility then loads or clears ads for the ad rows that are on screen.
 */
package com.norbefen.appwidget.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ad.control.AdControl
import ad.type.AdType
import com.chad.library.adapter.base.entity.MultiItemEntity as AdapterItem
import app.widget.WidgetUtils
import app.widget.WidgetUtils.WidgetType
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.appwidget.ui.AppWidgetActivity
import com.norbefen.databinding.LayoutAppWidgetBinding
import com.norbefen.model.DataType
import com.norbefen.ui.adapter.BaseDataAdapter

class AppWidgetView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    var onSelect: ((WidgetType) -> Unit)? = null
    val items = ArrayList<WidgetItem>()
    val binding = LayoutAppWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * No row starts selected and no click listener is attached here, so onSelect is only stored;
     * the whole view is hidden when no widget type has an instance.
     */
    fun showInstalled(onSelect: (WidgetType) -> Unit) {
        binding.tvTitle.setText(R.string.App_Widgets24)
        this.onSelect = onSelect
        for (widgetType in WidgetType.values()) {
            if (WidgetUtils.hasWidgetInstances(context, widgetType.providerClass))
                items.add(WidgetItem(DataType.Data, DataBean(widgetType, false)))
        }
        binding.rvWidget.apply {
            layoutManager = GridLayoutManager(this@AppWidgetView.context, 2)
            adapter = rvAdapter
            addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(12f)))
            rvAdapter.data = items
        }
        isVisible = items.isNotEmpty()
    }

    /**
     * Returns true when the grid has rows, which requires at least one widget type with no placed
     * instance.
     */
    fun showNotInstalled(onSelect: (WidgetType) -> Unit): Boolean {
        items.clear()
        binding.tvTitle.setText(R.string.App_Widgets23)
        this.onSelect = onSelect
        val list = ArrayList<WidgetItem>()
        WidgetType.values().forEach { widgetType ->
            if (!WidgetUtils.hasWidgetInstances(context, widgetType.providerClass)) {
                // list.isEmpty() is checked before the add, so only the first uninstalled type
                // gets isSelect true, and onSelect reports it at once without waiting for a click.
                list.add(WidgetItem(DataType.Data, DataBean(widgetType, list.isEmpty())))
                // the first widget not yet installed starts out selected
                if (list.size == 1) onSelect(widgetType)
            }
        }
        // With seven uninstalled types (indices 0 to 6), ads follow index 0 and index 5, giving
        // W0, WidgetsList_1, W1 to W5, WidgetsList_2, W6. AdControl.canShow is asked again for
        // each widget.
        var adCount = 0
        list.forEachIndexed { index, it ->
            items.add(it)
            // native ads go after the first item and after every sixth one
            if (AdControl.canShow(AdType.NATIVE, "WidgetsList_")) {
                val item = WidgetItem(DataType.AD12, null)
                if (index == 0) {
                    adCount++
                    item.title = "WidgetsList_$adCount"
                    items.add(item)
                } else if ((index + 1) % 6 == 0) {
                    adCount++
                    item.title = "WidgetsList_$adCount"
                    items.add(item)
                }
            }
        }
        // The title is hidden when every widget type lacks an instance.
        binding.tvTitle.isVisible = WidgetType.values().size != list.size
        binding.rvWidget.apply {
            layoutManager = GridLayoutManager(this@AppWidgetView.context, 2)
            adapter = rvAdapter
            // The count check stops repeat calls from stacking extra spacing.
            if (itemDecorationCount <= 0) addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(12f)))
            rvAdapter.data = items
        }
        // position indexes items, which includes ad rows. Clicking an ad row sets every widget's
        // isSelect to false and calls no onSelect, because ad rows have null data.
        rvAdapter.setOnItemClickListener { _, _, position ->
            val item = rvAdapter.getItem(position)
            // Both stay 0 when no match is found, so row 0 may be redrawn needlessly, which is
            // harmless.
            var old = 0
            var now = 0
            items.forEachIndexed { index, widgetItem ->
                if (widgetItem.data?.isSelect == true) {
                    old = index
                }
                widgetItem.data?.isSelect = item == widgetItem
                if (item == widgetItem) {
                    now = index
                }
            }
            items[position].data?.let {
                onSelect(it.widgetType)
            }
            rvAdapter.notifyItemChanged(now)
            rvAdapter.notifyItemChanged(old)
        }
        return items.isNotEmpty()
    }

    /**
     * rect is scratch space that getLocalVisibleRect overwrites. An ad row loads only when its
     * view is laid out and partly visible; otherwise its tag is cleared.
     */
    fun refreshAdVisibility(rect: Rect) {
        rvAdapter.data.forEachIndexed { pos, item ->
            if (item.type == DataType.AD12) {
                val child = binding.rvWidget.layoutManager?.findViewByPosition(pos)
                val isVisible = child?.getLocalVisibleRect(rect) == true
                if (isVisible) {
                    rvAdapter.checkShowAd(pos, binding.rvWidget, false)
                } else {
                    BaseDataAdapter.clearAdTag(child)
                }
            }
        }
    }

    private val rvAdapter by lazy {
        WidgetAdapter()
    }

    inner class WidgetAdapter : BaseDataAdapter<WidgetItem>() {

        /**
         * Ad rows pass their WidgetsList_n title as the placement id; widget rows carry an empty
         * title.
         */
        override fun getPlaceId2(item: WidgetItem): String {
            return item.title
        }

        init {
            addItemType(DataType.Data.ordinal, R.layout.item_app_widget)
        }

        override fun convert(holder: BaseViewHolder, item: WidgetItem) {
            super.convert(holder, item)
            item.data?.let {
                holder.setImageResource(R.id.iv_cover, it.widgetType.iconRes)
                holder.setVisible(R.id.fl_select, it.isSelect)
                // the pro state is queried, but featured widgets always show the badge
                val showVip = if (it.widgetType.featured) {
                    StepApp.service.isPro
                    true
                } else {
                    false
                }
                holder.setVisible(R.id.iv_vip, showVip)
            }
        }
    }

    /**
     * itemType is the DataType ordinal, which matches the key registered with addItemType.
     */
    inner class WidgetItem(val type: DataType, val data: DataBean?) : AdapterItem {
        override val itemType: Int
            get() = type.ordinal
        var title = ""
    }

    class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        private val spanCount = 2
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            // The column is taken from adapter-position parity, ad rows included. With a 12dp
            // space, each side of the middle gap gets 6dp, and rows get 6dp above and below.
            when (parent.getChildAdapterPosition(view) % spanCount) {
                0 -> outRect.right = space / 2
                else -> outRect.left = space / 2
            }
            outRect.top = space / 2
            outRect.bottom = space / 2
        }
    }

    /**
     * isSelect is mutable so the click handler can move the selection in place.
     */
    data class DataBean(val widgetType: WidgetType, var isSelect: Boolean)
}
