/*
 * Click handler on the health indicators screen that opens the BMI calculator through
 * ActivityLauncher, with the indicators activity as the starting context.
 */
package ui.customized.listener

import android.view.View
import com.norbefen.ui.activity.bmi.BMICalculateActivity
import com.norbefen.ui.activity.customized.CustomizedHealthFitnessIndicatorsActivity
import intents.ActivityLauncher

class OpenBmiClickListener(
    private val activity: CustomizedHealthFitnessIndicatorsActivity
) : (View) -> Unit {


    override fun invoke(view: View) {
        ActivityLauncher.startActivityFromActivity(activity, BMICalculateActivity::class)
    }
}
