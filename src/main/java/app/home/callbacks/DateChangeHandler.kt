/*
 * Handles a heart-rate change event: when the selected day is today or data has not loaded yet, it
 * resyncs heart rate for the selected day; otherwise it moves the selection back to today.
 */
package app.home.callbacks

import androidx.lifecycle.viewModelScope
import app.coroutines.HeartRateSyncCoroutine
import clock.Clock2
import app.util.date.DateUtils
import com.norbefen.ui.fragment.home.StepFragment
import app.event.HeartRateChangedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DateChangeHandler(
    private val fragment: StepFragment
) : (HeartRateChangedEvent) -> Unit {

    override fun invoke(event: HeartRateChangedEvent) {
        if (DateUtils.isSameDay(fragment.selectedDate, Clock2.now()) || !fragment.dataLoaded) {
            val heartRateModel = fragment.heartRateModel
            // Runs on the IO dispatcher in the view model's scope, so the sync is cancelled when
            // that model is cleared.
            heartRateModel.viewModelScope.launch(Dispatchers.IO) { HeartRateSyncCoroutine(fragment.selectedDate, heartRateModel).run() }
        } else {
            val selectedTime = DateUtils.startOfDay(System.currentTimeMillis())
            fragment.setDate(selectedTime)
        }
    }
}
