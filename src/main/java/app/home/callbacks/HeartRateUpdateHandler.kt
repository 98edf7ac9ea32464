/*
 * Observer that shows the latest heart rate on the home card, or NA when there is none.
 */
package app.home.callbacks

import app.repository.HeartRateZones
import com.norbefen.db.entity.HeartRateEntity
import com.norbefen.ui.fragment.home.StepFragment

internal class HeartRateUpdateHandler(
    private val fragment: StepFragment
) : (HeartRateEntity?) -> Unit {

    override fun invoke(data: HeartRateEntity?) {
        fragment.binding?.viewFunction?.tvHeart?.let { heartValue ->
            if (data == null) {
                heartValue.text = "NA"
            } else {
                // A reading with no zone for its status and value leaves the previous text in
                // place.
                if (HeartRateZones.getZoneByCode(data.bmpStatus, data.bmpValue) != null) {
                    heartValue.text = data.bmpValue.toString()
                }
            }
        }
    }
}
