package android.support.v4.media

/**
 * The stats event ids of the ad reports, by ad type number (OPEN 1, NATIVE 2, BANNER 3,
 * REWARD 4, INTER 6): clickEventId is the click, showEventId the show, shouldShowEventId the
 * should-show report.
 */
object AdStatsEventIds {
    @JvmStatic
    fun clickEventId(type: Int): String = "ad_click_$type"

    @JvmStatic
    fun showEventId(type: Int): String = "ad_show_$type"

    @JvmStatic
    fun shouldShowEventId(type: Int): String = "ad_should_show_$type"
}
