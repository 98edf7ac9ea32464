/*
 * A bottom sheet that guides the user to the alarm permission. It logs a show event, tints the
 * close icon, and binds the close and open views to action classes given this dialog. onOpen is a
 * public slot that this class itself never invokes.
 */
package com.norbefen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.analytics.EventReporter
import app.dialog.action.PermissionAlarmCloseClick
import app.dialog.action.PermissionAlarmOpenClick
import app.ext.bindClick
import app.util.date.setTint
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.DialogPermissionAlarmBinding

/**
 * 闹钟指引
 */
class PermissionAlarmDialog : BaseBottomSheetDialogFragment() {

    /**
     * Nullable: if it is still null, binding?.run skips all view setup.
     */
    private var binding: DialogPermissionAlarmBinding? = null
    var onOpen: (() -> Unit)? = null

    override fun initView(view: View) {
        EventReporter.logSimpleEvent("ClockPermission_Show")
        binding?.run {
            closeImage.run {
                // The tint colour is resolved through the image view's own context.
                setTint(ContextCompat.getColor(context, R.color.t5))
                bindClick(PermissionAlarmCloseClick(this@PermissionAlarmDialog))
            }
            openText.bindClick(PermissionAlarmOpenClick(this@PermissionAlarmDialog))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogPermissionAlarmBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

}
