/*
 * Tapping the BMI chart opens the BMI calculator screen, launched with 0 and the chart's own
 * context.
 */
package app.ui.widget

import android.view.View
import com.norbefen.step.ui.widget.BMIChartView
import com.norbefen.ui.activity.bmi.BMICalculateActivity

class BmiChartClickHandler(private val chartView: BMIChartView) : (View) -> Unit {
    override fun invoke(view: View) {
        BMICalculateActivity.IntentLauncher
            .launch(0, chartView.context)

    }
}
