/*
 * Shows a dialog with a title, a body text and two buttons. initView sets all four texts to null,
 * binds tvClose to CommonTip2ClearClick and binds tvOk to CommonTip2DismissClick. When the dialog
 * is dismissed for any reason, the caller's onClose runs once the base class has handled the
 * dismissal.
 */
package com.norbefen.ui.dialog

import app.dialog.action.CommonTip2ClearClick
import app.dialog.action.CommonTip2DismissClick
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseDialogFragment
import com.norbefen.databinding.DialogCommon2TipBinding
import app.ext.bindClick

/**
 * 通用弹窗
 *
 */
class CommonTip2Dialog : BaseDialogFragment() {

    var binding: DialogCommon2TipBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = DialogCommon2TipBinding.inflate(inflater, container, false).let {
        binding = it
        binding!!.root
    }

    //打开前置操作
    override fun initView(view: View) {
        binding?.run {
            // Setting each text to null leaves all four labels empty.
            tvDialogTitle.text = null
            tvDialogContent.text = null
            tvClose.text = null
            tvOk.text = null
            tvClose.bindClick(CommonTip2ClearClick(this@CommonTip2Dialog))
            tvOk.bindClick(CommonTip2DismissClick(this@CommonTip2Dialog))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback runs only if it was assigned, and only after super.onDismiss returns.
        onClose?.let {
            it()
        }
    }

    /**
     * Assigned by the caller, for example before showing the dialog; left null, dismissal runs no
     * extra code.
     */
    var onClose: (() -> Unit)? = null
}
