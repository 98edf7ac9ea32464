/*
 * Asks the user to confirm closing the permanent notification bar. When shown, it logs one
 * analytics event, colours a single phrase inside a formatted subtitle, and binds the root, close
 * icon, confirm and cancel views to action classes that receive this dialog. onCreateView assigns
 * the lateinit binding that initView then reads. The onClick constructor argument is stored but is
 * not read in this class.
 */
package com.norbefen.ui.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventReporter
import app.dialog.action.PermanentNotifyCancelClick
import app.dialog.action.PermanentNotifyCloseClickAction
import app.dialog.action.PermanentNotifyConfirmClickAction
import app.dialog.action.PermanentNotifyDismissClick
import app.ext.bindClick
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.DialogPermanentNotifyConfirmBinding

class PermanentNotifyConfirmDialog(
    val onClick: (() -> Unit)? = null
) : BaseDialogFragment() {
    
    private lateinit var binding: DialogPermanentNotifyConfirmBinding

    override fun initView(view: View) {
        binding.run {
            subtitleText.run {
                // Logged every time initView runs, before the text is built.
                EventReporter.logSimpleEvent("Me_PermanentNotificationBar_CloseRetention_Show")
                val highLightString = getString(R.string.App_Close_Permanent_Notify_Remind_SubContent)
                val tipString =
                    requireContext().applicationContext
                        .getString(R.string.App_Close_Permanent_Notify_Remind).format(highLightString)
                try {
                    val span = SpannableString(tipString)
                    // If the phrase is absent, indexOf gives -1, setSpan throws, and the catch
                    // falls back to unstyled text.
                    val startIndex = tipString.indexOf(highLightString)
                    val endIndex = startIndex + highLightString.length
                    span.setSpan(
                        ForegroundColorSpan(0xFFFD993D.toInt()),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    this.text = span
                } catch (e: Exception) {
                    this.text = tipString
                }
            }
            // The root gets its own dismiss action, separate from the close icon's action.
            root.bindClick(PermanentNotifyDismissClick(this@PermanentNotifyConfirmDialog))
            closeImage.bindClick(
                PermanentNotifyCloseClickAction(
                    this@PermanentNotifyConfirmDialog
                )
            )
            confirmText.bindClick(PermanentNotifyConfirmClickAction(this@PermanentNotifyConfirmDialog))
            cancelText.bindClick(PermanentNotifyCancelClick(this@PermanentNotifyConfirmDialog))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogPermanentNotifyConfirmBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }
}
