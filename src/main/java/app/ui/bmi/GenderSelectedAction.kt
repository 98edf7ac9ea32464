/*
 * Saves the index picked in the gender dialog and rebuilds the gender label from App_Gender and
 * the current guide text.
 */
package app.ui.bmi

import app.prefs.AppPreferences
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutMeasureAttrBinding
import com.norbefen.ui.view.MeasureAttrView
import app.network.UserCenter

class GenderSelectedAction(
    private val binding: LayoutMeasureAttrBinding,
    private val view: MeasureAttrView,
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        // Any index other than 0 collapses to 1; for example, 2 still stores 1.
        AppPreferences.setUserGender(if (value == 0) 0 else 1)
        binding.gender.text =
            this.view.context.getString(R.string.App_Gender) + " " +
            view.context.getString(UserCenter.getGuideTextRes())
    }
}
