/*
 * Bottom sheet for entering report text: OK hands the current text to reportClick and then
 * dismisses, while Cancel only dismisses. initView attaches a text watcher and a global layout
 * listener built from the binding and this dialog. onDestroyView removes that listener and drops
 * the binding so no callbacks reach a destroyed view.
 */
package com.norbefen.business.video.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.norbefen.databinding.DialogReportInputBinding
import app.ext.clickDelay
import app.video.player.ReportInputLayoutListener
import app.video.player.ReportInputWatcher

class VideoReportInputDialog(val reportClick: (String) -> Unit) :
    BaseBottomSheetDialogFragment() {
    var binding: DialogReportInputBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogReportInputBinding.inflate(inflater, container, false)
        // Safe to assert here because binding was assigned on the line before.
        return binding!!.root
    }

    override fun initView(view: View) {
        binding?.run {
            tvCancel.clickDelay {
                dismiss()
            }
            tvOk.clickDelay {
                reportClick(etContent.text.toString())
                dismiss()
            }
            etContent.addTextChangedListener(
                ReportInputWatcher(this)
            )
            root.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        }
    }

    /**
     * Kept as a single instance so that onDestroyView can remove exactly the listener that
     * initView added.
     */
    private val layoutListener = ReportInputLayoutListener(this)

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        // Clearing the binding makes later binding?.run calls do nothing instead of touching old
        // views.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
