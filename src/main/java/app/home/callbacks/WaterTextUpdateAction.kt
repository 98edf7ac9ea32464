/*
 * Shows the day's water intake in liters and reloads the water view for today's date.
 */
package app.home.callbacks

import androidx.lifecycle.lifecycleScope
import clock.Clock2
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.fragment.home.StepFragment
import com.norbefen.ui.view.TodayWaterRefresher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.date.DateUtils

class WaterTextUpdateAction(
    private val fragment: StepFragment
) : (Int) -> Unit {
    /**
     * Converts milliliters to liters with one decimal in the default locale, so 1500 becomes 1.5
     * before it fills the text.
     */
    override fun invoke(drinkMl: Int) {
        // 文字更新
        fragment.binding?.viewFunction?.tvWater?.text = fragment.getString(R.string.App_Liters, "%.1f".format(drinkMl / 1000f))

        fragment.binding?.viewWater?.let {
            val date = DateUtils.formatMillisByPattern(Clock2.now(), "yyyy-MM-dd")
            fragment.lifecycleScope.launch(Dispatchers.IO) { TodayWaterRefresher(date, it).refresh() }
        }
    }
}
