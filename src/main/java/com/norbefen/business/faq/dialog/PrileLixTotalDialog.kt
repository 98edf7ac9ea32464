/*
 * Shows a bottom sheet that summarises quiz progress from an AlreadyDoQuestion parcel stored in
 * the arguments under "KEY_ENTITY". onCreateView inflates the binding, initView fills three labels
 * and progress bars from the parcel, and onDestroyView clears the binding. Without a parcel, the
 * sheet dismisses itself at once.
 */
package com.norbefen.business.faq.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ext.bindClick

import com.blankj.utilcode.util.Utils
import com.frame.work.base.Ktx
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.business.faq.viewmodel.PrileLixDetailViewModel
import com.norbefen.databinding.DialogPrileLixTotalBinding

import faq.dialog.DialogDismissAction

class PrileLixTotalDialog : BaseBottomSheetDialogFragment() {

    private var binding: DialogPrileLixTotalBinding? = null

    /**
     * The parcel is read from the arguments once, on first use. On Tiramisu and later, the typed
     * getParcelable overload is used.
     */
    private val question: PrileLixDetailViewModel.AlreadyDoQuestion? by lazy {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable<PrileLixDetailViewModel.AlreadyDoQuestion>("KEY_ENTITY")
        } else {
            arguments?.getParcelable(
                "KEY_ENTITY", PrileLixDetailViewModel.AlreadyDoQuestion::class.java
            )
        }
    }

    override fun initView(view: View) {
        // With no parcel, the sheet is dismissed and the method returns before any view is bound.
        question ?: dismiss().also {
            return
        }

        binding?.apply {
            question?.let {
                // The App_State2 string is filled with the count, and the App_Already_Do label is
                // put before it.
                val alreadyDoState = Ktx.appContext.getString(
                    R.string.App_State2, it.alreadyDoSize.toString()
                )
                tvAlreadyDoState.text =
                    Utils.getApp().getString(R.string.App_Already_Do) + alreadyDoState
                pbAlreadyDoSize.run {
                    max = it.totalSize
                    progress = it.alreadyDoSize
                }

                val rightNumberState =
                    Ktx.appContext.getString(R.string.App_State2, it.rightSize.toString())
                tvRightNumberState.text =
                    Utils.getApp().getString(R.string.App_Correct_Answer) + rightNumberState
                pbRightNumber.run {
                    max = it.totalSize
                    progress = it.rightSize
                }

                tvAccuracyNumberState.text = it.accuracyText
                pbAccuracy.run {
                    // The accuracy bar is scaled to the answered count, not the total. For
                    // example, with 8 answered and 6 right, it shows 6 of 8, while the
                    // right-answers bar shows 6 of totalSize.
                    max = it.alreadyDoSize
                    progress = it.rightSize
                }
            }

            ivClose.bindClick(DialogDismissAction(this@PrileLixTotalDialog))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPrileLixTotalBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the destroyed view is not held. Later binding?.apply calls
        // then skip their work.
        binding = null
    }
}
