/*
 * Glide listener that sizes an image view to the loaded bitmap's aspect ratio across the screen
 * width, then hides iv_logo. Both callbacks return false, so Glide still sets the resource or
 * error drawable on its target itself.
 */
package app.ui.delegate

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.adapter.ScienceDetailAdapter
import dimens.DensityUtils
import logging.Logger
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageSizeLoadListener(
    private val holder: BaseViewHolder,
    private val adapter: ScienceDetailAdapter,
) : RequestListener<Bitmap> {
    override fun onLoadFailed(error: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(data: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val width: Int = data.width
        val height: Int = data.height
        // Example: a 1200×800 bitmap gives a ratio of 1.5. On a 1080 px screen where dp2px(32) is
        // 96, the width becomes 984 and the height 656.
        val whProportion = width / height.toFloat()
        Logger.log(Log.ASSERT, "whProportion :$whProportion", null, false)
        val view = holder.getView<View>(R.id.iv_image)
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        // Fit the image to the screen width minus margins, keeping its aspect ratio
        lp.apply {
            this.width =
                DensityUtils.getScreenWidth(adapter.context) - DensityUtils.dp2px(32, adapter.context)
            this.height = (this.width / whProportion).toInt()
        }
        // The params must be set again so that the view requests a new layout with the new size.
        view.layoutParams = lp

        holder.setVisible(R.id.iv_logo, false)
        return false
    }
}
