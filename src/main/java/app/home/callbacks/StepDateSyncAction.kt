/*
 * Reacts to a date change by keeping the step screen on its selected date, or by jumping to the
 * start of today once data has loaded and the selection is another day.
 */
package app.home.callbacks

import clock.Clock2
import com.norbefen.ui.fragment.home.StepFragment
import event.DateChangeEvent
import app.util.date.DateUtils

class StepDateSyncAction(
    private val fragment: StepFragment
) : (DateChangeEvent) -> Unit {
    override fun invoke(e: DateChangeEvent) {
        // 不相同并且已经加载过了数据
        if (!DateUtils.isSameDay(fragment.selectedDate, Clock2.now()) && fragment.dataLoaded) {
            // 将当前界面切换到今日
            fragment.setDate(DateUtils.startOfDay(System.currentTimeMillis()))
        } else {
            fragment.setDate(fragment.selectedDate)
        }
    }
}
