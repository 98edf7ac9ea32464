package app.prefs

import java.util.Locale

/**
 * Default body values used while the user has not entered a height or weight yet.
 * Callers pick the heavier weight table when [isLargeBuildRegion] is true.
 */
object BodyDefaults {

    /** Standard height in cm for a gender (0 and 2 count as male, as in the weight tables). */
    @JvmStatic
    fun standardHeight(gender: Int): Float = when (gender) {
        0, 2 -> if (isLargeBuildRegion()) 178f else 172f
        else -> if (isLargeBuildRegion()) 164f else 160f
    }

    /** True for the device region whose defaults use the heavier table. */
    @JvmStatic
    fun isLargeBuildRegion(): Boolean = Locale.getDefault().country == "US"
}
