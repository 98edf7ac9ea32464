/*
 * Sizes and decorates each row of a water-cup strip backed by WaterBean items. convert does
 * nothing, so all view work happens in onBindViewHolder after the base bind. Each cell's
 * background width is the screen width minus 12dp of padding on each side, split evenly over
 * itemCount, less 6dp. Each bound row has its streamer animation hidden, the background set to
 * color c2 and the water image shown.
 */
package com.norbefen.ui.adapter

import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.healthapplines.android.pedometer.R
import app.ui.delegate.WaterBean
import dimens.DensityUtils
import app.ext.dpToPx

class HealthyWaterAdapter :
    BaseQuickAdapter<WaterBean, BaseViewHolder>(R.layout.item_water, null) {

    /**
     * Overrides no callback, so every listener method keeps the empty body of
     * AnimatorListenerAdapter.
     */
    class WaterAnimatorListener : AnimatorListenerAdapter()

   init {
        /**
         * Taps on cl_item are reported through the adapter's child-click listener rather than the
         * item-click listener.
         */
        addChildClickViewIds(R.id.cl_item)
   }

    override fun convert(holder: BaseViewHolder, item: WaterBean) {

    }

    /**
     * The base bind runs first. The width, visibility and image set below then overwrite whatever
     * it set.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val bgBox = holder.getView<View>(R.id.iv_bg)
        val params = bgBox.layoutParams
        val screenW = DensityUtils.getScreenWidth(context)
        val padding = 12.dpToPx(context) * 2
        // Integer maths. For example, at 1080px wide and 3px per dp: padding = 72, (1080 - 72) / 7
        // = 144, and 144 - 18 = 126px per cell. Every cell is recomputed on each bind, so a change
        // in itemCount resizes only the rows that are rebound.
        params.width = (screenW - padding) / itemCount - 6.dpToPx(context)
        bgBox.layoutParams = params

        val item = data[position]
        val streamer = holder.getView<LottieAnimationView>(R.id.iv_streamer)
        // Hidden on every bind, so a recycled row never shows a streamer left over from earlier.
        streamer.visibility = View.GONE

        holder.getView<ShapeableImageView>(R.id.iv_bg).setBackgroundColor(
            ContextCompat.getColor(context, R.color.c2)
        )
        holder.setVisible(R.id.iv_water, true)
        holder.setImageResource(R.id.iv_water, R.drawable.step_count_img_1189)
    }

}
