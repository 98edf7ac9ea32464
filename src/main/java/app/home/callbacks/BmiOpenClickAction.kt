/*
 * Click handler for the Me screen that opens the BMI calculator, passing 0 and the fragment's
 * context to its launcher.
 */
package app.home.callbacks

import android.view.View
import com.norbefen.ui.activity.bmi.BMICalculateActivity
import com.norbefen.ui.fragment.home.MeFragment

class BmiOpenClickAction(
    private val fragment: MeFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        BMICalculateActivity.IntentLauncher.launch(0, fragment.requireContext())
    }
}
