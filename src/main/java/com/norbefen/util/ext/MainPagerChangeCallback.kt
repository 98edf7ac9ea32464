/*
 * Keeps a MagicIndicator in step with a ViewPager2 by forwarding every scroll-state, scroll and
 * selection event to it, and reports each selected page index to a caller-supplied function.
 */
package com.norbefen.util.ext

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

class MainPagerChangeCallback(
    private val indicator: MagicIndicator,
    private val onPageSelected: (Int) -> Unit
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        indicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        indicator.onPageSelected(position)
        // This runs after the indicator has been told of the selection.
        onPageSelected.invoke(position)
    }
}
