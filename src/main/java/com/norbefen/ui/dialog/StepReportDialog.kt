/*
 * Shows a dialog with the step report for the moment one day before now. initView wires the close
 * button and starts loadStepReport on the IO dispatcher, passing the binding created in
 * onCreateView. Dismissal is forwarded to the optional callback.
 */
package com.norbefen.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.dialog.action.loadStepReport
import app.util.date.DateUtils
import clock.Clock2
import com.frame.work.base.fragment.BaseDialogFragment
import com.norbefen.databinding.DialogStepReportBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StepReportDialog(private val onDismissCallback: (() -> Unit)? = null) : BaseDialogFragment() {

    private var binding: DialogStepReportBinding? = null
    override fun initView(view: View) {
        // Nothing is wired if initView runs before onCreateView has set the binding.
        binding?.let {
            it.btnClose.setOnClickListener(StepReportCloseListener(this))
            // 3600 × 1000 × 24 = 86,400,000 ms, one day, computed as Long because of 3600L.
            val targetTime = Clock2.now() - 3600L * 1000 * 24
            val targetDate = DateUtils.formatMillisByPattern(targetTime, DateUtils.datePattern)
            // lifecycleScope cancels this load if the dialog is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                loadStepReport(targetDate, it, targetTime, this@StepReportDialog)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogStepReportBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A null callback means nothing extra runs on dismiss.
        onDismissCallback?.invoke()
    }
}
