/*
 * Abstract FragmentPagerAdapter base that leaves getItem and getCount to subclasses; its
 * constructor can only be called by subclasses.
 */
package com.norbefen.util.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

abstract class PlaceholderPagerAdapter protected constructor(manager: FragmentManager) :
    FragmentPagerAdapter(manager) {
    abstract override fun getItem(position: Int): Fragment
    abstract override fun getCount(): Int
}
