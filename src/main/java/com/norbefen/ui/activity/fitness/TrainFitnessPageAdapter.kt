/*
 * Supplies the ViewPager2 pages for TrainFitnessReadyActivity. There is one page per tab title,
 * and each page is a FitnessReadyFragment built from the activity's plan, which must be non-null
 * before pages are created.
 */
package com.norbefen.ui.activity.fitness

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norbefen.ui.fragment.fitness.FitnessReadyFragment

class TrainFitnessPageAdapter(private val activity: TrainFitnessReadyActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount() = activity.tabList.size

    override fun createFragment(position: Int): Fragment {
        return FitnessReadyFragment(activity.fitnessPlan!!)
    }
}
