/*
 * Shows a four-button dialog with resume, stop, restart and close buttons, each bound to an action
 * object that receives this dialog. The onRestart, onResume and onStop lambdas are public
 * properties not invoked in this class, while onCancelCallback runs from onCancel after the base
 * handling. The binding is created in onCreateView, used in initView and set to null in
 * onDestroyView.
 */
package com.norbefen.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.action.ExitMotionConfirmClick
import app.dialog.action.ExitMotionDialogPositiveClickCallback
import app.dialog.action.ExitMotionDialogSecondaryClickCallback
import app.dialog.action.ExitMotionDialogTertiaryClickCallback
import app.ext.bindClickAction
import com.frame.work.base.fragment.BaseDialogFragment
import com.norbefen.databinding.DialogExitMotionBinding

class ExitMotionDialog(
    val onRestart: (() -> Unit)? = null,
    val onResume: (() -> Unit)? = null,
    val onStop: (() -> Unit)? = null,
    val onCancelCallback: (() -> Unit)? = null,
) : BaseDialogFragment() {

    private var binding: DialogExitMotionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogExitMotionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView(view: View) {
        binding?.apply {
            resumeText.bindClickAction(ExitMotionConfirmClick(this@ExitMotionDialog))
            stopText.bindClickAction(ExitMotionDialogPositiveClickCallback(this@ExitMotionDialog))
            reStartText.bindClickAction(ExitMotionDialogSecondaryClickCallback(this@ExitMotionDialog))
            closeIcon.bindClickAction(ExitMotionDialogTertiaryClickCallback(this@ExitMotionDialog))
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Only a cancel, such as back press or an outside touch, reaches here, so this callback
        // does not run for a dismiss called from code.
        onCancelCallback?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
