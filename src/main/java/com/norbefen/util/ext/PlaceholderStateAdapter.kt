/*
 * Abstract FragmentStateAdapter base, built from a host fragment, that leaves createFragment and
 * getItemCount to subclasses.
 */
package com.norbefen.util.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class PlaceholderStateAdapter protected constructor(fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    abstract override fun createFragment(position: Int): Fragment
    abstract override fun getItemCount(): Int
}
