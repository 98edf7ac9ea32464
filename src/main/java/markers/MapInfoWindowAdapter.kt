/*
 * Supplies one inflated view for Google Map marker info windows and fills its title from the
 * marker being shown.
 */
package markers

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.healthapplines.android.pedometer.R

class MapInfoWindowAdapter(inflater: LayoutInflater) : GoogleMap.InfoWindowAdapter {
    @JvmField
    val view: View = inflater.inflate(R.layout.layout_map_custom_info_window, null)

    override fun getInfoContents(marker: Marker): View? {
        val infoTitle = marker.title
        val title = view.findViewById<TextView>(R.id.title)
        if (infoTitle != null) {
            title.text = infoTitle
        }
        return view
    }

    /**
     * Because this returns a non-null view, the map uses it as the whole window and does not fall
     * back to getInfoContents.
     */
    override fun getInfoWindow(marker: Marker): View? {
        val infoTitle = marker.title
        val title = view.findViewById<TextView>(R.id.title)
        if (infoTitle != null) {
            title.text = infoTitle
        }
        return view
    }
}
