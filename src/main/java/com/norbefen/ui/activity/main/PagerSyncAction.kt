/*
 * Maps an index into the full tab array, which may hold a NONE placeholder, to a pager position,
 * then moves the bottom bar and the pager there without animation.
 */
package com.norbefen.ui.activity.main

import com.norbefen.databinding.ActivityMainBinding

class PagerSyncAction(
    private val tabs: Array<MainBaseActivity.Tab>,
    private val binding: ActivityMainBinding,
) : (Int) -> Unit {
    override fun invoke(originalIndex: Int) {
        var index = originalIndex
        val targetTab = tabs[index]
        if (targetTab != MainBaseActivity.Tab.NONE) {
            val adjusted = tabs.indexOf(MainBaseActivity.Tab.NONE)
            // Pages have no slot for NONE, so indices past it shift down by one: with NONE at 2,
            // tab index 3 becomes page 2.
            if (adjusted != -1 && index >= adjusted) index -= 1
            if (index != binding.navHostContainer.currentItem) {
                binding.bottomBar.onPageSelected(index)
                binding.navHostContainer.setCurrentItem(index, false)
            }
        }
    }
}
