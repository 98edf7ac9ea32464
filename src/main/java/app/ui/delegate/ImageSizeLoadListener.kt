package app.ui.delegate

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.adapter.ScienceDetailAdapter
import dimens.DensityUtils
import logging.Logger
import h0.BitmapTarget
import t.LoadError

class ImageSizeLoadListener(
    private val holder: BaseViewHolder,
    private val adapter: ScienceDetailAdapter,
) : BitmapTarget<Bitmap> {
    override fun onLoadFailed(error: LoadError?) {
    }

    override fun onResourceReady(data: Bitmap) {
        val width: Int = data.width
        val height: Int = data.height
        // Width-to-height ratio, for example 1200x800 gives 1.5. A zero height gives Infinity or
        // NaN rather than throwing.
        val whProportion = width / height.toFloat()
        Logger.log(7, "whProportion :$whProportion", null, false)
        val view = holder.getView<View>(R.id.iv_image)
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        // Fit the image to the screen width minus margins, keeping its aspect ratio
        lp.apply {
            this.width =
                DensityUtils.getScreenWidth(adapter.context) - DensityUtils.dp2px(32, adapter.context)
            // For example, a 1080px screen at 3x density gives 1080 - 96 = 984 wide and 984 / 1.5
            // = 656 high.
            this.height = (this.width / whProportion).toInt()
        }
        view.layoutParams = lp

        holder.setVisible(R.id.iv_logo, false)
    }
}
