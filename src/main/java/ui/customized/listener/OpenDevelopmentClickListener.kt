/*
 * Click handler on the progress screen that starts DevelopmentActivity with an explicit intent and
 * logs an analytics event; run makes the activity the receiver of both calls.
 */
package ui.customized.listener

import android.content.Intent
import android.view.View
import app.analytics.EventReporter
import com.norbefen.ui.activity.DevelopmentActivity
import com.norbefen.ui.activity.customized.CustomizedProgressActivity

class OpenDevelopmentClickListener(
    private val activity: CustomizedProgressActivity
) : (View) -> Unit {


    override fun invoke(view: View) {
        activity.run {
            startActivity(Intent(this, DevelopmentActivity::class.java))
            EventReporter.logSimpleEvent("Customized_TrainingProgress_FoodCalories_Click")
        }
    }
}
