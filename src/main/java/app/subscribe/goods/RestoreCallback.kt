/*
 * Handles the three outcomes of a purchase restore on the subscribe page. Each outcome first
 * closes the loading dialog the page showed, then shows a short toast.
 */
package app.subscribe.goods

import androidx.core.view.isVisible
import app.ext.dismissLoadingExt
import app.pay.PayHelper
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivitySubscribeBinding
import com.norbefen.ui.activity.subscribe.SubscribeActivity

/** Restore result on the subscribe page: closes the loading dialog and tells the user. */
class RestoreCallback(
    private val activity: SubscribeActivity,
    private val binding: ActivitySubscribeBinding,
) : PayHelper.PurchaseCallback {
    override fun onSuccess2() {
        activity.dismissLoadingExt()
        ToastUtils.showShort(R.string.App_Subscribe_Success)
        // Only success hides the restore button; the empty and failure outcomes leave it visible.
        binding.tvRestore.isVisible = false
    }

    /**
     * An empty restore shows the same fail message as a failure.
     */
    override fun onRestoreEmpty() {
        activity.dismissLoadingExt()
        ToastUtils.showShort(R.string.App_Subscribe_Fail)
    }

    override fun onFailure2() {
        activity.dismissLoadingExt()
        ToastUtils.showShort(R.string.App_Subscribe_Fail)
    }
}
