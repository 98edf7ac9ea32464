/*
 * Holds an adapter and a spacing decoration for a two-column course layout. The adapter binds the
 * title, count text and cover, and adds 12dp side margins to rows that carry a placeId. The
 * decoration alternates left and right insets by position parity, which assumes two cards per row
 * with even positions on the left.
 */
package com.norbefen.ui.widget.train

import imaging.GlideOptions
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.model.DataType
import com.norbefen.ui.adapter.BaseDataAdapter
import com.norbefen.ui.viewmodel.TrainModel
import app.ext.dpToPx
import dimens.DensityUtils as DensityUtil

class TrainCourseView{class RvAdapter : BaseDataAdapter<TrainModel.TrainCourseData>() {

    override fun getPlaceId2(item: TrainModel.TrainCourseData): String {
        return item.placeId
    }

    /**
     * Binding matches TrainCourseHorView.RvAdapter. An empty content falls back to App_train_text1
     * filled with peopleCount.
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

        // The params are reassigned after editing so the 12dp margins take effect.
        if (!TextUtils.isEmpty(item.placeId)) {
            val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = dpToPx(12, context)
            layoutParams.rightMargin = dpToPx(12, context)
            holder.itemView.layoutParams = layoutParams
        }
    }
}

class SpaceItemDecoration : RecyclerView.ItemDecoration() {
    private var position: Int = -1
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val start = DensityUtil.dp2px(12f)
        val end = DensityUtil.dp2px(4f)

        position = parent.getChildAdapterPosition(view)
        val itemType = parent.adapter?.getItemViewType(position)
        if (itemType == DataType.Data.ordinal) {
            // Parity uses the adapter position, so non-Data rows still shift it. Position 0 gets
            // 12dp left and 4dp right, and position 1 gets 4dp left and 12dp right.
            if (position%2==0){
                outRect.left = start
                outRect.right = end
            }else{
                outRect.left = end
                outRect.right = start
            }
        }

    }
}}
