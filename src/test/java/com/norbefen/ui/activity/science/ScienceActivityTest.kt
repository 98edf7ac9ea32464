package com.norbefen.ui.activity.science

import com.norbefen.ui.fragment.science.ScienceFragment
import host.TestHost
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ServerStandIn

/** The science screen's list holds the articles the server serves. */
@RunWith(RobolectricTestRunner::class)
class ScienceActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { ServerStandIn.startForApp() }
    }

    /** The host creates the providers of the manifest as the system does (utilcode's initialises Utils). */
    @Before
    fun providers() { TestHost.createUtilsProvider() }

    @Test
    fun listsServedArticles() {
        val activity = Robolectric.buildActivity(ScienceActivity::class.java).setup().get()
        val list = (activity.supportFragmentManager.fragments[0] as ScienceFragment).getViewModel().scienceList
        TestHost.idleUntil(10) { list.value != null }
        val titles = list.value!!.mapNotNull { it.articles?.title }
        // The app asks for the science types 2, 4 and 5 only; of the served articles that is one.
        assertEquals(listOf("Sleep and recovery"), titles)
    }
}
