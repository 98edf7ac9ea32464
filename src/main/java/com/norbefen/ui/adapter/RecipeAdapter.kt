package com.norbefen.ui.adapter

import a0.i_2
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.healthapplines.android.pedometer.R
import com.norbefen.model.DataType
import com.norbefen.model.InfoDetailBean
import com.norbefen.network.entity.resp.Recipe
import i0.e_2
import l0.d_2
import t0.a_2

class RecipeAdapter : BaseDataAdapter<a_2, BaseViewHolder>() {

    /**
     * Hides the title, mask and background in h. It shows them again in j and b, where the shimmer
     * is also stopped and removed, so the title appears whether the image loads or fails.
     */
    private class RecipeImageTarget(private val holder: BaseViewHolder, view: ImageView) : e_2<Drawable>(view) {
        override fun h(placeholder: Drawable?) {
            super.h(placeholder)

            holder.setVisible(R.id.iv_mask, false)
            holder.setVisible(R.id.tv_title, false)
            holder.setVisible(R.id.iv_bg, false)
        }

        override fun j(errorDrawable: Drawable?) {
            super.j(errorDrawable)

            holder.setVisible(R.id.iv_mask, true)
            holder.setVisible(R.id.tv_title, true)
            holder.setVisible(R.id.iv_bg, true)
            holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).c()
            holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).visibility = View.GONE
        }

        override fun g(resource: Drawable?) {
            // Puts the drawable on iv_bg directly.
            holder.setImageDrawable(R.id.iv_bg, resource)
        }

        override fun b(resource: Drawable, transition: j0.d_2<in Drawable>?) {
            super.b(resource, transition)

            holder.setVisible(R.id.iv_mask, true)
            holder.setVisible(R.id.tv_title, true)
            holder.setVisible(R.id.iv_bg, true)
            holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).c()
            holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).visibility = View.GONE
        }


    }

    init {
        a(R.id.cl_item)
        addItemType(DataType.Data.ordinal, R.layout.item_recipe)
    }

    override fun convert(holder: BaseViewHolder, item: a_2) {
        // The cast checks only InfoDetailBean, not the generic argument. Any other row type
        // throws.
        item as InfoDetailBean<Recipe>
        super.convert(holder, item)
        when (holder.itemViewType) {
            DataType.Data.ordinal -> {
                // 在这设置信息流实体数据等
                val itemData = item.info
                holder.setText(R.id.tv_title, itemData?.name)

                var imageTarget: RecipeImageTarget? = null
                // Without an icon URL no load starts and the shimmer stays as it was.
                item.info?.iconUrl?.let {
                    holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).visibility = View.VISIBLE
                    holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).b()
                    val requestBuilder = Glide.with(context)
                        .load(it)
                        .D(i_2.c())
                    val imageView = holder.getView<ImageView>(R.id.iv_bg)
                    imageTarget = RecipeImageTarget(holder, imageView)
                    // imageTarget was assigned just above, so it is not null here.
                    requestBuilder.z(imageTarget!!, null, requestBuilder, d_2.a)
                }

                // No load callback will run, so the overlay and title must be shown here or they
                // could stay hidden.
                if (imageTarget == null) {
                    holder.setVisible(R.id.iv_mask, true)
                    holder.setVisible(R.id.tv_title, true)
                    holder.setVisible(R.id.iv_bg, true)
                }
            }
        }
    }

    override fun getPlaceId(item: a_2): String {
        // The cast throws for rows that are not InfoDetailBean.
        return (item as InfoDetailBean<Recipe>).placeID
    }
}
