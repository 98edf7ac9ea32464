/*
 * Asks for one number in a dialog, and the type argument chooses the title, the optional
 * description, the allowed range, the unit and the step size. Each input field gets a range filter
 * and a pair of minus and plus buttons through bindStepper. In imperial mode, types 1 and 3 split
 * the value into a feet field and an inches field. Confirming hands this dialog, its binding and
 * the lower bound to CommonInputConfirmAction, while cancel hands the dialog to
 * CommonInputDismissAction. A caller can set onDismissCallback, which runs after the base class
 * handles dismissal.
 */
package com.norbefen.ui.dialog

import app.dialog.action.CommonInputConfirmAction
import app.dialog.action.CommonInputDecrementClick
import app.dialog.action.CommonInputDismissAction
import app.dialog.action.CommonInputIncrementClick
import app.dialog.action.TrailingZeroTextWatcher
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.DialogCommonInputBinding
import app.ext.bindClick
import filters.MinMaxInputFilter as RangeInputFilter
import app.prefs.AppPreferences

/**
 * 通用输入弹窗
 */
class CommonInputDialog<T : Number>(
    val type: Int = DEFAULT_TYPE,
    @Suppress("UNCHECKED_CAST")
    val defaultValue: T = 0f as T, //默认值
    val onResult: ((T) -> Unit)? = null
) : BaseDialogFragment() {

    companion object {
        /**
         * Type 0 matches no explicit case, so it takes every else branch: the step length title, a
         * visible description, a range of 0 to 200, the length unit and a step of 1.
         */
        const val DEFAULT_TYPE = 0
    }

    var binding: DialogCommonInputBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = DialogCommonInputBinding.inflate(inflater, container, false).let {
        binding = it
        binding!!.root
    }

    //打开前置操作
    override fun initView(view: View) {

        binding?.run {

            //标题
            val title = when (type) {
                // Types 1, 7, 8 and 9 share the height title. Type 3 has no case in any of these
                // whens, so it gets the else values here, yet it still joins the feet and inches
                // split below.
                1 -> getString(R.string.step_count_NewUserGuid_PersonalData_Height)
                2 -> getString(R.string.step_count_NewUserGuid_PersonalData_Weight)
                4 -> getString(R.string.step_count_Target)
                5 -> getString(R.string.step_count_Cup_capacity)
                6 -> getString(R.string.step_count_interval)
                7 -> getString(R.string.step_count_NewUserGuid_PersonalData_Height)
                8 -> getString(R.string.step_count_NewUserGuid_PersonalData_Height)
                9 -> getString(R.string.step_count_NewUserGuid_PersonalData_Height)
                else -> getString(R.string.step_count_Setup_MyInformation_StepLength)
            }

            //描述
            val description = when (type) {
                1, 2 -> null
                4 -> null
                5 -> null
                6 -> null
                7 -> null
                8 -> null
                9 -> null
                else -> getString(R.string.step_count_Setup_MyInformation_StepLength_Instructions)
            }

            //上限
            val upper = when (type) {
                1, 7 -> 304.8f
                // The type 2 limit follows unitSystem in the same way as the kg or lbs unit chosen
                // below, so the range and the label always agree.
                2 -> if (AppPreferences.unitSystem == 0) 500f else 1102.3f
                4 -> 5000f
                5 -> 500f
                6 -> 1440f
                8 -> 9f
                9 -> 12f
                else -> 200f
            }

            //下限
            val below = when (type) {
                // Only type 6 has a lower bound above zero; the same value goes to both range
                // filters and to the confirm action.
                6 -> 1f
                else -> 0f
            }
            //单位
            val unit = when (type) {
                1 -> getString(R.string.step_count_Setup_MyInformation_UnitOfLength)
                2 -> if (AppPreferences.unitSystem == 0) "kg" else "lbs"
                4 -> {
                    // Types 4 and 5 switch the field to integer-only input as a side effect of
                    // choosing the unit, so this happens before bindStepper writes the starting
                    // text.
                    etInput.inputType = InputType.TYPE_CLASS_NUMBER
                    "ml"
                }

                5 -> {
                    etInput.inputType = InputType.TYPE_CLASS_NUMBER
                    "ml"
                }

                6 -> {
                    "min"
                }

                7 -> getString(R.string.step_count_Setup_MyInformation_UnitOfLength)
                8 -> getString(R.string.step_count_Length_Unit_Ft)
                9 -> getString(R.string.step_count_Length_Unit_In)
                else -> getString(R.string.step_count_Setup_MyInformation_UnitOfLength)
            }

            //步进值
            val step = if (type == 4) {//饮水步长250ml
                250
            } else {
                if (type == 5) {//水杯容量步长50ml
                    50
                } else {
                    if (type == 6) {//间隔步长30min
                        30
                    } else {
                        1
                    }
                }
            }

            tvStepTilte.text = title

            if (description == null) {
                tvContent.visibility = View.GONE
            } else {
                tvContent.visibility = View.VISIBLE
                tvContent.text = description
            }
            // The split branch below overwrites this unit with "ft".
            tvStepLengthUnit.text = unit
            // The first field gets [below, upper]. The second, used only for the ft + in split,
            // takes inches below 12, with the two decimals getHoursMod12 gives.
            etInput.filters = arrayOf(RangeInputFilter(below, upper))
            etInput2.filters = arrayOf(RangeInputFilter(below, 11.99f))
            // The split is taken only for type 1 or 3 with unitSystem 1. Type 1 in metric, types
            // 7, 8 and 9, and the rest all get one stepper with the unchanged defaultValue.
            when {
                //英制下拆分为 ft + in
                (type == 1 || type == 3) && AppPreferences.unitSystem == 1 -> {
                    group2.visibility = View.VISIBLE
                    tvStepLengthUnit.text = "ft"
                    tvStepLengthUnit2.text = "in"

                    // The first field shows defaultValue divided by 12 and truncated: 70 gives
                    // 5.83, then 5, written as "5.0". The second field gets the remainder that
                    // getHoursMod12 computes.
                    bindStepper(
                        etInput,
                        ivReduce,
                        ivAdd,
                        step,
                        upper,
                        (defaultValue.toFloat() / 12).toInt().toFloat()
                    )
                    // The plus button on the inches field stops at 11, while its filter still
                    // accepts typed values up to 11.99.
                    bindStepper(
                        etInput2,
                        ivReduce2,
                        ivAdd2,
                        step,
                        11f,
                        AppPreferences.getHoursMod12(defaultValue.toFloat())
                    )
                }

                type == 7 -> {
                    bindStepper(
                        etInput,
                        ivReduce,
                        ivAdd,
                        step,
                        upper,
                        defaultValue.toFloat()
                    )
                }

                type == 8 -> {
                    bindStepper(
                        etInput,
                        ivReduce,
                        ivAdd,
                        step,
                        upper,
                        defaultValue.toFloat()
                    )
                }

                type == 9 -> {
                    bindStepper(
                        etInput,
                        ivReduce,
                        ivAdd,
                        step,
                        upper,
                        defaultValue.toFloat()
                    )
                }

                else -> {
                    bindStepper(
                        etInput,
                        ivReduce,
                        ivAdd,
                        step,
                        upper,
                        defaultValue.toFloat()
                    )
                }

            }



            // The cast to CommonInputDialog<Number> is unchecked and erased at runtime, so it
            // succeeds for any T.
            tvCancel.bindClick(CommonInputDismissAction(this@CommonInputDialog as CommonInputDialog<Number>))
            // The lower bound is passed here because the confirm action receives no other copy of
            // the range.
            tvOk.bindClick(
                CommonInputConfirmAction(this@CommonInputDialog as CommonInputDialog<Number>, this, below)
            )
        }
    }

    /**
     * 绑定步进器
     */
    fun bindStepper(
        editText: AppCompatEditText,
        decrement: AppCompatImageView,
        increment: AppCompatImageView,
        step: Int,
        upper: Float,
        defaultValue: Float
    ) {
        // The watcher is attached before setText, so it also sees the starting value. Each call
        // adds one more watcher to the field.
        editText.addTextChangedListener(TrailingZeroTextWatcher(editText))

        // Float.toString always writes a decimal point, so 250 becomes "250.0". setText also runs
        // the text through the field's input filters.
        editText.setText(defaultValue.toString())

        // Only the plus action receives the upper limit; the minus action gets just the field and
        // the step.
        decrement.setOnClickListener(CommonInputDecrementClick(this, editText, step))
        increment.setOnClickListener(CommonInputIncrementClick(this, editText, upper, step))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class's dismissal handling. Nothing runs unless a caller has
        // assigned the callback.
        onDismissCallback?.invoke()
    }

    var onDismissCallback: (() -> Unit)? = null
}
