package pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Tab styles of the main screen's bottom bar, one entry per tab slot (null for the empty NONE
 * slot). TabSelectAction fills them when the bar's look changes (entering or leaving VIDEO).
 */
object PagerUtils {
    var iconList: List<Int?> = emptyList()
    var stringList: List<Int?> = emptyList()
    var iconTintList: List<Int?> = emptyList()
    var textColorList: List<Int?> = emptyList()
    var iconSizeList: List<Int?> = emptyList()
    var backgroundList: List<Int?> = emptyList()

    /** Turns off the over-scroll glow of the pager's inner list. */
    fun configure(viewPager: ViewPager2) {
        viewPager.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
    }

    fun setup(viewPager: ViewPager2) = configure(viewPager)
    fun setupViewPager(viewPager: ViewPager2) = configure(viewPager)
    fun initPager(viewPager: ViewPager2) = configure(viewPager)
}
