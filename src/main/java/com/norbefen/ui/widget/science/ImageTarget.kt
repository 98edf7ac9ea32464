/*
 * Glide target that loads an article image into a list row and swaps the row's shimmer placeholder
 * for its content around the load. onLoadStarted hides the content. onResourceReady and
 * onLoadFailed both show the title, subtitle and image again, then stop and hide the shimmer.
 * Because of this, a failed load still shows the row's text. setResource writes the drawable
 * through the holder to the row's iv_bg view.
 */
package com.norbefen.ui.widget.science

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.healthapplines.android.pedometer.R
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition

internal class ImageTarget(private val holder: BaseViewHolder, view: ImageView) :
    ImageViewTarget<Drawable>(view) {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        super.onResourceReady(resource, transition)
        holder.setVisible(R.id.tv_title, true)
        holder.setVisible(R.id.tv_sub_title, true)
        holder.setVisible(R.id.iv_bg, true)
        (holder.getView<ShimmerFrameLayout>(R.id.shimmer_item)).stopShimmer()
        (holder.getView<ShimmerFrameLayout>(R.id.shimmer_item)).visibility =
            View.GONE

    }

    /**
     * The ImageViewTarget base calls this with the loaded drawable, and with null when a load
     * starts, fails or is cleared.
     */
    override fun setResource(resource: Drawable?) {
        holder.setImageDrawable(R.id.iv_bg, resource)

    }

    /**
     * Hides the title, subtitle and image so only the shimmer shows until onResourceReady or onLoadFailed runs.
     */
    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        holder.setVisible(R.id.tv_title, false)
        holder.setVisible(R.id.tv_sub_title, false)
        holder.setVisible(R.id.iv_bg, false)


    }

    /**
     * Mirrors onResourceReady, so a failed image still shows the text and does not leave the
     * shimmer running.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        holder.setVisible(R.id.tv_title, true)
        holder.setVisible(R.id.tv_sub_title, true)
        holder.setVisible(R.id.iv_bg, true)
        (holder.getView<ShimmerFrameLayout>(R.id.shimmer_item)).stopShimmer()
        (holder.getView<ShimmerFrameLayout>(R.id.shimmer_item)).visibility =
            View.GONE

    }
}
