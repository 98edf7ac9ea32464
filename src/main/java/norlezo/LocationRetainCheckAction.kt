/*
 * Runs callback only if the fragment's own location-permission check passes.
 */
package norlezo

import com.norbefen.ui.activity.track.NorleZoFragment

class LocationRetainCheckAction(private val fragment: NorleZoFragment, private val callback: () -> Unit) : (Boolean) -> Unit {

    /**
     * The granted argument is not read, so the result depends only on the re-check.
     */
    override fun invoke(granted: Boolean) {
        if (NorleZoFragment.hasLocationPermission(fragment)) {
            callback()
        }
    }
}
