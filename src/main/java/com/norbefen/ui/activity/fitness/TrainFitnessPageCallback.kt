/*
 * Forwards ViewPager2 scroll and selection events to the layout's top bar so the bar tracks the
 * pager. It also stores the selected position in the activity's pageIndex, which the Go button
 * reads to pick outdoor or treadmill.
 */
package com.norbefen.ui.activity.fitness

import androidx.viewpager2.widget.ViewPager2
import com.norbefen.databinding.ActivityTrainFitnessReadyBinding

class TrainFitnessPageCallback(
    private val activity: TrainFitnessReadyActivity,
    private val binding: ActivityTrainFitnessReadyBinding
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        binding.topBar.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        binding.topBar.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Update pageIndex before the top bar so the activity's state is current for any later Go
        // tap.
        activity.pageIndex = position
        binding.topBar.onPageSelected(position)
    }
}
