/*
 * Click handler that opens the BMI calculator screen with 0 and the fragment's context;
 * requireContext throws if the fragment is not attached.
 */
package app.home.callbacks

import android.view.View
import com.norbefen.ui.activity.bmi.BMICalculateActivity
import com.norbefen.ui.fragment.home.MeFragment

class MeBmiClickListener(private val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        BMICalculateActivity.launch(0, fragment.requireContext())
    }
}
