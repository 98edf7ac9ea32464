package com.norbefen.business.faq.activity

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norbefen.business.faq.fragment.PrileLixDetailFragment
import com.norbefen.db.SQLDatabase
import host.TestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ServerStandIn

/** Answering the served question "yes" (its right answer) stores it and shows the ratio and 100 % accuracy. */
@RunWith(RobolectricTestRunner::class)
class PrileLixDetailActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { ServerStandIn.startForApp() }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** The host creates the providers of the manifest as the system does (utilcode's initialises Utils). */
    @Before
    fun providers() { TestHost.createUtilsProvider() }

    private fun idleUntil(done: () -> Boolean) {
        if (!TestHost.idleUntil(10, done)) throw AssertionError("timed out")
    }

    @Test
    fun answeredQuestionIsStoredWithRatioAndAccuracy() {
        runBlocking { SQLDatabase.getInstance().prileLixDao().deleteAllData() }   // no answers yet
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        PrileLixDetailActivity.Launcher.start(host, 1)
        val detail = Robolectric.buildActivity(PrileLixDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        var page: PrileLixDetailFragment? = null
        idleUntil {
            page = detail.supportFragmentManager.fragments.filterIsInstance<PrileLixDetailFragment>().firstOrNull()
            page?.mViewModel?.prileLix != null && page!!.binding.tvQuestion.text.isNotEmpty()
        }
        assertEquals("Does walking 10,000 steps a day burn fat?", page!!.binding.tvQuestion.text.toString())

        page!!.binding.answerRatioView.animateToChoice(1)
        idleUntil { detail.binding.tvAccuracy.text.endsWith("100%") }
        val stored = runBlocking { SQLDatabase.getInstance().prileLixDao().queryAnswer(1) }!!
        assertEquals(1 to 1, stored.answer to stored.answerDoRight)
        assertEquals("62%", page!!.binding.tvYesRatio.text.toString())
        assertEquals("38%", page!!.binding.tvNoRatio.text.toString())
    }
}
