/*
 * Inflates the time-picker layout into a binding that stays set from onCreateView until
 * onDestroyView. initView creates empty hour and minute lists and splits an optional time string
 * on ":", but it writes nothing to the views.
 */
package com.norbefen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseDialogFragment
import com.norbefen.databinding.DialogCommonTimePickerBinding

/**
 * The type Common time picker dialog.
 */
class CommonTimePickerDialog(

) : BaseDialogFragment() {

    var binding: DialogCommonTimePickerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = DialogCommonTimePickerBinding.inflate(inflater, container, false).let {
        binding = it
        binding!!.root
    }

    //打开前置操作
    override fun initView(view: View) {
        binding?.run {
            val hours = ArrayList<String>()
            val minutes = ArrayList<String>()
            // 时间字符串可能为空，为空时不拆分
            val time: String? = null
            // The safe call makes parts null whenever time is null, so no split happens. A value
            // such as "08:30" would give the parts "08" and "30".
            val parts = time?.split(":")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means no reference to the destroyed view remains.
        binding = null
    }
}
