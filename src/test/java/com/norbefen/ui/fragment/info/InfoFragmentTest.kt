/*
 * Adds InfoFragment to a bare AppCompatActivity built by Robolectric and reads the indicator
 * titles straight from the view tree. It clicks the last title, waits for the ViewPager2 to land
 * on that page, then checks each child page's category argument.
 */
package com.norbefen.ui.fragment.info

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.descendants
import androidx.viewpager2.widget.ViewPager2
import app.repository.ScienceRepository
import app.ui.navigator.TextIndicatorItemView
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.fragment.science.ScienceTypeFragment
import host.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The INFO tab shows its heart, water and walk titles; a title opens that category's science page. */
@RunWith(RobolectricTestRunner::class)
class InfoFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            stubs.server.ServerStandIn.startForApp()
        }
    }

    @Test
    fun titleOpensItsSciencePage() {
        // Utils has to be initialised before the fragment is added, and creating the provider does
        // that.
        TestHost.createUtilsProvider()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val info = InfoFragment()
        // commitNow attaches the fragment and builds its view at once, so the next line can search
        // it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, info).commitNow()
        // descendants walks the tree depth-first, so the list follows the on-screen title order.
        val titles = (activity.window.decorView as ViewGroup).descendants.filterIsInstance<TextIndicatorItemView>().toList()
        assertEquals(listOf(R.string.App_ReatHeart, R.string.App_TakeWater, R.string.App_walk).map { activity.getString(it) },
            titles.map { it.binding.tvText.text.toString() })

        // Index 2 is the walk title; idleUntil(5) checks up to 50 times, 100 ms apart.
        titles[2].performClick()
        val pager = activity.findViewById<ViewPager2>(R.id.vp)
        assertTrue(TestHost.idleUntil(5) { pager.currentItem == 2 })
        // Each page is a science list of its title's category.
        assertTrue(TestHost.idleUntil(5) { info.childFragmentManager.fragments.size == 3 })
        // The child fragments are compared by position, so both the page order and each code
        // argument must follow the title order.
        assertEquals(listOf(ScienceRepository.ScienceCategory.Heart, ScienceRepository.ScienceCategory.Water, ScienceRepository.ScienceCategory.Walk).map { it.code },
            info.childFragmentManager.fragments.map { (it as ScienceTypeFragment).requireArguments().getInt("key_science_type") })
    }
}
