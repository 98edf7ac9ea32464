/*
 * Forwards ViewPager2 scroll and selection events to the tab indicator so its underline and
 * highlight follow swipes, and on each selection tells the owning ExerciseFragment which page is
 * now showing.
 */
package com.norbefen.ui.fragment.home

import androidx.viewpager2.widget.ViewPager2
import com.norbefen.databinding.FragmentExerciseBinding

class ExercisePageChangeCallback(
    private val binding: FragmentExerciseBinding,
    private val fragment: ExerciseFragment,
) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        binding.tabIndicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int, positionOffset: Float, positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        binding.tabIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        binding.tabIndicator.onPageSelected(position)

        // Posting defers the dispatch to a later main-looper pass, after the pager has finished
        // handling the selection.
        binding.tabIndicator.post {
            fragment.dispatchPageSelected(position)
        }
    }
}
