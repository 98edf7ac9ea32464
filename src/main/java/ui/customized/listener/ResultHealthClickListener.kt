/*
 * Click handler on the calculation result screen that logs an analytics event and opens the health
 * fitness indicators screen, passing the view model's training under the
 * intent_key_customized_training extra.
 */
package ui.customized.listener

import android.content.Intent
import android.view.View
import app.analytics.EventReporter
import com.norbefen.ui.activity.customized.CustomizedCalculateResultActivity
import com.norbefen.ui.activity.customized.CustomizedHealthFitnessIndicatorsActivity

class ResultHealthClickListener(
    private val activity: CustomizedCalculateResultActivity
) : (View) -> Unit {


    override fun invoke(view: View) {
        EventReporter.logSimpleEvent("Customized_Result_Health_Click")
        activity.run {
            val training = getViewModel().training
            val intent = Intent(this, CustomizedHealthFitnessIndicatorsActivity::class.java)
            // The receiving activity must read this same key to get the training back.
            intent.putExtra("intent_key_customized_training", training)
            startActivity(intent)
        }
    }
}
