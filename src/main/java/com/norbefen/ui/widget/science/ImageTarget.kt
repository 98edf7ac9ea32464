package com.norbefen.ui.widget.science

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.healthapplines.android.pedometer.R
import i0.e_2
import j0.d_2

/**
 * Keeps a recycled holder's text, image and shimmer visibility in step with the image load.
 */
internal class ImageTarget(private val holder: BaseViewHolder, view: ImageView) :
    e_2<Drawable>(view) {
    override fun b(resource: Drawable, transition: d_2<in Drawable>?) {
        super.b(resource, transition)
        holder.setVisible(R.id.tv_title, true)
        holder.setVisible(R.id.tv_sub_title, true)
        holder.setVisible(R.id.iv_bg, true)
        (holder.getView<ShimmerFrameLayout>(R.id.shimmer_item)).c()
        (holder.getView<ShimmerFrameLayout>(R.id.shimmer_item)).visibility =
            View.GONE

    }

    /**
     * Writes through the holder rather than calling super.
     */
    override fun g(resource: Drawable?) {
        holder.setImageDrawable(R.id.iv_bg, resource)

    }

    /**
     * Hides the title, subtitle and image so only the shimmer shows until b or j runs.
     */
    override fun h(placeholder: Drawable?) {
        super.h(placeholder)
        holder.setVisible(R.id.tv_title, false)
        holder.setVisible(R.id.tv_sub_title, false)
        holder.setVisible(R.id.iv_bg, false)


    }

    /**
     * Failure shows the text anyway and removes the shimmer, so the row never stays blank.
     */
    override fun j(errorDrawable: Drawable?) {
        super.j(errorDrawable)
        holder.setVisible(R.id.tv_title, true)
        holder.setVisible(R.id.tv_sub_title, true)
        holder.setVisible(R.id.iv_bg, true)
        (holder.getView<ShimmerFrameLayout>(R.id.shimmer_item)).c()
        (holder.getView<ShimmerFrameLayout>(R.id.shimmer_item)).visibility =
            View.GONE

    }
}
