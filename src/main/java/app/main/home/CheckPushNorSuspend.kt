/*
 * Picks the heart-rate screen for a push: it reads the effective records, then launches the
 * measuring screen on the main thread when there are none, or the record list when there are.
 */
package app.main.home

import com.norbefen.db.SQLDatabase
import com.norbefen.ui.activity.heartrate.HeartRateActivity
import com.norbefen.ui.activity.heartrate.HeartRateRecordActivity
import com.norbefen.ui.activity.main.MainBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MainBaseActivity.checkPushNorSuspend() {
    // A null query result returns without opening any screen.
    val list = SQLDatabase.getInstance().heartRateDao().queryAllEffective(1) ?: return
    val hasData = list.isNotEmpty()
    withContext(Dispatchers.Main) {
        if (!hasData) {
            HeartRateActivity.Launcher.launch(this@checkPushNorSuspend, HeartRateActivity.EntrySource.Push)
        } else {
            HeartRateRecordActivity.start(this@checkPushNorSuspend, HeartRateActivity.EntrySource.Push)
        }
    }
}
