/*
 * Keeps the share screen's title and subtitle in step with the pager. Each page selection indexes
 * the activity's title arrays by position, and the scroll callbacks do nothing.
 */
package com.norbefen.ui.activity.fitness.share

import androidx.viewpager.widget.ViewPager

class PageChangeListener(
    private val zalraLixShareActivity: ZalraLixShareActivity
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // The position must be below 3, the length of both title arrays, or the lookup throws.
        zalraLixShareActivity.binding.tvTitle.setText(zalraLixShareActivity.tabTitleResIds[position])
        zalraLixShareActivity.binding.tvSubtitle.text = zalraLixShareActivity.tabTitles[position]
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

}
