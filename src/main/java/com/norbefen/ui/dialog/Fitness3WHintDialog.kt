/*
 * Shows a hint dialog with three buttons that call the constructor lambdas directly, with no
 * action objects in between. A tap only runs its lambda; nothing in this class dismisses the
 * dialog, so closing is left to the lambda or the caller. The onDismiss override only calls super
 * and adds nothing to the base behavior.
 */
package com.norbefen.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseDialogFragment
import com.norbefen.databinding.DialogFitness3wBinding

class Fitness3WHintDialog(
    val onFirstAction: (() -> Unit)? = null,
    val onSecondAction: (() -> Unit)? = null,
    val onThirdAction: (() -> Unit)? = null,
) : BaseDialogFragment() {

    private var binding: DialogFitness3wBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFitness3wBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView(view: View) {
        binding?.apply {
            root.setOnClickListener {
                // Clicks on the root are consumed without any action
            }
            // A null lambda makes its button a no-op; the safe call keeps a tap from throwing.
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
