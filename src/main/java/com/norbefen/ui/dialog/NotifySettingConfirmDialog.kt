/*
 * Asks the user to confirm turning off a notification setting and records analytics for how the
 * prompt is shown and closed. When shown, it logs an event chosen by the type and source pair,
 * builds a subtitle with one phrase coloured, and wires four click targets to action classes that
 * take this dialog. When dismissed, it logs a close event for the same pair unless
 * logCloseOnDismiss has been cleared. initView reads the lateinit binding, which only onCreateView
 * assigns, so initView must not run before the view is created.
 */
package com.norbefen.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventReporter
import app.dialog.action.NotifyCloseCancelClick
import app.dialog.action.NotifyCloseConfirmClick
import app.dialog.action.NotifySettingConfirmDialogCancelClickCallback
import app.dialog.action.NotifySettingConfirmDialogCloseClickCallback
import app.ext.bindClick
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.DialogNotifySettingConfirmBinding
import com.norbefen.notification.activity.ToggleAllListener

/**
 * type picks the event family, with values 1, 2, 3 and 5 handled. source only refines types 2 and
 * 3, and any other combination logs nothing.
 */
class NotifySettingConfirmDialog(
    val type: Int = 1,
    val callback: ToggleAllListener? = null,
    val source: Int? = null
) : BaseDialogFragment() {
    
    /**
     * Public and mutable, so outside code can set it to false before a dismissal; onDismiss then
     * logs nothing.
     */
    var logCloseOnDismiss = true
    
    private lateinit var binding: DialogNotifySettingConfirmBinding

    override fun initView(view: View) {
        // A when expression with no else branch, so unmatched values do nothing. For example, type
        // 2 with source 2 logs From=Notification0FSI1, and type 2 with source 3 logs nothing.
        when (type) {
            1 -> EventReporter.logSimpleEvent("ImportantinPush_CloseRetention_Show")
            2 -> when (source) {
                2 -> EventReporter.logEventWithParams("OpenNotification_CloseRetention_Show", "From" to "Notification0FSI1")
                4 -> EventReporter.logEventWithParams("OpenNotification_CloseRetention_Show", "From" to "Notification0FSI0")
            }

            3 -> when (source) {
                3 -> EventReporter.logEventWithParams("OpenFSI_CloseRetention_Show", "From" to "Notification1FSI0")
                4 -> EventReporter.logEventWithParams("OpenFSI_CloseRetention_Show", "From" to "Notification0FSI0")
            }

            5 -> EventReporter.logSimpleEvent("Me_GeneralNotification_AllowNotification_CloseRetention_Show")
        }
        binding.run {
            subtitleText.run {
                // The label picks the dialog's own type, not a member of the run receivers.
                descView.setDescType(this@NotifySettingConfirmDialog.type)
                val highLightString = getString(R.string.App_Unable_To_Obtain)
                // The remind text is a format string; its placeholder is filled with the highlight
                // phrase.
                val tipString = requireContext().applicationContext
                    .getString(R.string.App_Notify_Setting_Close_Remind)
                    .format(highLightString)
                try {
                    val span = SpannableString(tipString)
                    // indexOf finds the first occurrence. If the phrase is missing, start is -1
                    // and setSpan throws, so the catch shows the plain text. For "X abc Y" with
                    // "abc", the span covers 2..5.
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
            root.bindClick(
                NotifySettingConfirmDialogCancelClickCallback(
                    this@NotifySettingConfirmDialog
                )
            )
            closeImage.bindClick(
                NotifySettingConfirmDialogCloseClickCallback(
                    this@NotifySettingConfirmDialog
                )
            )
            confirmText.bindClick(NotifyCloseConfirmClick(this@NotifySettingConfirmDialog))
            cancelText.bindClick(NotifyCloseCancelClick(this@NotifySettingConfirmDialog))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogNotifySettingConfirmBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }
    /**
     * Type 5 logs a show event but has no close branch here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if (logCloseOnDismiss) {
            when (type) {
                1 -> EventReporter.logSimpleEvent("ImportantinPush_CloseRetention_Close_Click")
                2 -> when (source) {
                    2 -> EventReporter.logEventWithParams("OpenNotification_CloseRetention_Close_Click", "From" to "Notification0FSI1")
                    4 -> EventReporter.logEventWithParams("OpenNotification_CloseRetention_Close_Click", "From" to "Notification0FSI0")
                }

                3 -> when (source) {
                    3 -> EventReporter.logEventWithParams("OpenFSI_CloseRetention_Close_Click", "From" to "Notification1FSI0")
                    4 -> EventReporter.logEventWithParams("OpenFSI_CloseRetention_Close_Click", "From" to "Notification0FSI0")
                }
            }
        }
    }
}
