package com.norbefen.business.faq.activity

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.network.UserCenter
import com.norbefen.business.faq.fragment.PrileLixDetailFragment
import com.norbefen.db.SQLDatabase
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.fragment.home.StepFragment
import host.TestHost
import kotlinx.coroutines.job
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

/**
 * The home card shows the server's latest question; tapping it opens its detail, where answering "yes" (its right
 * answer) stores it and shows the ratio and 100 % accuracy.
 */
@RunWith(RobolectricTestRunner::class)
class PrileLixDetailActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { ServerStandIn.startForApp() }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * The host creates the providers of the manifest as the system does (utilcode's initialises Utils), and the guest
     * the splash signs in comes first: requests the home screen sends at once without a token would each make a guest
     * and switch the app (and its database) from one to the other while the test runs.
     */
    @Before
    fun providers() {
        TestHost.createUtilsProvider()
        runBlocking { UserCenter.syncThirdLoginUser(null) }
    }

    private fun idleUntil(done: () -> Boolean) {
        if (!TestHost.idleUntil(10, done)) throw AssertionError("timed out")
    }

    @Test
    fun answeredQuestionIsStoredWithRatioAndAccuracy() {
        runBlocking { SQLDatabase.getInstance().prileLixDao().deleteAllData() }   // no answers yet
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val card = main.supportFragmentManager.fragments.filterIsInstance<StepFragment>().single().binding!!.viewFaq
        idleUntil { card.binding.tvFaqTitle.text.isNotEmpty() }
        assertEquals("Is sleep part of training?", card.binding.tvFaqTitle.text.toString())

        card.binding.clContent.performClick()
        val detail = Robolectric.buildActivity(PrileLixDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        var page: PrileLixDetailFragment? = null
        idleUntil {
            page = detail.fragmentMap[detail.binding.viewPager.currentItem]   // the page the pager shows
            // shown, resumed and with its loads done: the reload onResume starts writes the row it read back
            page?.mViewModel?.prileLix != null && page!!.binding.tvQuestion.text.isNotEmpty() && page!!.isResumed &&
                page!!.mViewModel.viewModelScope.coroutineContext.job.children.none()
        }
        assertEquals("Is sleep part of training?", page!!.binding.tvQuestion.text.toString())

        page!!.binding.answerRatioView.animateToChoice(1)
        idleUntil { detail.binding.tvAccuracy.text.endsWith("100%") }
        val stored = runBlocking { SQLDatabase.getInstance().prileLixDao().queryAnswer(3) }!!
        assertEquals(1 to 1, stored.answer to stored.answerDoRight)
        assertEquals("71%", page!!.binding.tvYesRatio.text.toString())
        assertEquals("29%", page!!.binding.tvNoRatio.text.toString())
    }

    /** A finger on the home card's "No" (the control's left half) stores that answer and opens the question's detail. */
    @Test
    fun homeNoTapStoresTheAnswer() {
        runBlocking { SQLDatabase.getInstance().prileLixDao().deleteAllData() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val card = main.supportFragmentManager.fragments.filterIsInstance<StepFragment>().single().binding!!.viewFaq
        idleUntil { card.binding.tvFaqTitle.text.isNotEmpty() }
        val widget = card.binding.faqWidget
        val t = SystemClock.uptimeMillis()
        val x = widget.width / 4f
        val y = widget.height / 2f
        widget.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        widget.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(PrileLixDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(0, runBlocking { SQLDatabase.getInstance().prileLixDao().queryAnswer(3) }!!.answer)
    }
}
