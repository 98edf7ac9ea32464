package app.ui.bmi

import app.prefs.AppPreferences
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutMeasureAttrBinding
import com.norbefen.ui.view.MeasureAttrView
import app.network.UserCenter

class AgeSelectedAction(
    private val binding: LayoutMeasureAttrBinding,
    private val view: MeasureAttrView,
) : (Long) -> Unit {

    override fun invoke(value: Long) {
        // Stores the picked date in epoch millis as the birth time, then rebuilds the label from
        // App_Age1 and getAge().
        AppPreferences.setBirthTime(value)
        binding.age.text =
            view.context.getString(R.string.App_Age1) +
            ": " + UserCenter.getAge()
    }
}
