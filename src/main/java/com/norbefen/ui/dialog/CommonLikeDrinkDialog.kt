/*
 * Shows the drink-water-complete layout as a dialog. It clears the name text, hides the subtitle,
 * starts the animated view and binds two close controls. tvOk goes to CommonLikeDrinkCloseClick
 * and ivClose to CommonLikeDrinkCancelClick, each given this dialog. The binding is set in
 * onCreateView and used through a safe call in initView.
 */
package com.norbefen.ui.dialog

import app.dialog.action.CommonLikeDrinkCancelClick
import app.dialog.action.CommonLikeDrinkCloseClick
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseDialogFragment
import com.norbefen.databinding.DialogDrinkWaterCompleteBinding
import app.ext.bindClick

/**
 * The type Common like drink dialog.
 */
class CommonLikeDrinkDialog : BaseDialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var binding: DialogDrinkWaterCompleteBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = DialogDrinkWaterCompleteBinding.inflate(inflater, container, false).let {
        binding = it
        binding!!.root
    }

    //打开前置操作
    override fun initView(view: View) {
        binding?.run {
            // Setting null leaves the name label empty.
            tvPermanentName.text = null
            tvSubTitle.visibility = View.GONE
            // The animation starts each time initView runs with a binding present.
            gifView.playAnimation()
            tvOk.bindClick(
                CommonLikeDrinkCloseClick(this@CommonLikeDrinkDialog)
            )

            ivClose.bindClick(
                CommonLikeDrinkCancelClick(this@CommonLikeDrinkDialog)
            )
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        // Only delegates to the base class; no callback is invoked on dismissal.
        super.onDismiss(dialog)
    }
}
