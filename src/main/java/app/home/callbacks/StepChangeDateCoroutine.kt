/*
 * Reads today's walk records and the weight for the fragment's selected date, then starts a heart
 * rate sync without waiting for it. It then switches to the main thread to post the step total and
 * show a BMI value. The database reads run on the caller's dispatcher, and StepRefreshListener
 * launches this task on Dispatchers.IO.
 */
package app.home.callbacks

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.coroutines.HeartRateSyncCoroutine
import logging.Logger
import app.prefs.AppPreferences
import app.step.StepMetrics
import app.util.date.DateUtils
import com.norbefen.db.SQLDatabase
import com.norbefen.ui.fragment.home.StepFragment
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * StepFragment.changeDate 的协程：读取今日步数与所选日期的体重，再在主线程刷新界面
 */
class StepChangeDateCoroutine(private val fragment: StepFragment) {

    suspend fun run() {
        // Despite the name, this is the selected date formatted as yyyy-MM-dd, and it keys only
        // the weight lookup.
        val formattedToday = DateUtils.formatDateWithPattern(
            "yyyy-MM-dd", Date(fragment.selectedDate)
        )
        // Steps always come from the current day, not from the selected date.
        val todayWalkRecords = SQLDatabase.getInstance().walkDao().queryStep(
            DateUtils.formatDateWithPattern(
                "yyyy-MM-dd", Date(System.currentTimeMillis())
            )
        )
        // Sums the step field of every record, so records of 1200 and 800 give 2000 and no records
        // give 0.
        var todaySteps = 0
        for (record in todayWalkRecords) {
            todaySteps += record.step
        }
        var bodyWeight: Float
        val weightRecord = SQLDatabase.getInstance().weightDao().query(formattedToday)
        bodyWeight = weightRecord.firstOrNull()?.weight ?: 0.0f
        // A missing weight record or a stored weight of 0 both fall back to the preference value.
        if (bodyWeight == 0.0f) {
            bodyWeight = AppPreferences.getWeightOrDefault()
        }

        val heartRateViewModel = fragment.heartRateModel
        val longSelectedDate = fragment.selectedDate
        // The sync runs in the view model's own scope, so it is neither awaited nor cancelled
        // together with this coroutine.
        heartRateViewModel.viewModelScope.launch(Dispatchers.IO) { HeartRateSyncCoroutine(longSelectedDate, heartRateViewModel).run() }
        withContext(Dispatchers.Main) {
            Logger.log(
                Log.ASSERT, "读取到的步数$todaySteps", null, false
            )
            // postSteps is skipped when the fragment's binding is null; the true flag differs from
            // StepDataUpdateListener, which passes false.
            fragment.binding?.let {
                fragment.postSteps(
                    todaySteps, true
                )
            }
            val stepsFragment = fragment.binding?.viewFunction?.tvWeight
            // Writes the BMI computed from the chosen weight into the weight text view; nothing is
            // written if the binding is null.
            stepsFragment?.text = StepMetrics.calcBmi(bodyWeight).toString()
        }
    }
}
