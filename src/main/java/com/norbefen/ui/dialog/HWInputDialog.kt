/*
 * Collects a height, weight or step length in a bottom sheet through an integer picker, a
 * one-digit decimal picker and a two-item unit wheel. initView sets the title for the input type
 * and calls setupPickers, which passes initialValue through a converter with unitSystem and splits
 * the result across the two pickers. The wheel listener and the confirm listener then get both the
 * binding and this dialog. unitSystem starts from the saved preference and is a public var;
 * setupPickers reads it both for the conversion and for the wheel's starting item.
 */
package com.norbefen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.action.HWInputDialogCancelClickCallback
import app.dialog.action.HWInputDialogOptionListener
import app.ext.bindClickAction
import app.ext.roundHalfUp
import app.prefs.AppPreferences
import app.units.UnitConverter
import app.util.collection.CollectionsUtil
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.DialogHwInputBinding

class HWInputDialog(
    val type: InputType = InputType.Height,
    val initialValue: Float = -1f,
    val onValueChanged: ((Float) -> Unit)? = null,
) : BaseBottomSheetDialogFragment() {

    private var binding: DialogHwInputBinding? = null

    var unitSystem: Int = AppPreferences.unitSystem

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogHwInputBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView(view: View) {
        binding?.apply {
            tvCancel.bindClickAction(HWInputDialogCancelClickCallback(this@HWInputDialog))

            // Height has no branch here, so it keeps the title and description from the layout.
            if (type == InputType.Weight) {
                titleText.setText(R.string.step_count_NewUserGuid_PersonalData_Weight)
                descriptionText.setText(R.string.App_Calculate_Speed)
            } else if (type == InputType.StepLength) {
                titleText.setText(R.string.step_count_Setup_MyInformation_StepLength)
                descriptionText.setText(R.string.step_count_Setup_MyInformation_StepLength_Instructions)
            }

            setupPickers(this)

            unitWheel.listener = HWInputDialogOptionListener(this, this@HWInputDialog)
            // The listener is stored on the wheel first and then registered; the !! relies on the
            // assignment just above.
            unitWheel.setOnWheelChangedListener(unitWheel.listener!!)
            tvOk.bindClickAction(HwInputConfirmListener(this, this@HWInputDialog))
        }
    }

    fun setupPickers(binding: DialogHwInputBinding) {
        val numberStringValue = initialValue

        // Integer Picker: wide enough for any height, weight or step length in either unit.
        binding.integerPicker.minValue = 0
        binding.integerPicker.maxValue = 999

        // Decimal Picker
        binding.decimalPicker.minValue = 0
        binding.decimalPicker.maxValue = 9

        val isWeightType = type == InputType.Weight
        val isStepLength = type == InputType.StepLength

        // Convert value
        numberStringValue.run {
            // Weight
            if (isWeightType) {
                val convertedValue = AppPreferences.getConvertedWeight(this, unitSystem)
                val integerValue = convertedValue.toInt()
                val decimalValue = getDecimalPart(convertedValue)

                binding.integerPicker.value = integerValue
                binding.decimalPicker.value = decimalValue
                binding.unitWheel.setData(CollectionsUtil.toList(arrayOf("kg", "lbs")))
            } else if (isStepLength) {
                // For step length, -1 means no value. The length then falls back to 0.4 of the
                // saved height passed through roundHalfUp(1), so a height of 170 gives 170 × 0.4 =
                // 68 before rounding. When the height is also -1, it falls back to 68 for gender
                // values 0 and 2 and to 64 for any other value. The chosen length then goes
                // through UnitConverter.convertLength.
                val convertedResult = UnitConverter.convertLength(0, this.let {
                    if (it == -1f) {
                        val heightSafe = AppPreferences.userHeight

                        if (heightSafe == -1f) {
                            when (AppPreferences.userGender) {
                                0, 2 -> {
                                    68f
                                }

                                else -> {
                                    64f
                                }
                            }
                        } else {
                            (heightSafe * 0.4f).roundHalfUp(1)
                        }
                    } else {

                        it
                    }
                }, unitSystem, 1)

                val integerValue = convertedResult.toInt()
                val decimalValue = getDecimalPart(convertedResult)

                binding.integerPicker.value = integerValue
                binding.decimalPicker.value = decimalValue
                binding.unitWheel.setData(CollectionsUtil.toList(arrayOf("cm", "Ft+in")))
            } else {
                // Height lands here, and initialValue goes to the converter as it is, including
                // -1, unlike in the step length branch.
                val convertedResult = AppPreferences.getConvertedHeight(this, unitSystem)

                val integerValue = convertedResult.toInt()
                val decimalValue = getDecimalPart(convertedResult)

                binding.integerPicker.value = integerValue
                binding.decimalPicker.value = decimalValue
                binding.unitWheel.setData(CollectionsUtil.toList(arrayOf("cm", "Ft+in")))
            }
        }

        // A unitSystem of 0 selects the first wheel item (kg or cm); any other value selects the
        // second (lbs or Ft+in).
        val selectedIndex = if (unitSystem == 0) 0 else 1
        // Posted on the wheel, so the selection runs on a later pass of its message queue, after
        // the data set above.
        binding.unitWheel.post {
            binding.unitWheel.setSelectedItemPosition(selectedIndex, false)
        }
    }

    enum class InputType {
        Height, Weight, StepLength
    }

    companion object {
        const val DEFAULT_UNIT = 0

        @JvmStatic
        fun getDecimalPart(number: Float): Int {
            val numberString = number.toString()
            val decimalIndex = numberString.indexOf('.')
            if (decimalIndex != -1) {
                val decimalPart = numberString.substring(decimalIndex + 1)
                return decimalPart.toInt()
            }
            return 0
        }
    }

}
