/*
 * Shows the HeartRate_Delete interstitial through AdControl. It hands over a
 * RecordDeleteLaunchAction, wrapped in AdCallbackWrapper, that deletes the record with recordId.
 */
package heartrate.callback

import ad.callback.AdCallbackWrapper
import ad.control.AdControl
import com.norbefen.ui.activity.heartrate.HeartRateRecordDetailsActivity

class RecordDeleteDialogAction (
    private val activity: HeartRateRecordDetailsActivity,
    private val recordId: Long
) : Function0<Unit> {

    override fun invoke() {
        AdControl.showInter(
            activity,
            "HeartRate_Delete",
            AdCallbackWrapper( RecordDeleteLaunchAction(activity, recordId)),
            true
        );
    }
}
