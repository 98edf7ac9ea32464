/*
 * Base for multi-type RecyclerView adapters that mix content rows with native ad slots. The init
 * block maps each DataType ordinal to a layout, and adTypeOf maps ad ordinals to an AdPosition.
 * convert clears the tags on an ad row, and checkShowAd treats a null tag on the rl_ad container
 * as "not yet requested": it sets the tag to true and calls AdControl.showNative. Detaching a
 * row's view clears the tag again. attachScrollCallback installs a VisibleItemTracker, which
 * unbindAds asks to report visible items.
 */
package com.norbefen.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.callback.SimpleScrollStateCallback
import com.norbefen.callback.VisibleItemTracker
import com.norbefen.model.DataType
import ad.control.AdControl
import app.ui.delegate.AdViewCallback
import app.ui.delegate.EmptyAction
import app.ui.delegate.ItemSelectionHandler
import logging.Logger
import kotlin.jvm.internal.Ref
import adconfig.AdPosition
import com.chad.library.adapter.base.entity.MultiItemEntity as AdapterItem
import java.util.concurrent.LinkedBlockingDeque

abstract class BaseDataAdapter<T : AdapterItem> :
    BaseMultiItemQuickAdapter<T, BaseViewHolder>(null) {


    /**
     * Set by attachScrollCallback. While it is null, unbindAds does nothing.
     */
    open var adCallback: VisibleItemTracker? = null

    /**
     * Created on first access, holding six hex color strings in the order they were added.
     */
    val colorQueue: LinkedBlockingDeque<String> by lazy {
        return@lazy LinkedBlockingDeque<String>().apply {
            this.add("#5597FB")
            this.add("#46B4C5")
            this.add("#BD68FF")
            this.add("#66B5FF")
            this.add("#7B78F4")
            this.add("#FFAE63")
        }
    }

    open var autoLoad = true

    init {
        val freeFailList by lazy {
            LinkedBlockingDeque(colorQueue)
        }
        // AD1 and AD1_2 share a placeholder layout, but AD1_2 has no entry in adTypeOf, so rows of
        // that type get no ad handling in convert or checkShowAd.
        addItemType(DataType.AD1.ordinal, R.layout.layout_native_1_placeholder)
        addItemType(DataType.AD1_2.ordinal, R.layout.layout_native_1_placeholder)
        addItemType(DataType.AD2.ordinal, R.layout.layout_native_2_placeholder)
        addItemType(DataType.AD3.ordinal, R.layout.layout_native_3_placeholder)
        addItemType(DataType.AD4.ordinal, R.layout.layout_native_4_placeholder)
        addItemType(DataType.AD5.ordinal, R.layout.layout_native_5_placeholder)
        addItemType(DataType.AD6.ordinal, R.layout.layout_native_6_placeholder)
        addItemType(DataType.AD8.ordinal, R.layout.layout_native_8_placeholder)
        addItemType(DataType.AD9.ordinal, R.layout.layout_native_9_placeholder)
        addItemType(DataType.AD10.ordinal, R.layout.layout_native_10_placeholder)
        addItemType(DataType.AD12.ordinal, R.layout.layout_native_12_placeholder)
        addItemType(DataType.AD13.ordinal, R.layout.layout_native_13_placeholder)
        addItemType(DataType.AD14.ordinal, R.layout.layout_native_14_placeholder)
        addItemType(DataType.AD15.ordinal, R.layout.layout_native_15_placeholder)
        addItemType(DataType.AD16.ordinal, R.layout.layout_native_16_placeholder)
        addItemType(DataType.AD_VIDEO.ordinal, R.layout.layout_native_video_placeholder)
        addItemType(DataType.More.ordinal, R.layout.item_more)
        addItemType(DataType.More_Science.ordinal, R.layout.item_more_science)
        addItemType(DataType.Data_Line_4.ordinal, R.layout.item_news_details_line_4)
        addItemType(DataType.Data_Line_12.ordinal, R.layout.item_news_details_line_12)
        addItemType(DataType.Data_Line_80.ordinal, R.layout.item_news_details_line_80)
        addItemType(DataType.ADD.ordinal,R.layout.item_add)
    }

     /**
      * Subtracts one from the position when there is a header, so position 5 reads item 4. Subclasses
      * supply the id through getPlaceId2.
      */
     open fun getPlaceId(position: Int): String {
        val position1 = position - (if (hasHeaderLayout()) 1 else 0)
        val item = getItem(position1)
        return getPlaceId2(item)
    }

     fun checkShowAd(position: Int, recyclerView: RecyclerView, forceShow: Boolean = false) {
        // Negative positions, such as RecyclerView's NO_POSITION of -1, are ignored. View types
        // that adTypeOf does not map also return early.
        if (position < 0) return
        val itemType = getItemViewType(position)
        val adType = adTypeOf(itemType)
        if (adType == null) {
            return
        }
        val placeId = getPlaceId(position)
        // The holder is null when the row is not laid out. The container is then null, and nothing
        // is shown unless forceShow is set.
        val holder = recyclerView.findViewHolderForLayoutPosition(position)
        val container =
            if (holder is BaseViewHolder) holder.getView<View>(R.id.rl_ad) else null
        Logger.log(7,
            "Adapter show ad position ==$position place:${placeId} tag:${container?.tag}", null, false)
        // A null tag means no ad has been requested since convert or a detach cleared it. Setting
        // the tag to true stops later scroll calls from requesting again, and forceShow skips this
        // check.
        if ((container != null && container.visibility == View.VISIBLE && container.tag == null) || forceShow) {
            container?.tag = true
            val adPosition = adTypeOf(itemType)
            adPosition?.let {
                Logger.log(
                    7,
                    "Adapter show ad position ${position} place:${placeId}",
                    null,
                    false
                )
                val absHolder = holder as BaseViewHolder
                val container = absHolder.getView<ViewGroup>(R.id.rl_ad)
                val callback = AdViewCallback(absHolder, it, this)
                AdControl.showNative(container, it, placeId, EmptyAction, callback)
            }
        }

    }

    /**
     * For ad rows, the holder is kept out of the recycle pool so its ad view stays with this row.
     * The placeholder is shown, and both tags are cleared so the next checkShowAd requests an ad.
     * Non-ad items are left untouched here.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
        val adType = adTypeOf(item.itemType)
        if (adType != null) {
            holder.setIsRecyclable(false)
            holder.getView<View>(R.id.placeholderAd).visibility = View.VISIBLE
            holder.getView<View>(R.id.placeholderAd).tag = null
            holder.getView<View>(R.id.rl_ad).tag = null
        }
    }

    fun unbindAds() {
        adCallback?.reportVisibleItems()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Clearing the tag lets the row request a fresh ad when it is attached and checked again.
        clearAdTag(holder.itemView)
    }

    /**
     * Returns the ad place id for a data item. getPlaceId calls it after removing the header
     * offset.
     */
    abstract fun getPlaceId2(item: T): String

    /**
     * Delegates to the companion version with no selection listener.
     */
    fun attachScrollCallback(recyclerView: RecyclerView) = attachScrollCallback(this, recyclerView)

    companion object {
        fun clearAdTag(view: View?) {
            // Does nothing when the view is null or has no rl_ad child.
            view?.findViewById<View>(R.id.rl_ad)?.tag = null
        }

        /**
         * Each call adds another scroll listener and
         * replaces adCallback.
         */
        fun attachScrollCallback(
            baseDataAdapter: BaseDataAdapter<*>,
            recyclerView: RecyclerView,
            onItemSelectedListener: ((List<Int>) -> Unit)? = null
        ) {
            val itemSelectionHandler = ItemSelectionHandler(onItemSelectedListener, baseDataAdapter, recyclerView)
            val callback = VisibleItemTracker(recyclerView, itemSelectionHandler, false)
            baseDataAdapter.adCallback = callback
            // Each call creates a new holder for the scroll state and passes it to the listener
            // built below.
            val scrollState = Ref.IntRef()
            val newScrollCallback = SimpleScrollStateCallback.newScrollCallback(callback, scrollState)
            recyclerView.addOnScrollListener(newScrollCallback)
        }

        // Returns the slot for an ad view type, or null for content rows and for AD1_2. For
        // example, DataType.AD5.ordinal gives Native5, while DataType.More.ordinal gives null.
        fun adTypeOf(itemViewType: Int): AdPosition? {
            val adType: AdPosition?
            adType = when (itemViewType) {
                DataType.AD1.ordinal -> {
                    AdPosition.Native1
                }
                DataType.AD2.ordinal -> {
                    AdPosition.Native2
                }
                DataType.AD3.ordinal -> {
                    AdPosition.Native3
                }
                DataType.AD4.ordinal -> {
                    AdPosition.Native4
                }
                DataType.AD5.ordinal -> {
                    AdPosition.Native5
                }
                DataType.AD6.ordinal -> {
                    AdPosition.Native6
                }
                DataType.AD8.ordinal -> {
                    AdPosition.Native8
                }
                DataType.AD9.ordinal -> {
                    AdPosition.Native9
                }
                DataType.AD10.ordinal -> {
                    AdPosition.Native10
                }
                DataType.AD12.ordinal -> {
                    AdPosition.Native12
                }
                DataType.AD13.ordinal -> {
                    AdPosition.Native13
                }
                DataType.AD14.ordinal -> {
                    AdPosition.Native14
                }
                DataType.AD15.ordinal -> {
                    AdPosition.Native15
                }
                DataType.AD16.ordinal -> {
                    AdPosition.Native16
                }
                DataType.AD_VIDEO.ordinal -> {
                    AdPosition.NativeVideo
                }
                else -> {
                    null
                }
            }
            return adType
        }
    }
}
