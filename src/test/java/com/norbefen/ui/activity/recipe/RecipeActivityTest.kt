package com.norbefen.ui.activity.recipe

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import host.TestHost
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ServerStandIn

/** The recipe screen lists the recipes the server serves. */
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
    fun listsServedRecipes() {
        val activity = Robolectric.buildActivity(RecipeActivity::class.java).setup().get()
        val root = activity.window.decorView
        TestHost.idleUntil(10) { "Oat porridge" in texts(root) }
        assertTrue(texts(root).toString(), "Oat porridge" in texts(root))
    }
}
