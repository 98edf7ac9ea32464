package android.support.v4.media

/**
 * The stats event ids of the ad reports, by ad type number (OPEN 1, NATIVE 2, BANNER 3,
 * REWARD 4, INTER 6): a is the click, b the show, c the should-show report.
 */
object d_2 {
    @JvmStatic
    fun a(type: Int): String = "ad_click_$type"

    @JvmStatic
    fun b(type: Int): String = "ad_show_$type"

    @JvmStatic
    fun c(type: Int): String = "ad_should_show_$type"
}
