/*
 * Shows a bottom sheet tip with a title, a body text and up to two buttons. Each button is shown
 * only when its text argument is non-null; otherwise it is hidden. tvOk is bound to
 * CommonBottomTipCancelClick and tvCancel to CommonBottomTipConfirmClick, and each receives this
 * fragment. The binding lives from onCreateView until onDestroyView, and initView's safe call
 * skips all setup when it is null.
 */
package com.norbefen.ui.dialog

import app.dialog.action.CommonBottomTipCancelClick
import app.dialog.action.CommonBottomTipConfirmClick
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.norbefen.databinding.DialogCommonBottomTipBinding
import app.ext.bindClick

/**
 * 通用提示弹窗
 */
class CommonBottomTipDialog(
    val title: String = "",
    val content: String = "",
    val confirmText: String? = null,
    val onConfirm: (() -> Unit)? = null,
    val cancelText: String? = null
) : BaseBottomSheetDialogFragment() {

    var _binding: DialogCommonBottomTipBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DialogCommonBottomTipBinding.inflate(inflater, container, false)

        return _binding!!.root
    }

    override fun initView(view: View) {
        _binding?.run {
            tvTitle.text = title
            tvContent.text = content
            // A null confirmText takes the elvis branch and sets GONE, so the button takes no
            // layout space; any non-null text, even an empty one, shows the button and binds its
            // click.
            confirmText?.let {
                tvOk.visibility = View.VISIBLE
                tvOk.text = it
                tvOk.bindClick(CommonBottomTipCancelClick(this@CommonBottomTipDialog))
            } ?: run {
                tvOk.visibility = View.GONE
            }
            // The cancel button follows the same rule: null text hides it, and any other value
            // shows it and binds the click.
            cancelText?.let {
                tvCancel.visibility = View.VISIBLE
                tvCancel.text = it
                tvCancel.bindClick(CommonBottomTipConfirmClick(this@CommonBottomTipDialog))
            } ?: run {
                tvCancel.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no view reference after the view is destroyed.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    val onCancel: (() -> Unit)? = null
}
