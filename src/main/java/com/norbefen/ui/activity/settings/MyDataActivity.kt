/*
 * Shows the user's gender, step length, height and weight as rows read from AppPreferences, and
 * opens the gender screen or an input dialog when a row is tapped. refreshValues rewrites the text
 * of all four rows. It runs on every onResume, and HeightCallback, StepLengthCallback and
 * WeightCallback call it after saving a new value, so an edit shows at once. createBodyView reads
 * binding, so it must not run before createContentView assigns it.
 */
package com.norbefen.ui.activity.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.analytics.EventReporter
import app.ext.roundHalfUp
import app.prefs.AppPreferences
import app.units.UnitConverter
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.databinding.ActivityMydataBinding
import com.norbefen.ui.activity.GenderSelectActivity
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.dialog.HWInputDialog
import com.frame.work.base.viewmodel.BaseViewModel

class MyDataActivity : ToolbarActivity<BaseViewModel>() {

    /**
     * Assigned in createContentView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMydataBinding

    override fun createBodyView(): View = binding.root

    override fun getToolbarColor(): Int = R.color.c1

    fun refreshValues() {
        // Gender 0 is shown as male and 1 as female. Any other value shows the generic "Other"
        // string.
        val gender = AppPreferences.userGender.let {
            when (it) {
                0 -> getString(R.string.step_count_NewUserGuid_Male)
                1 -> getString(R.string.step_count_NewUserGuid_Female)
                else -> getString(R.string.App_Other)
            }
        }
        binding.genderItem.setContentAndColor(gender, R.color.c5)

        // Unit system 0 gives a centimetre string. Any other value gives feet and inches.
        val stepLen = if (AppPreferences.unitSystem == 0) {
            // A stored step length of -1 means none is set. If the height is also -1, the step
            // length falls back to 68 for gender 0 or 2 and 64 otherwise. Otherwise it is 40% of
            // the height, rounded to one decimal (a height of 175 gives 70.0). The converted
            // result is then rounded to two decimals.
            val convertedStepLen = UnitConverter.convertDistance(0, AppPreferences.userStepLength.let {
                if (it == -1F) {
                    if (AppPreferences.userHeight == -1F) {
                        AppPreferences.userGender.let { userGender ->
                            if (userGender == 0 || userGender == 2) {
                                68f
                            } else {
                                64f
                            }
                        }
                    } else {
                        (AppPreferences.userHeight * 0.4f).roundHalfUp(1)
                    }
                } else it
            }, AppPreferences.unitSystem, 1).roundHalfUp(2)
            // Whole values lose their decimal part, so 70.0 prints as "70cm" while 70.5 prints as
            // "70.5cm".
            val text = if (convertedStepLen.toInt().toFloat() != convertedStepLen) convertedStepLen.toString()
            else convertedStepLen.toInt().toString()
            "${text}cm"
        } else {
            // Uses the same fallback as the metric branch, so a change to the defaults or the 0.4
            // factor must be made in both places. This branch uses convertLength and
            // formatFeetInches and does no extra rounding.
            UnitConverter.formatFeetInches(UnitConverter.convertLength(0, AppPreferences.userStepLength.let {
                if (it == -1F) {
                    if (AppPreferences.userHeight == -1F) {
                        AppPreferences.userGender.let { userGender ->
                            if (userGender == 0 || userGender == 2) {
                                68f
                            } else {
                                64f
                            }
                        }
                    } else {
                        (AppPreferences.userHeight * 0.4f).roundHalfUp(1)
                    }
                } else it
            }, AppPreferences.unitSystem, 1))
        }
        binding.stepLengthItem.setContentAndColor(stepLen, R.color.c5)

        // The raw stored height, including -1, goes straight to formatHeight.
        binding.heightItem.setContentAndColor(AppPreferences.formatHeight(AppPreferences.userHeight), R.color.c5)

        binding.weightItem.setContentAndColor(AppPreferences.formatCurrentWeight(), R.color.c5)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.step_count_Setup_MyInformation))
    }

    override fun initListeners() {
        // Logged in initListeners rather than in onResume, so the refresh on each resume does not
        // log it again.
        EventReporter.logSimpleEvent("Me_MyData_Show")

        binding.genderItem.setTitleAndAction(getString(R.string.step_count_Setup_MyInformation_Gender)) {
            EventReporter.logSimpleEvent("Me_MyData_Gender_Click")
            // The gender screen is a separate activity. Its result appears here only because
            // onResume calls refreshValues on return.
            StepApp.service.onSync()
            startActivity(Intent(this, GenderSelectActivity::class.java))
        }
        binding.genderItem.setFooterIcon(1)
        binding.stepLengthItem.setTitleAndAction(getString(R.string.step_count_Setup_MyInformation_StepLength)) {
            EventReporter.logSimpleEvent("Me_MyData_StepLength_Click")
            // The dialog starts from the stored step length, which can be -1 rather than the
            // fallback shown in the row. The callback gets this activity so it can refresh after
            // saving.
            val dialog = HWInputDialog(HWInputDialog.InputType.StepLength, AppPreferences.userStepLength, StepLengthCallback(this))
            dialog.showDialog(supportFragmentManager)
        }
        binding.stepLengthItem.setFooterIcon(1)
        binding.heightItem.setTitleAndAction(getString(R.string.step_count_NewUserGuid_PersonalData_Height)) {
            EventReporter.logSimpleEvent("Me_MyData_Height_Click")
            // Same pattern for height: HeightCallback saves the value, then calls refreshValues.
            val dialog = HWInputDialog(HWInputDialog.InputType.Height, AppPreferences.userHeight, HeightCallback(this))
            dialog.showDialog(supportFragmentManager)
        }
        binding.heightItem.setFooterIcon(1)
        binding.weightItem.setTitleAndAction(getString(R.string.step_count_NewUserGuid_PersonalData_Weight)) {
            EventReporter.logSimpleEvent("Me_MyData_Weight_Click")
            // Same pattern for weight, through WeightCallback.
            val dialog = HWInputDialog(HWInputDialog.InputType.Weight, AppPreferences.userWeight, WeightCallback(this))
            dialog.showDialog(supportFragmentManager)
        }
        binding.weightItem.setFooterIcon(1)
    }

    /**
     * Nothing to observe, because every value is pulled from AppPreferences in refreshValues.
     */
    override fun initObservers() {
    }

    override fun onResume() {
        super.onResume()
        refreshValues()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createContentView(): View {
        // binding is set before the super call, because createBodyView returns binding.root and
        // would throw if binding were still unassigned.
        binding = ActivityMydataBinding.inflate(layoutInflater)
        return super.createContentView()
    }
}
