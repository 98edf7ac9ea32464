/*
 * On a TabTwoEvent, shows the BMI from the stored or default weight when today is selected or data
 * has not loaded; otherwise it resets the selection to the start of today.
 */
package app.home.callbacks

import app.prefs.AppPreferences
import app.step.StepMetrics
import clock.Clock2
import app.util.date.DateUtils
import com.norbefen.ui.fragment.home.StepFragment
import event.TabTwoEvent

internal class StepSumUpdateHandler(
    private val fragment: StepFragment
) : (TabTwoEvent) -> Unit {

    override fun invoke(eventTabTwo: TabTwoEvent) {
        if (DateUtils.isSameDay(fragment.selectedDate, Clock2.now()) || !fragment.dataLoaded) {
            // Skipped when the binding or the label is null.
            fragment.binding?.viewFunction?.tvWeight?.let { weightValue ->
                val weight = AppPreferences.getWeightOrDefault().toFloat()
                val bmi = StepMetrics.calcBmi(weight)
                weightValue.text = bmi.toString()
            }
        } else {
            val selectedTime = DateUtils.startOfDay(System.currentTimeMillis())
            fragment.setDate(selectedTime)
        }
    }
}
