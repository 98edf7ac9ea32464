/*
 * Shows a dialog with three buttons, each calling the matching constructor lambda, and a root
 * click listener that swallows taps on the background. Nothing here dismisses the dialog after a
 * tap, and onDismiss only calls super, so any closing or follow-up work belongs to the lambdas or
 * the caller.
 */
package com.norbefen.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseDialogFragment
import com.norbefen.databinding.DialogFitnessOverBinding

class FitnessOverDialog(
    val onFirstAction: (() -> Unit)? = null,
    val onSecondAction: (() -> Unit)? = null,
    val onThirdAction: (() -> Unit)? = null,
) : BaseDialogFragment() {

    private var binding: DialogFitnessOverBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFitnessOverBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView(view: View) {
        binding?.apply {
            root.setOnClickListener {
                // Clicks on the root are consumed without any action
            }
            // The lambdas are vals fixed at construction; a null one leaves its button with no
            // effect.
            firstButton.setOnClickListener { onFirstAction?.invoke() }
            secondButton.setOnClickListener { onSecondAction?.invoke() }
            thirdButton.setOnClickListener { onThirdAction?.invoke() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
