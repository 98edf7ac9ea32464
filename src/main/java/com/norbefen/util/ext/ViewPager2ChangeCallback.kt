/*
 * A ViewPager2 page-change callback whose three overrides only call the base implementations, so
 * registering it adds no behaviour of its own.
 */
package com.norbefen.util.ext

import androidx.viewpager2.widget.ViewPager2

class ViewPager2ChangeCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }

}
