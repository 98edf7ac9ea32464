/*
 * Handles the ad that unlocks the index section. A failed ad only shows a toast and leaves the
 * mask in place. Closing the ad, whether rewarded or not, tells the activity the mask is off. It
 * then clears the index content's padding and hides the mask group.
 */
package heartrate.result.ui

import android.view.View
import ad.callback.AdListener2
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityMeasureResultBinding
import com.norbefen.ui.activity.heartrate.result.MeasureResultActivity

class MaskAdListener(
    private val activity: MeasureResultActivity,
    private val binding: ActivityMeasureResultBinding
) : AdListener2() {
    override fun onAdFailed() {
        ToastUtils.showShort(R.string.RewardAD_Toast)
    }

    override fun onAdClosed(rewarded: Boolean) {
        activity.onIndexMaskChanged(false)
        binding.viewIndex.viewContent.root.setPadding(0, 0, 0, 0)
        binding.viewIndex.groupMask.visibility = View.GONE
    }
}
