/*
 * Shows a dialog for entering weight and height. initView fills the unit labels and shows only the
 * metric ones, puts zero in both fields, and adds range filters and text watchers. It also wires
 * the cancel and OK buttons to action objects that receive this dialog. The binding exists only
 * between onCreateView and onDestroyView, so initView has to run after inflation. Whoever sets
 * onDismissCallback is told each time the dialog is dismissed.
 */
package com.norbefen.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.dialog.action.BmiInputCloseClick
import app.dialog.action.BmiInputHeightTextWatcher
import app.dialog.action.BmiInputSaveClick
import app.dialog.action.BmiInputWeightTextWatcher
import app.ext.bindClick
import app.ext.roundHalfUp
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.DialogBmiInputBinding
import filters.MinMaxInputFilter

class BMIInputDialog : BaseDialogFragment() {
    private var binding: DialogBmiInputBinding? = null
    var onDismissCallback: (() -> Unit)? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initView(view: View) {
        // With no inflated view, or one that was already destroyed, the method returns and does no
        // setup at all.
        val binding = binding ?: return
        binding.apply {
            tvWeightCompanyMetric.text = getString(R.string.step_count_Setup_MyInformation_UnitOfWeight)
            tvHeightCompanyMetric.text = getString(R.string.step_count_Setup_MyInformation_UnitOfLength)
            tvWeightCompanyImperial.text = getString(R.string.step_count_lbs)
            tvHeightCompanyImperial.text = getString(R.string.step_count_ftin)
            tvWeightCompanyMetric.isVisible = true
            tvHeightCompanyMetric.isVisible = true
            tvWeightCompanyImperial.isGone = true
            tvHeightCompanyImperial.isGone = true

            // Zero as a float, rounded to two places, gives the text shown before the user types
            // anything.
            etWeight.text = DEFAULT_VALUE.toFloat().roundHalfUp(2).toString()
            etHeight.text = DEFAULT_VALUE.toFloat().roundHalfUp(2).toString()

            // MinMaxInputFilter limits height input to the range 0 to 500.
            etHeight.filters = arrayOf<InputFilter>(MinMaxInputFilter(0f, 500f))
            etHeight.addTextChangedListener(BmiInputHeightTextWatcher(binding))
            // The height watcher is already attached when this value is set, so it is notified of
            // this text change.
            etHeight.text = DEFAULT_VALUE.toFloat().toString()

            // Weight input is limited to the range 0 to 304.8, and its watcher is attached before
            // the starting value is set, as with height.
            etWeight.filters = arrayOf<InputFilter>(MinMaxInputFilter(0f, 304.8F))
            etWeight.addTextChangedListener(BmiInputWeightTextWatcher(binding))
            etWeight.text = DEFAULT_VALUE.toFloat().toString()

            tvCancel.bindClick(BmiInputCloseClick(this@BMIInputDialog))
            // The save action gets both the dialog and the binding, while the close action gets
            // only the dialog.
            tvOk.bindClick(BmiInputSaveClick(this@BMIInputDialog, binding))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBmiInputBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not keep views past destruction; the null check in initView
        // relies on this.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, on every dismiss.
        onDismissCallback?.invoke()
    }
}
