/*
 * Shows a hint dialog whose first two buttons run callbacks given at construction and whose third
 * button runs onDismissCallback, which also fires whenever the dialog is dismissed. Because
 * onDismissCallback is a var that is read at tap and at dismiss time, it can be assigned after
 * construction, any time before the tap or dismissal.
 */
package com.norbefen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import com.frame.work.base.fragment.BaseDialogFragment
import com.norbefen.databinding.DialogFitnessHintBinding
import com.norbefen.ui.fragment.fitness.FitnessDayItemSelectAction
import fitness.dayplan.click.PlanSelectAction

class FitnessHintDialog(
    onFirstAction: PlanSelectAction? = null,
    onSecondAction: FitnessDayItemSelectAction? = null,
) : BaseDialogFragment() {

    private var binding: DialogFitnessHintBinding? = null
    /**
     * The constructor takes PlanSelectAction and FitnessDayItemSelectAction values but stores them
     * as () -> Unit, so both types must be usable as that function type.
     */
    val onFirstAction: (() -> Unit)? = onFirstAction
    val onSecondAction: (() -> Unit)? = onSecondAction
    var onDismissCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFitnessHintBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView(view: View) {
        binding?.apply {
            root.setOnClickListener {
                // Clicks on the root are consumed without any action
            }
            firstButton.setOnClickListener { onFirstAction?.invoke() }
            secondButton.setOnClickListener { onSecondAction?.invoke() }
            thirdButton.setOnClickListener { onDismissCallback?.invoke() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        onDismissCallback?.invoke()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
