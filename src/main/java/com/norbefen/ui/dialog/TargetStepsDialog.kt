/*
 * Dialog for choosing a daily step goal, either from a fixed option list or by typing a value into
 * an edit field. initView loads the stored goal, marks it in the adapter and shows the edit field
 * only when the goal is not one of the options. Tapping an option selects it; tapping position -1
 * switches to typing. The binding exists only between onCreateView and onDestroyView, and every
 * use goes through a null-safe call.
 */
package com.norbefen.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.frame.work.base.fragment.BaseDialogFragment
import app.zalralix.StepDialogClickListener
import com.norbefen.databinding.DialogTargetStepsBinding
import com.norbefen.ui.adapter.TargetStepsAdapter
import app.prefs.AppPreferences

class TargetStepsDialog(
    val onStepsSelected: ((Int) -> Unit) = {}
) : BaseDialogFragment() {

    companion object {
        const val NONE = 0
    }

    private var binding: DialogTargetStepsBinding? = null
    lateinit var mAdapter: TargetStepsAdapter
    // This starts at 2000 and is replaced in initView by the stored goal, then by each option the
    // user taps.
    var targetSteps = 2000

    private val stepOptions = arrayListOf(2000, 4000, 6000, 7000, 8000, 10000, 15000, 20000)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogTargetStepsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(view: View) {
        binding?.run {
            // With no item animator, notifyDataSetChanged redraws the selection without change
            // animations.
            rvSteps.itemAnimator = null

            mAdapter = TargetStepsAdapter()
            mAdapter.setOnItemClickListener { _, _, position ->
                if (position == -1) {
                    etEdit.visibility = View.VISIBLE
                    ivEdit.visibility = View.GONE
                } else {
                    // position indexes stepOptions directly, so the adapter's rows must keep the
                    // same order; for example, position 5 gives 10000.
                    targetSteps = stepOptions[position]
                    mAdapter.selectedSteps = targetSteps
                    mAdapter.notifyDataSetChanged()
                    etEdit.visibility = View.GONE
                    ivEdit.visibility = View.VISIBLE
                }
            }
            rvSteps.adapter = mAdapter

            btnCancel.setOnClickListener {
                dismiss()
            }

            // Saves the goal (preferences and database), dismisses, then calls onStepsSelected.
            btnDone.setOnClickListener(StepDialogClickListener(1, this, this@TargetStepsDialog))

            ivEdit.setOnClickListener {
                etEdit.visibility = View.VISIBLE
                ivEdit.visibility = View.GONE

                etEdit.requestFocus()
                etEdit.selectAll()
            }

            targetSteps = AppPreferences.targetSteps
            mAdapter.selectedSteps = targetSteps
            // This is an identity check: the list is assigned and redrawn only if the adapter does
            // not already hold this exact list instance.
            if (stepOptions !== mAdapter.data) {
                mAdapter.data = stepOptions
                mAdapter.notifyDataSetChanged()
            }

            // A stored goal of 8000 is in the list, so only the icon shows. A goal of 5000 is not,
            // so the edit field shows "5000".
            if (stepOptions.contains(targetSteps)) {
                etEdit.visibility = View.GONE
                ivEdit.visibility = View.VISIBLE
            } else {
                etEdit.visibility = View.VISIBLE
                etEdit.setText(targetSteps.toString())
                ivEdit.visibility = View.GONE
            }
        }
    }
}
