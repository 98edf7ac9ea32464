/*
 * Dismisses the contact dialog, then copies the service's support email to the clipboard as plain
 * text with an empty label. A success toast is shown only on API levels up to S_V2 (32).
 */
package app.dialog.action

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.ui.dialog.ContactUsDialog

internal class ContactUsCopyClick(
    private val dialog: ContactUsDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        // 复制到剪贴板
        val clipboard =
            view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val clip =
            ClipData.newPlainText("", StepApp.service.supportEmail)
        clipboard.setPrimaryClip(clip)
        // Android 13 (API 33) and later show their own system notice when content is copied, so
        // the toast is limited to older versions.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            ToastUtils.showShort(R.string.App_CopySeccess)
        }
    }
}
