/*
 * Shows a tip dialog whose cancel callback deletes the custom fitness data and clears the
 * recustomize flag through ConfirmRecustomizeAction, while its confirm callback only clears the
 * flag.
 */
package com.norbefen.ui.activity.customized

import com.blankj.utilcode.util.Utils
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.dialog.CommonTipDialog

internal class ShowRecustomizeDialogAction(private val activity: CustomizedProgressActivity) : () -> Unit {
    override fun invoke() {
        CommonTipDialog(
            title = activity.getString(R.string.App_DeleteDialoge_Title),
            htmlContent = Utils.getApp().getString(R.string.App_MakePlan65),
            backgroundRes = null
        ).also {
            // The cancel path is the only one here that deletes data; dismissal has no callback.
            it.onCancelCallback = ConfirmRecustomizeAction(activity)
            it.confirmText = activity.getString(R.string.App_Sleep_Content79)
            it.onConfirmCallback = ClearRecustomizeFlagOnCancel
            it.closeText = activity.getString(R.string.App_No)
            it.onDismissCallback = null
        }.show(activity.supportFragmentManager, "")
    }
}
