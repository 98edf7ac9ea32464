/*
 * Lists article cards on a multi-type data adapter, binding a title, body text and an optional
 * cover picture, and builds a place id for each item from placeId and the item's adPosition. Cover
 * loads go through ShimmerImageTarget, whose Glide callbacks turn the shimmer on while loading and
 * off once the picture arrives. convert only starts the load, and the target finishes the view
 * state. Rows without a picture reset the same views by hand, because a rebound holder may still
 * show the previous article's state.
 */
package com.norbefen.ui.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.healthapplines.android.pedometer.R
import com.norbefen.model.DataType
import com.norbefen.model.ScienceBean
import com.chad.library.adapter.base.entity.MultiItemEntity as AdapterItem
import imaging.GlideOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget as CoverImageTarget
import com.bumptech.glide.request.transition.Transition as ImageTransition

class ScienceAdapter(placeId: String) : BaseDataAdapter<AdapterItem>() {

    var placeId: String

    init {
        addChildClickViewIds(R.id.cl_item)

        this.placeId = ""
        this.placeId = placeId

        addItemType(DataType.Data.ordinal, R.layout.item_articles)
    }

    /**
     * Items must be ScienceBean; any other AdapterItem ends in a ClassCastException here.
     */
    override fun convert(holder: BaseViewHolder, item: AdapterItem) {
        convert(holder, item as ScienceBean)
    }

    /**
     * Appends adPosition when it is above zero, and always when placeId is "Science_". With
     * placeId "Home", adPosition 3 gives "Home3" and 0 gives "Home", while "Science_" with 0 gives
     * "Science_0".
     */
    override fun getPlaceId2(item: AdapterItem): String {
        val scienceBean = item as ScienceBean
        return if (scienceBean.adPosition > 0 || "Science_" == placeId) {
            "${placeId}${scienceBean.adPosition}"
        } else {
            placeId
        }
    }

    fun convert(holder: BaseViewHolder, item: ScienceBean) {
        // The base adapter binds first; only the Data view type gets the article fields below.
        super.convert(holder, item)

        if (holder.itemViewType == DataType.Data.ordinal) {
            holder.setText(R.id.tv_title, item.articles?.title)
            val content = item.articles?.content ?: ""
            holder.setText(R.id.tv_sub_title, content)

            item.articles?.imgUrl?.let {
                holder.getView<ShimmerFrameLayout>(R.id.shimmer_item).setVisibility(View.VISIBLE)
                holder.getView<ShimmerFrameLayout>(R.id.shimmer_item).startShimmer()
                Glide.with(context)
                    .load(it)
                    .apply(GlideOptions.defaultOptions())
                    .into(ShimmerImageTarget(holder, holder.getView<ImageView>(R.id.iv_bg)))
            } ?: run {
                // The row may be rebound from an article with a picture: drop it and its load.
                Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_bg))
                holder.setImageDrawable(R.id.iv_bg, null)
                holder.getView<ShimmerFrameLayout>(R.id.shimmer_item).stopShimmer()
                holder.getView<ShimmerFrameLayout>(R.id.shimmer_item).setVisibility(View.GONE)
                // No image to load: show the text and image views directly
                holder.setVisible(R.id.tv_title, true)
                holder.setVisible(R.id.tv_sub_title, true)
                holder.setVisible(R.id.iv_bg, true)
            }

        }

    }

    /**
     * Glide target that owns the cover view's state: loading shows the shimmer and the content
     * views, a ready picture stops the shimmer, and a failed load hides the title, subtitle and
     * picture.
     */
    class ShimmerImageTarget(private val holder: BaseViewHolder, view: ImageView) :
        CoverImageTarget(view) {
        override fun onResourceReady(resource: Drawable, transition: ImageTransition<in Drawable>?) {
            super.onResourceReady(resource, transition)
            holder.setVisible(R.id.tv_title, true)
            holder.setVisible(R.id.tv_sub_title, true)
            holder.setVisible(R.id.iv_bg, true)
            holder.getView<ShimmerFrameLayout>(R.id.shimmer_item).stopShimmer()
            holder.getView<ShimmerFrameLayout>(R.id.shimmer_item).setVisibility(View.GONE)
        }

        /**
         * Takes the drawable Glide shows, which may be null, and passes it as is to the row's
         * image view through the holder.
         */
        override fun setResource(resource: Drawable?) {
            holder.setImageDrawable(R.id.iv_bg, resource)
        }


        /**
         * A failure leaves the shimmer as it was and hides all three content views.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            holder.setVisible(R.id.tv_title, false)
            holder.setVisible(R.id.tv_sub_title, false)
            holder.setVisible(R.id.iv_bg, false)
        }

        override fun onLoadStarted(placeholderDrawable: Drawable?) {
            super.onLoadStarted(placeholderDrawable)
            holder.setVisible(R.id.tv_title, true)
            holder.setVisible(R.id.tv_sub_title, true)
            holder.setVisible(R.id.iv_bg, true)
            holder.getView<ShimmerFrameLayout>(R.id.shimmer_item).setVisibility(View.VISIBLE)
            holder.getView<ShimmerFrameLayout>(R.id.shimmer_item).startShimmer()
        }
    }

}
