/*
 * Gives the GPS guide dialog a Boolean check that reads, at call time, whether location services
 * are enabled.
 */
package norlezo

import geo.DistanceCalculator
import com.norbefen.ui.activity.track.NorleZoFragment

class GpsEnabledCheck(private val fragment: NorleZoFragment) : () -> Boolean {

    override fun invoke(): Boolean {
        return DistanceCalculator.isLocationEnabled(fragment.requireActivity())
    }
}
