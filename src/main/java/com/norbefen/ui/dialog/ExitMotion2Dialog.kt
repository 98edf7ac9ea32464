/*
 * Shows a three-button dialog whose buttons go to action objects that get this dialog, and reports
 * a cancel through onCancelCallback. onResume and onStop are public properties that are not
 * invoked here. DialogFragment calls onCancel only when the dialog is canceled, as by back press
 * or an outside touch, and not on a plain dismiss, so the callback covers only that path.
 */
package com.norbefen.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.action.ExitMotion2CancelClick
import app.dialog.action.ExitMotion2ConfirmClick
import app.dialog.action.ExitMotion2ExtraClick
import app.ext.bindClickAction
import com.frame.work.base.fragment.BaseDialogFragment
import com.norbefen.databinding.DialogExitMotion2Binding

class ExitMotion2Dialog(
    val onResume: (() -> Unit)? = null,
    val onStop: (() -> Unit)? = null,
    val onCancelCallback: (() -> Unit)? = null,
) : BaseDialogFragment() {

    private var binding: DialogExitMotion2Binding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogExitMotion2Binding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView(view: View) {
        binding?.apply {
            resumeText.bindClickAction(ExitMotion2ConfirmClick(this@ExitMotion2Dialog))
            stopText.bindClickAction(ExitMotion2CancelClick(this@ExitMotion2Dialog))
            closeIcon.bindClickAction(ExitMotion2ExtraClick(this@ExitMotion2Dialog))
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Runs after the base class has handled the cancel; when it is null, nothing extra
        // happens.
        onCancelCallback?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
