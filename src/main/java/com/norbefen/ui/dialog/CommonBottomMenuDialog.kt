/*
 * A bottom sheet dialog that inflates its binding in onCreateView and drops it again in
 * onDestroyView.
 */
package com.norbefen.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.norbefen.databinding.DialogCommonBottomMenuBinding

class CommonBottomMenuDialog : BaseBottomSheetDialogFragment() {
    private var binding: DialogCommonBottomMenuBinding? = null

    override fun initView(view: View) {
        // With no inflated view, or one that was already destroyed, the method returns and does
        // nothing.
        val binding = binding ?: return
        binding.apply {
            throw NullPointerException()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCommonBottomMenuBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not keep views past destruction, which the null check in
        // initView relies on.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
