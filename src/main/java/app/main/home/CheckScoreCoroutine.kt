/*
 * Handles submitted rating text by sending feedback in the main view model's scope, marking the
 * rating as done and showing a short confirmation toast.
 */
package app.main.home

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.viewmodel.MainViewModel
import app.coroutines.FeedbackCoroutine
import kotlinx.coroutines.launch
import rating.PushState

class CheckScoreCoroutine(
    private val activity: MainBaseActivity,
    private val content: String
) {
    /**
     * launch returns at once, so markRated and the toast run without waiting for FeedbackCoroutine
     * to finish.
     */
    suspend operator fun invoke() {
        (activity.getViewModel() as MainViewModel).viewModelScope.launch {
            FeedbackCoroutine(content).run()
        }
        PushState.markRated()
        ToastUtils.showShort(R.string.step_count_Rating_Toast)
    }
}
