/*
 * Deletes the heart-rate record with recordId by launching deleteHeartRateRecord in the activity's
 * viewModelScope on Dispatchers.IO. invoke returns at once, and the work is cancelled if the view
 * model is cleared.
 */
package heartrate.callback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.coroutines.deleteHeartRateRecord
import com.norbefen.ui.activity.heartrate.HeartRateRecordDetailsActivity

class RecordDeleteLaunchAction (
    private val activity: HeartRateRecordDetailsActivity,
    private val recordId: Long
) : Function0<Unit> {

    override fun invoke() {
        val viewModel = activity.getViewModel();
        val scope = viewModel.viewModelScope;

        scope.launch(Dispatchers.IO) { viewModel.deleteHeartRateRecord(recordId) }
    }
}
