/*
 * Serves a fixed list of already-built fragments to a ViewPager, one page per entry in list order,
 * with the count taken from the list size.
 */
package com.norbefen.util.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentListPagerAdapter(
    private val fragments: ArrayList<Fragment>,
    manager: FragmentManager
) : FragmentPagerAdapter(manager) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
