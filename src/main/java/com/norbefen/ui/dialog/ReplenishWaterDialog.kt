/*
 * Shows the water sign-in dialog and logs a show event each time initView runs, even before the
 * binding check. The sign-in area, the cancel text and the close icon each pass their clicks to
 * their own action object, which receives this dialog. Every dismissal, however it is triggered,
 * runs onDismissCallback, which callers may set from outside.
 */
package com.norbefen.ui.dialog

import app.dialog.action.ReplenishWaterCloseClick
import app.dialog.action.ReplenishWaterNextClick
import app.dialog.action.ReplenishWaterSignInClick
import app.analytics.EventReporter
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseDialogFragment
import com.norbefen.databinding.DialogReplenishWaterBinding
import app.ext.bind

/**
 * 补水打卡弹窗
 */
class ReplenishWaterDialog : BaseDialogFragment() {
    private var binding: DialogReplenishWaterBinding? = null
    var onDismissCallback: (() -> Unit)? = null
    val onConfirm: (() -> Unit)? = null

    override fun initView(view: View) {
        EventReporter.logSimpleEvent("Water_SignIn_Show")
        val binding = binding ?: return
        binding.apply {
            llOk.bind(
                ReplenishWaterSignInClick(
                    this@ReplenishWaterDialog,
                )
            )
            tvCancel.bind(
                ReplenishWaterNextClick(
                    this@ReplenishWaterDialog,
                )
            )
            ivClose.bind(
                ReplenishWaterCloseClick(
                    this@ReplenishWaterDialog,
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogReplenishWaterBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dialog does not keep the destroyed view; initView returns early while the
        // binding is null.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
