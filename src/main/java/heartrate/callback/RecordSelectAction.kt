/*
 * Stores statuses[which] as the activity's status, then updates its status views. An index outside
 * the array throws ArrayIndexOutOfBoundsException.
 */
package heartrate.callback

import app.repository.HeartRateZones
import com.norbefen.ui.activity.heartrate.HeartRateRecordDetailsActivity

class RecordSelectAction(
    private val activity: HeartRateRecordDetailsActivity,
    private val statuses: Array<HeartRateZones.ActivityStatus>
) : Function1<Int, Unit> {

    override fun invoke(which: Int) {
        activity.status = statuses.get(which);
        activity.updateStatusViews();
    }
}
