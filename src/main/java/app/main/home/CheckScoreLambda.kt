/*
 * A (String) -> Unit callback that runs CheckScoreCoroutine in the activity's lifecycleScope, so
 * that launch is cancelled along with the activity's lifecycle.
 */
package app.main.home

import androidx.lifecycle.lifecycleScope
import com.norbefen.ui.activity.main.MainBaseActivity
import kotlinx.coroutines.launch

class CheckScoreLambda(
    private val activity: MainBaseActivity,
) : (String) -> Unit {
    override fun invoke(content: String) {
        activity.lifecycleScope.launch {
            CheckScoreCoroutine(activity, content)()
        }
    }
}
