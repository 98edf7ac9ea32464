/*
 * Shows recipe cards in a multi-type list of InfoDetailBean<Recipe> rows. The base adapter binds
 * every row first. Data rows then get the recipe name and, when an icon URL exists, a Glide load
 * into RecipeImageTarget. That target hides the title, mask and background while loading, and a
 * shimmer plays in the meantime. A row with no URL cancels any earlier load, blanks the image and
 * shows the views at once. getPlaceId2 gives the base adapter each row's placeID.
 */
package com.norbefen.ui.adapter

import imaging.GlideOptions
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
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.entity.MultiItemEntity

class RecipeAdapter : BaseDataAdapter<MultiItemEntity>() {

    /**
     * Hides the title, mask and background in onLoadStarted. It shows them again in onLoadFailed
     * and onResourceReady, where the shimmer
     * is also stopped and removed, so the title appears whether the image loads or fails.
     */
    private class RecipeImageTarget(private val holder: BaseViewHolder, view: ImageView) : ImageViewTarget<Drawable>(view) {
        override fun onLoadStarted(placeholder: Drawable?) {
            super.onLoadStarted(placeholder)

            holder.setVisible(R.id.iv_mask, false)
            holder.setVisible(R.id.tv_title, false)
            holder.setVisible(R.id.iv_bg, false)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)

            holder.setVisible(R.id.iv_mask, true)
            holder.setVisible(R.id.tv_title, true)
            holder.setVisible(R.id.iv_bg, true)
            holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).stopShimmer()
            holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).visibility = View.GONE
        }

        /**
         * Writes the drawable through the holder into iv_bg, the same view passed to the target.
         * ImageViewTarget calls this from onResourceReady.
         */
        override fun setResource(resource: Drawable?) {
            holder.setImageDrawable(R.id.iv_bg, resource)
        }

        /**
         * The base call sets the drawable through setResource before the views are shown and the
         * shimmer is removed.
         */
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            super.onResourceReady(resource, transition)

            holder.setVisible(R.id.iv_mask, true)
            holder.setVisible(R.id.tv_title, true)
            holder.setVisible(R.id.iv_bg, true)
            holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).stopShimmer()
            holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).visibility = View.GONE
        }


    }

    init {
        addChildClickViewIds(R.id.cl_item)
        // Only the Data type gets the recipe layout here. Other types are left to the base
        // adapter.
        addItemType(DataType.Data.ordinal, R.layout.item_recipe)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // Unchecked cast. A row that is not an InfoDetailBean throws here.
        item as InfoDetailBean<Recipe>
        // Runs for every type before the Data branch, so the base binding happens even on recipe
        // rows.
        super.convert(holder, item)
        when (holder.itemViewType) {
            DataType.Data.ordinal -> {
                // 在这设置信息流实体数据等
                val itemData = item.info
                // A null info sets the title to null.
                holder.setText(R.id.tv_title, itemData?.name)

                // Stays null when info or iconUrl is null. That is how the fallback branch below
                // knows that no load was started.
                var imageTarget: RecipeImageTarget? = null
                item.info?.iconUrl?.let {
                    // The shimmer is shown before the request starts. RecipeImageTarget stops and
                    // hides it in onResourceReady or onLoadFailed.
                    holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).visibility = View.VISIBLE
                    holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).startShimmer()
                    val requestBuilder = Glide.with(context)
                        .load(it)
                        .apply(GlideOptions.defaultOptions())
                    val imageView = holder.getView<ImageView>(R.id.iv_bg)
                    imageTarget = RecipeImageTarget(holder, imageView)
                    // Glide keeps the request on the target view, so starting one here on a
                    // recycled row replaces the row's earlier load.
                    requestBuilder.into(imageTarget!!)
                }

                // With no URL, clearing the view cancels a load left over from an earlier bind of
                // this recycled row, so an old image can't arrive later.
                if (imageTarget == null) {
                    Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_bg))
                    holder.setImageDrawable(R.id.iv_bg, null)
                    holder.setVisible(R.id.iv_mask, true)
                    holder.setVisible(R.id.tv_title, true)
                    holder.setVisible(R.id.iv_bg, true)
                }
            }
        }
    }

    override fun getPlaceId2(item: MultiItemEntity): String {
        return (item as InfoDetailBean<Recipe>).placeID
    }
}
