/*
 * Turns the dialog's two number pickers into one value, swaps in a default when that value is -1,
 * and converts it with UnitConverter into the dialog's unit system. It then saves that unit
 * system, passes the result to the dialog's onValueChanged callback and dismisses the dialog.
 * Height and step length go through convertLength, and every other input type goes through
 * convertWeight.
 */
package com.norbefen.ui.dialog

import android.view.View
import com.norbefen.databinding.DialogHwInputBinding
import app.ext.roundHalfUp
import app.prefs.AppPreferences
import app.units.UnitConverter

class HwInputConfirmListener(
    private val binding: DialogHwInputBinding,
    private val dialog: HWInputDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        val mainVal = binding.integerPicker.value.toFloat()
        val secondVal = binding.decimalPicker.value

        // The second picker holds the decimal digits, e.g. 5 -> 0.5, 25 -> 0.25
        val digits = secondVal.toString().length
        // scale is 10 raised to the number of digits in the decimal picker's value, so 7 gives 10
        // and 25 gives 100. With the integer picker at 170, these give 170.7 and 170.25.
        var scale = 1
        for (i in 0 until digits) {
            scale *= 10
        }
        val value = secondVal.toFloat() / scale + mainVal

        val newValue: Float = when (dialog.type) {
            HWInputDialog.InputType.Height -> {
                // A value of -1 comes, for example, from the integer picker at -1 with the decimal
                // picker at 0. In that case the standard height for the stored gender is converted
                // instead.
                if (value == -1f) {
                    UnitConverter.convertLength(
                        dialog.unitSystem,
                        app.prefs.BodyDefaults.standardHeight(AppPreferences.userGender), 0, 1
                    )
                } else {
                    UnitConverter.convertLength(dialog.unitSystem, value, 0, 1)
                }
            }

            HWInputDialog.InputType.StepLength -> {
                if (value == -1f) {
                    // With no stored height (-1), the default depends only on gender: 68 for 0 or
                    // 2, and 64 otherwise. With a stored height it is 40% of that height, so 170
                    // gives 68.0.
                    val default = run {
                        val height = AppPreferences.userHeight
                        if (height == -1f) {
                            val gender = AppPreferences.userGender
                            when (gender) {
                                0,
                                2 -> {
                                    68f
                                }

                                else -> {
                                    64f
                                }
                            }
                        } else {
                            roundHalfUp(height * 0.4f, 1)
                        }
                    }
                    UnitConverter.convertLength(dialog.unitSystem, default, 0, 1)
                } else {
                    UnitConverter.convertLength(dialog.unitSystem, value, 0, 1)
                }
            }

            else -> {
                if (value == -1f) {
                    // For gender 0 or 2 the default weight is 85 in a large-build region and 70
                    // elsewhere. Other genders get 70 or 55.
                    val default = run {
                        val gender = AppPreferences.userGender
                        when (gender) {
                            0,
                            2 -> {
                                if (app.prefs.BodyDefaults.isLargeBuildRegion()) 85f else 70f
                            }

                            else -> {
                                if (app.prefs.BodyDefaults.isLargeBuildRegion()) 70f else 55f
                            }
                        }
                    }
                    UnitConverter.convertWeight(dialog.unitSystem, default, 0, 1)
                } else {
                    UnitConverter.convertWeight(dialog.unitSystem, value, 0, 1)
                }
            }
        }

        // This is saved before the callback runs, so a callback that reads AppPreferences already
        // sees the dialog's unit system.
        AppPreferences.setUnitSystem(dialog.unitSystem)
        dialog.onValueChanged?.invoke(newValue)
        dialog.dismiss()
    }
}
