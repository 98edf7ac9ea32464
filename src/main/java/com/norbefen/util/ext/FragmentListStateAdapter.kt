/*
 * Backs a ViewPager2 with a list of already-created fragments hosted by an activity; each position
 * returns the list entry at that index.
 */
package com.norbefen.util.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListStateAdapter(
    activity: FragmentActivity,
    private val fragments: ArrayList<Fragment>
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
