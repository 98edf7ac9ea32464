/*
 * Opens the FAQ from the Me tab's row and checks its adapter. The activity is built from the
 * Intent the click started, and the list is polled until it has data.
 */
package com.norbefen.ui.activity

import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.healthapplines.android.pedometer.R
import com.norbefen.model.StepFaqBean
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.fragment.home.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 23: the step FAQ, opened from the Me tab, lists its ten questions. */
@RunWith(RobolectricTestRunner::class)
class StepFaqJobTest {
    @Test
    fun faqOpensWithItsQuestions() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().binding!!.stepFaq.binding.root.performClick()
        val faq = Robolectric.buildActivity(StepFaqActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The adapter comes back untyped, so the cast to its item type is unchecked.
        @Suppress("UNCHECKED_CAST")
        val rows = faq.findViewById<RecyclerView>(R.id.rvFaq).adapter as BaseQuickAdapter<StepFaqBean, *>
        // Up to 50 rounds of idling the main looper and sleeping 100 ms, about five seconds. The
        // assertions then run on whatever data is there.
        repeat(50) { if (rows.data.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }
        // Types must run 0 to 9 in order, which checks both the count of ten and the order. The
        // first title ties type 0 to App_Faq1.
        assertEquals((0..9).toList(), rows.data.map { it.type })
        assertEquals(app.getString(R.string.App_Faq1), rows.data[0].title)
    }
}
