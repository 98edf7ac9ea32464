/*
 * Invoking this runs the details activity's invokeSuperOnBackPressed and does nothing else.
 */
package heartrate.callback

import com.norbefen.ui.activity.heartrate.HeartRateRecordDetailsActivity

class RecordDetailsRefreshCallback(
    private val activity: HeartRateRecordDetailsActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.invokeSuperOnBackPressed()
    }
}
