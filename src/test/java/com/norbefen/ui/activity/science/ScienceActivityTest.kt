package com.norbefen.ui.activity.science

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.healthapplines.android.pedometer.R
import com.norbefen.model.DataType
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
import org.robolectric.annotation.Config
import stubs.server.ServerStandIn
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.ArticlesContentEntity
import com.norbefen.db.entity.ArticlesEntity
import com.norbefen.model.NewsShowSource
import kotlinx.coroutines.runBlocking
import org.robolectric.android.controller.ActivityController

/**
 * The science screen's list holds the articles the server serves; a tapped one opens with its served text, its title,
 * picture and text in the window, its picture tag as a picture row and its link tag as a link row that opens the page.
 */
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
    @Config(qualifiers = "w360dp-h800dp")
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
        val row = (rows.adapter as ScienceAdapter).data.indexOfFirst { (it as? ScienceBean)?.articles?.title == "Brisk walking" }
        rows.scrollToPosition(row)
        TestHost.idleUntil(5) { rows.findViewHolderForAdapterPosition(row) != null }
        rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        var opened: Intent? = null
        TestHost.idleUntil(10) { shadowOf(activity.application).nextStartedActivity?.also { opened = it } != null }
        assertEquals(ScienceDetailActivity::class.java.name, opened?.component?.className)

        // The details screen's list holds the article's text the server serves for it.
        val detail = Robolectric.buildActivity(ScienceDetailActivity::class.java, opened).setup().get()
        val served = "Walking fast enough to raise your breathing counts as exercise."
        val content = detail.findViewById<RecyclerView>(com.healthapplines.android.pedometer.R.id.recycler_view).adapter as ScienceDetailAdapter
        val texts = { content.data.mapNotNull { (it as InfoDetailBean<*>).splitContent } }
        TestHost.idleUntil(10) { texts().any { served in it } }
        assertTrue(texts().toString(), texts().any { served in it })
        assertTrue(texts().toString(), texts().none { "<" in it })

        // Title, picture and text are in the window as the page opens; then the picture row and the link row.
        val page = content.recyclerView
        val rowOf = { type: DataType -> content.data.indexOfFirst { (it as InfoDetailBean<*>).type == type }.also { assertTrue("$type", it >= 0) } + content.headerLayoutCount }
        val viewOf = { type: DataType, id: Int -> page.findViewHolderForAdapterPosition(rowOf(type))?.itemView?.findViewById<View>(id) }
        for ((type, id) in listOf(DataType.Head to R.id.tv_title, DataType.Head to R.id.iv_bg, DataType.Data to R.id.tv_content))
            TestHost.assertShownWhole(viewOf(type, id)!!)
        page.scrollToPosition(rowOf(DataType.Data_Image))
        TestHost.idleUntil(5) { (viewOf(DataType.Data_Image, R.id.iv_image) as ImageView?)?.drawable != null }
        TestHost.scrollIntoWindow(viewOf(DataType.Data_Image, R.id.iv_image)!!)
        page.scrollToPosition(rowOf(DataType.Data_Link))
        TestHost.idleUntil(5) { viewOf(DataType.Data_Link, R.id.tv_link) != null }
        val link = viewOf(DataType.Data_Link, R.id.tv_link) as TextView
        assertEquals("How fast is brisk walking", link.text.toString())
        TestHost.scrollToAndTap(link)
        val web = shadowOf(activity.application).nextStartedActivity
        assertEquals(WebUrlActivity::class.java.name, web?.component?.className)
        assertEquals("https://www.example.com/brisk-walking", web.getStringExtra("key_url"))
    }

    /** Offline, the articles stored by the day's earlier visit are still listed. */
    @Test
    fun storedArticlesAreListedOffline() {
        val first = Robolectric.buildActivity(ScienceActivity::class.java).setup().get()
        val served = (first.supportFragmentManager.fragments[0] as ScienceFragment).getViewModel().scienceList
        TestHost.idleUntil(10) { served.value != null }
        shadowOf(first.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val offline = Robolectric.buildActivity(ScienceActivity::class.java).setup().get()
        val list = (offline.supportFragmentManager.fragments[0] as ScienceFragment).getViewModel().scienceList
        TestHost.idleUntil(10) { list.value != null }
        assertTrue(list.value!!.any { it.articles?.title == "Brisk walking" })
    }

    /** Opens, as a push does, the details of an article whose stored text is [body]. */
    private fun openDetail(id: Int, body: String): ActivityController<ScienceDetailActivity> {
        runBlocking { SQLDatabase.getInstance().articlesContentDao().insertOrUpdate(ArticlesContentEntity(id, 5, body, 1)) }
        val from = Robolectric.buildActivity(ScienceActivity::class.java).setup().get()
        ScienceDetailActivity.start(from, ArticlesEntity(id, 5, null, null, "Tags", 0, 1, 0, null), NewsShowSource.Push)
        return Robolectric.buildActivity(ScienceDetailActivity::class.java, shadowOf(from.application).nextStartedActivity).setup()
    }

    /** Each picture and link tag, a repeated one too, and a day/night picture after a plain one, shows in its place. */
    @Test
    fun everyTagShowsInPlace() {
        val (a, d, l) = listOf("https://www.example.com/a.png", "https://www.example.com/d.png", "https://www.example.com/l")
        val detail = openDetail(901, "One.<image src=\"$a\">Two.<image src=\"$a\">Three.<image src=\"$d\" src-night=\"$d-n\">" +
            "Four.<link src=\"$l\" title=\"L\">Five.<link src=\"$l\" title=\"L\">Six.").get()
        val rows = { rowsOf(detail).mapNotNull { it.run {
            when (type) { DataType.Data -> splitContent; DataType.Data_Image -> imageUrl; DataType.Data_Link -> link; else -> null } } } }
        TestHost.idleUntil(10) { l in rows() }
        assertEquals(listOf("One.", a, "Two.", a, "Three.", d, "Four.", l, "Five.", l, "Six."), rows())
    }

    /** The saved state holds the screen's views, and the screen comes back with it. */
    @Test
    fun savedStateHoldsTheViews() {
        val screen = openDetail(902, "Saved.")
        val saved = Bundle().also { screen.saveInstanceState(it) }
        assertTrue(saved.keySet().toString(), saved.containsKey("android:viewHierarchyState"))
        assertEquals(DataType.Head, rowsOf(screen.recreate().get()).first().type)
    }

    private fun rowsOf(detail: ScienceDetailActivity) =
        (detail.findViewById<RecyclerView>(R.id.recycler_view).adapter as ScienceDetailAdapter).data.map { it as InfoDetailBean<*> }
}
