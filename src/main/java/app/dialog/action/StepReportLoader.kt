/*
 * Fills the step report dialog for one date. It reads that date's walk rows and totals their
 * steps. It takes the step goal from the rows or from preferences. Then, on the main thread, it
 * sets the text, icon and metrics and wires the report button to open step details.
 */
package app.dialog.action

import androidx.appcompat.app.AppCompatActivity
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.DialogStepReportBinding
import com.norbefen.databinding.LayoutDayStepReportBinding
import com.norbefen.db.SQLDatabase
import com.norbefen.step.ui.StepDetailsActivity
import com.norbefen.ui.dialog.StepReportDialog
import app.util.date.DateUtils
import app.ext.bindClick
import app.ext.roundHalfUp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.step.StepMetrics
import app.prefs.AppPreferences

/**
 * reportDate serves as the query key and the shown text. reportTimeMillis is used only to build
 * the date handed to the details screen.
 */
suspend fun loadStepReport(
    reportDate: String,
    binding: DialogStepReportBinding,
    reportTimeMillis: Long,
    stepReportDialog: StepReportDialog,
) {
    // The loop adds up step over every returned row. With no rows the total stays 0.
    val stepList = SQLDatabase.getInstance().walkDao().queryStep(reportDate)
    var reportStep = 0
    stepList.forEach {
        reportStep += it.step
    }
    // The goal comes from the last row in the returned list, or from the stored preference when
    // the date has no rows.
    val reportTargetStep = if (stepList.isEmpty()) {
        AppPreferences.targetSteps
    } else {
        stepList[stepList.size - 1].targetSteps
    }
    // Everything before this runs on the caller's dispatcher. All view writes happen on Main.
    withContext(Dispatchers.Main) {
        binding.dateText.text = reportDate
        binding.stepText.text = reportStep.toString()
        // The when covers all four progress levels with no else branch, so any added level needs
        // its own icon here.
        val stepIconRes = when (StepMetrics.getProgressLevel(reportStep, reportTargetStep)) {
            StepMetrics.ProgressLevel.Low -> {
                R.drawable.step_count_img_351
            }
            StepMetrics.ProgressLevel.Mid -> {
                R.drawable.step_count_img_352
            }
            StepMetrics.ProgressLevel.High -> {
                R.drawable.step_count_img_353
            }
            StepMetrics.ProgressLevel.Finish -> {
                R.drawable.step_count_img_350
            }
        }
        binding.iconView.setImageResource(stepIconRes)
        // Walking time estimated at 0.48 s per step, passed on in milliseconds.
        val reportTime =
            DateUtils.formatHoursMinutes(((0.48f * reportStep.toFloat()).roundHalfUp(2) * 1000).toLong())
        // For example, 10,000 steps give 4,800 s, or 4,800,000 ms, for the formatter. The nested
        // day-report views are bound from reportLayout.
        val reportBinding = LayoutDayStepReportBinding.bind(binding.reportLayout)
        reportBinding.timeText.text = reportTime
        reportBinding.kcalText.text = StepMetrics.getCalories(reportStep.toFloat()).toString()
        // BMI depends only on the stored or default weight, not on the day's steps.
        reportBinding.bmiText.text =
            StepMetrics.calcBmi(weight = AppPreferences.getWeightOrDefault()).toString()
        // Requires the dialog's context to be an AppCompatActivity. The dialog is dismissed with
        // state loss allowed after the details screen starts.
        binding.tvReport.bindClick {
            val detailsDate = DateUtils.formatDateByPattern(reportTimeMillis, DateUtils.datePattern)
            StepDetailsActivity.Launcher.start(
                stepReportDialog.context as AppCompatActivity,
                detailsDate,
                StepDetailsActivity.Source.Home
            )
            stepReportDialog.dismissAllowingStateLoss()
        }
    }
}
