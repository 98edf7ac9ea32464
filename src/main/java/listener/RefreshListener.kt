package listener

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norbefen.step.ui.StepHistoryActivity

/**
 * Pull-to-refresh of a list screen; type 10 is the step history, which reloads its days from the
 * start (the result then replaces the list).
 */
class RefreshListener(private val target: Any, private val type: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        if (type == 10) {
            (target as StepHistoryActivity).viewModel.queryDaySteps(true)
        }
    }
}
