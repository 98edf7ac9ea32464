package com.norbefen.ui.activity.science

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.norbefen.model.ScienceBean
import com.norbefen.model.InfoDetailBean
import com.norbefen.ui.adapter.ScienceDetailAdapter
import com.norbefen.ui.adapter.ScienceAdapter
import com.norbefen.ui.fragment.science.ScienceFragment
import host.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ServerStandIn

/** The science screen's list holds the articles the server serves; a tapped one opens with its served text. */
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
    fun listsAndOpensServedArticle() {
        val activity = Robolectric.buildActivity(ScienceActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments[0] as ScienceFragment
        val list = fragment.getViewModel().scienceList
        TestHost.idleUntil(10) { list.value != null }
        val titles = list.value!!.mapNotNull { it.articles?.title }
        // The app asks for the science types 2, 4 and 5 (heart, water, walking): the served articles of those types.
        assertEquals(setOf("Sleep and recovery", "Your resting heart rate", "Drink enough water", "Water before a walk",
            "Why walking counts", "Brisk walking"), titles.toSet())

        // A tap on its row opens the details, after the open interstitial (which gets no fill here).
        val rows = fragment.requireView().findViewById<RecyclerView>(com.healthapplines.android.pedometer.R.id.recycler_view)
        val row = (rows.adapter as ScienceAdapter).data.indexOfFirst { (it as? ScienceBean)?.articles?.title == "Sleep and recovery" }
        rows.scrollToPosition(row)
        TestHost.idleUntil(5) { rows.findViewHolderForAdapterPosition(row) != null }
        rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        var opened: Intent? = null
        TestHost.idleUntil(10) { shadowOf(activity.application).nextStartedActivity?.also { opened = it } != null }
        assertEquals(ScienceDetailActivity::class.java.name, opened?.component?.className)

        // The details screen's list holds the article's text the server serves for it.
        val detail = Robolectric.buildActivity(ScienceDetailActivity::class.java, opened).setup().get()
        val served = "Seven to nine hours of sleep help muscles recover."
        val content = detail.findViewById<RecyclerView>(com.healthapplines.android.pedometer.R.id.recycler_view).adapter as ScienceDetailAdapter
        val texts = { content.data.mapNotNull { (it as InfoDetailBean<*>).splitContent } }
        TestHost.idleUntil(10) { texts().any { served in it } }
        assertTrue(texts().toString(), texts().any { served in it })
    }
}
