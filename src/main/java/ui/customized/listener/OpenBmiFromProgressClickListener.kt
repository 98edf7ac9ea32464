/*
 * Click handler on the progress screen that opens the BMI calculator through ActivityLauncher and
 * then logs an analytics event, sent after the launch call returns.
 */
package ui.customized.listener

import android.view.View
import app.analytics.EventReporter
import com.norbefen.ui.activity.bmi.BMICalculateActivity
import com.norbefen.ui.activity.customized.CustomizedProgressActivity
import intents.ActivityLauncher

class OpenBmiFromProgressClickListener(
    private val activity: CustomizedProgressActivity
) : (View) -> Unit {


    override fun invoke(view: View) {
        ActivityLauncher.startActivityFromActivity(activity, BMICalculateActivity::class)
        EventReporter.logSimpleEvent("Customized_TrainingProgress_BMI_Click")
    }
}
