package heartrate.callback

import androidx.lifecycle.viewModelScope
import app.coroutines.HeartRateDeleteTask
import com.norbefen.ui.activity.heartrate.HeartRateRecordDetailsActivity

class RecordDeleteLaunchAction (
    private val activity: HeartRateRecordDetailsActivity,
    private val recordId: Long
) : Function0<Unit> {

    /**
     * The delete task runs in the view model's scope, so it is cancelled with the view model, not
     * with this call.
     */
    override fun invoke() {
        val viewModel = activity.getViewModel();
        val scope = viewModel.viewModelScope;

        xi.h_2.c(
            scope,
            xi.y0_2.b,
            0,
            HeartRateDeleteTask(recordId, viewModel, null),
            2
        );
    }
}
