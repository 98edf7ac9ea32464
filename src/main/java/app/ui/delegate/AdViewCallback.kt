/*
 * Reacts to an ad being shown in a list item by hiding the item's placeholder. For five native
 * positions it also paints a blurred copy of the ad icon as the item's background; every other
 * position stops after hiding the placeholder.
 */
package app.ui.delegate

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.adapter.BaseDataAdapter
import ad.callback.AdListener2 as AdListener
import adconfig.AdPosition
import poly.ad.model.Platform
import android.widget.ImageView
import imaging.BlurUtils


class AdViewCallback(
    val holder: BaseViewHolder,
    val adPlatform: AdPosition,
    val adapter: BaseDataAdapter<*>,
) : AdListener() {
    override fun onAdShown(platform: Platform, adId: String, eCPM: Double) {
        super.onAdShown(platform, adId, eCPM)
        // INVISIBLE rather than GONE keeps the placeholder's space in the layout, so the item does
        // not change height when the ad appears.
        holder.getView<View>(R.id.placeholderAd).visibility = View.INVISIBLE
        when (adPlatform) {
            AdPosition.Native6,
            AdPosition.Native9,
            AdPosition.Native13,
            AdPosition.Native14,
            AdPosition.Native15,
            -> {
                try {
                    // The capture is posted to cl_ad's queue so that it runs later on the UI
                    // thread, after the current work, when the icon view has more likely been laid
                    // out and drawn.
                    holder.getView<View>(R.id.cl_ad).post {
                        try {
                            val bitmap = BlurUtils.captureBitmap(holder.getView<View>(R.id.ad_icon_media))
                            holder.getView<ImageView>(R.id.iv_ad_bg).setImageBitmap(BlurUtils.blur(adapter.context, bitmap, 16f))
                        } catch (e: Exception) {
                        }
                    }
                } catch (ex: Exception) {
                }
            }

            else -> {}
        }
    }
}
