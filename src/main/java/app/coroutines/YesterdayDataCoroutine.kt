/*
 * Reads the walk step data for the date one day before Clock2.now() and posts the result to the
 * view model's stepInfo from any thread.
 */
package app.coroutines

import app.util.date.DateUtils
import com.norbefen.db.SQLDatabase
import com.norbefen.ui.viewmodel.StepViewModel
import clock.Clock2

class YesterdayDataCoroutine(
    private val viewModel: StepViewModel
) {

    fun run() {
        // One day in milliseconds before now
        val dt = Clock2.now() - 86400000L
        val date = DateUtils.format(dt, DateUtils.datePattern)
        val walkInfo = SQLDatabase.getInstance().walkDao().queryStepsByDate(date)
        viewModel.stepInfo.postValue(walkInfo)
    }
}
