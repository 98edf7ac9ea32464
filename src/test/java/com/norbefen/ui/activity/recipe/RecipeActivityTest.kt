package com.norbefen.ui.activity.recipe

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.healthapplines.android.pedometer.R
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
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerStandIn
import java.util.concurrent.TimeUnit

/** The recipe screen lists the recipes the server serves and opens a tapped one, whose details show on a 360x800 dp window. */
@RunWith(RobolectricTestRunner::class)
class RecipeActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { ServerStandIn.startForApp() }
    }

    /** The host creates the providers of the manifest as the system does (utilcode's initialises Utils). */
    @Before
    fun providers() { TestHost.createUtilsProvider() }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun listsServedRecipes() {
        val activity = Robolectric.buildActivity(RecipeActivity::class.java).setup().get()
        val root = activity.window.decorView
        TestHost.idleUntil(10) { "Oat porridge" in texts(root) }
        assertTrue(texts(root).toString(), "Oat porridge" in texts(root))

        // The list asks for its next page from its scroll callback while it lays out. When the stand-in answers before
        // the main thread suspends (a busy machine), the page is applied inside that layout and RecyclerView keeps it
        // pending without laying out again: its rows then have no position and drop taps. A scroll by nothing lays out
        // what it holds.
        activity.findViewById<RecyclerView>(com.healthapplines.android.pedometer.R.id.recycler_view).scrollBy(0, 0)
        // A tap on it opens its details, after the open interstitial (which gets no fill here).
        var item: View = textView(root, "Oat porridge")!!
        while (item.parent !is RecyclerView) item = item.parent as View
        item.performClick()
        var opened: Intent? = null
        for (i in 0 until 50) {
            opened = shadowOf(activity.application).nextStartedActivity ?: run { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); null } ?: continue
            break
        }
        assertEquals(RecipeDetailActivity::class.java.name, opened?.component?.className)

        // The details: the shares and grams, then two of the three foods, three of the four steps and three of the four
        // nutrients (named by the string ids the data carries), each reached by scrolling the page; an expand row shows
        // the rest and a retract row hides it again.
        val detail = Robolectric.buildActivity(RecipeDetailActivity::class.java, opened).setup().get()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        val page = detail.window.decorView
        for (id in listOf(R.id.tv_protein_prop, R.id.tv_fat_prop, R.id.tv_carbohydrates_prop, R.id.tv_protein_value, R.id.tv_fat_value, R.id.tv_carbohydrates_value)) {
            val v = detail.findViewById<TextView>(id)
            assertTrue(v.text.isNotEmpty())
            TestHost.scrollIntoWindow(v)
        }
        val lists = listOf(
            Triple(R.id.rv_material, listOf("Oats", "Milk"), "Honey"),
            Triple(R.id.rv_step, listOf("Bring the milk to a simmer.", "Stir in the oats and cook for five minutes.", "Rest it for one minute."), "Top it with the honey."),
            Triple(R.id.rv_nc, listOf("Fiber", "Sodium", "Sugar"), "Cholesterol"))
        for ((list, first, more) in lists) {
            val footer = (detail.findViewById<RecyclerView>(list).adapter as BaseQuickAdapter<*, *>).footerLayout!!
            first.forEach { TestHost.scrollIntoWindow(textView(page, it)!!) }
            assertEquals(null, textView(page, more))
            TestHost.scrollToAndTap(footer.getChildAt(0))
            (first + more).forEach { TestHost.scrollIntoWindow(textView(page, it)!!) }
            TestHost.scrollToAndTap(footer.getChildAt(0))
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
            assertEquals(null, textView(page, more))
        }
    }

    private fun textView(v: View, text: String): View? = when (v) {
        is TextView -> v.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textView(v.getChildAt(it), text) }
        else -> null
    }
}
