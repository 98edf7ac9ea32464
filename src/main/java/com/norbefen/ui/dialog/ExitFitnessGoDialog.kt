/*
 * Shows a three-button dialog, with each button bound to an action object that receives this
 * dialog. The onResume, onStop and onDismissCallback constructor values are public properties and
 * are not invoked anywhere in this class. The binding lives from onCreateView to onDestroyView.
 */
package com.norbefen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.action.ExitFitnessGoCancelClick
import app.dialog.action.ExitFitnessGoClickAction
import app.dialog.action.ExitFitnessGoConfirmClick
import app.ext.bindClickAction
import com.frame.work.base.fragment.BaseDialogFragment
import com.norbefen.databinding.DialogExitFitnessGoBinding

class ExitFitnessGoDialog(
    val onResume: (() -> Unit)? = null,
    val onStop: (() -> Unit)? = null,
    val onDismissCallback: (() -> Unit)? = null,
) : BaseDialogFragment() {

    private var binding: DialogExitFitnessGoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogExitFitnessGoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView(view: View) {
        binding?.apply {
            resumeText.bindClickAction(ExitFitnessGoClickAction(this@ExitFitnessGoDialog))
            stopText.bindClickAction(ExitFitnessGoConfirmClick(this@ExitFitnessGoDialog))
            closeIcon.bindClickAction(ExitFitnessGoCancelClick(this@ExitFitnessGoDialog))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the old view tree after its view is destroyed
        // while the fragment itself lives on.
        binding = null
    }

}
