/*
 * Formats a timestamp in a whole-hour GMT offset. For example, zone 8 builds "GMT+8:00" and -5
 * builds "GMT-5:00". A new formatter is made on every call.
 */
package app.prefs

import java.text.SimpleDateFormat
import java.util.TimeZone

object TimeZoneFormatUtils {

    /**
     * Returns 0–23. The failure value 0 cannot be told apart from midnight.
     */
    fun getHourOfDay(zone: Int, timeInMillis: Long): Int {
        return try {
            val sdf = SimpleDateFormat("HH")
            // An id TimeZone cannot parse, such as one with an out-of-range hour, silently falls
            // back to GMT.
            sdf.timeZone = TimeZone.getTimeZone("GMT${if (zone >= 0) "+$zone" else zone.toString()}:00")
            Integer.parseInt(sdf.format(timeInMillis))
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Returns "HH:mm", or "-:-" if formatting throws.
     */
    fun formatTime(zone: Int, timeInMillis: Long): String {
        return try {
            val sdf = SimpleDateFormat("HH:mm")
            sdf.timeZone = TimeZone.getTimeZone("GMT${if (zone >= 0) "+$zone" else zone.toString()}:00")
            sdf.format(timeInMillis)
        } catch (e: Exception) {
            e.printStackTrace()
            "-:-"
        }
    }
}
