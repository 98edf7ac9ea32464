package app.dialog.action

import ad.callback.AdListener2
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.dialog.CommonAdUnlockDialog

/**
 * Ad callback for CommonAdUnlockDialog.
 * Shows the reward toast and dismisses the dialog on a positive result.
 */
internal class RewardAdListener(
    private val dialog: CommonAdUnlockDialog
) : AdListener2() {
    /**
     * The reward toast text comes from the RewardAD_Toast string resource.
     */
    override fun showRewardToast() = ToastUtils.showShort(R.string.RewardAD_Toast)
    /**
     * Only a successful result closes the dialog; on failure it stays open.
     */
    override fun onAdResult(success: Boolean) {
        if (success) dialog.dismiss()
    }
}
