/*
 * Confirmation dialog for a delete. The delete label runs the caller's callback and closes, while
 * the cancel label and the close icon only close. The binding exists between onCreateView and
 * onDestroyView.
 */
package com.norbefen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseDialogFragment
import com.norbefen.databinding.DialogMotionDeleteBinding
import app.ext.bind

/**
 * Nullable so the dialog can be shown with no action attached, in which case delete only closes
 * it.
 */
class DeleteMotionDialog(
    val onDeleteCallback: (() -> Unit)? = null
) : BaseDialogFragment() {
    private var binding: DialogMotionDeleteBinding? = null

    override fun initView(view: View) {
        binding?.run {
            cancelText.bind {
                dismiss()
            }

            deleteText.bind {
                // Invoked before dismiss, so the callback runs while the dialog is still attached.
                onDeleteCallback?.invoke()
                dismiss()
            }

            closeImage.bind {
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogMotionDeleteBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
