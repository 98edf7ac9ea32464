/*
 * Holds the pieces of a horizontal course-card list as independent classes nested in an empty
 * holder. An adapter binds the title, count text and cover image. A layout manager sizes each card
 * from the list width, and a decoration spaces the cards with wider outer edges. The layout
 * manager rewrites each card's width during layout, so a width set in the item layout is
 * overridden.
 */
package com.norbefen.ui.widget.train

import imaging.GlideOptions
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.model.DataType
import com.norbefen.ui.adapter.BaseDataAdapter
import com.norbefen.ui.viewmodel.TrainModel
import app.ext.dpToPx
import dimens.DensityUtils as DensityUtil

class TrainCourseHorView{class RvAdapter : BaseDataAdapter<TrainModel.TrainCourseData>() {

    override fun getPlaceId2(item: TrainModel.TrainCourseData): String {
        return item.placeId
    }

    /**
     * When content is empty, the count line falls back to App_train_text1 filled with peopleCount.
     */
    override fun convert(holder: BaseViewHolder, item: TrainModel.TrainCourseData) {
        super.convert(holder, item)
        item.entity?.let {
            holder.setText(R.id.tv_title, it.title)
            if (TextUtils.isEmpty(it.content)) {
                holder.setText(
                    R.id.tv_count,
                    holder.itemView.context.resources.getString(R.string.App_train_text1, it.peopleCount.toString())
                )
            } else {
                holder.setText(R.id.tv_count, it.content)
            }
            Glide.with(context).load(it.imgUrl).apply(GlideOptions.defaultOptions()).into(holder.getView<ImageView>(R.id.iv_cover))
        }

        // Only rows with a non-empty placeId get 12dp side margins. The params are reassigned so
        // that the edit is applied.
        if (!TextUtils.isEmpty(item.placeId)) {
            val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = dpToPx(12, context)
            layoutParams.rightMargin = dpToPx(12, context)
            holder.itemView.layoutParams = layoutParams
        }
    }
}

class CustomLayoutManager protected constructor() : LinearLayoutManager(null){
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        // Each card takes 40% of the list width less 32dp. With width 1080px and dp2px(32f)=96px,
        // (1080-96)*0.4=393.6, which is truncated to 393px. Returning true accepts any params.
        lp?.width = ((width - DensityUtil.dp2px(32f))*0.4).toInt()
        return true
    }

    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        // Asks for one extra list width of layout space, so about a screenful of off-screen cards
        // is laid out ahead of scrolling.
        return width
    }

    override fun getDecoratedBoundsWithMargins(view: View, outBounds: Rect) {
        super.getDecoratedBoundsWithMargins(view, outBounds)
    }
}

class SpaceItemDecoration : RecyclerView.ItemDecoration() {
    private var position: Int = -1
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val start = DensityUtil.dp2px(12f)
        val end = DensityUtil.dp2px(5f)

        position = parent.getChildAdapterPosition(view)
        val itemType = parent.adapter?.getItemViewType(position)
        if (itemType == DataType.Data.ordinal) {
            val lastIndex = state.itemCount - 1
            // The when checks 0 first, so a lone card gets 12dp left and 5dp right. The last card
            // mirrors the first, and inner cards get 5dp on each side. Non-Data rows get no
            // offset.
            when (position) {
                0 -> {
                    outRect.left = start
                    outRect.right = end
                }
                lastIndex -> {
                    outRect.left = end
                    outRect.right = start
                }
                else -> {
                    outRect.left = end
                    outRect.right = end
                }
            }
        }

    }
}}
