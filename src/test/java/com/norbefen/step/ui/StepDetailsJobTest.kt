package com.norbefen.step.ui

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.insert
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.fragment.home.StepFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/** Job 3: the home ring opens today's step details, which sum the stored hours and chart each hour. */
@RunWith(RobolectricTestRunner::class)
class StepDetailsJobTest {
    @Test
    fun homeRingOpensTodaysDetails() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dao = SQLDatabase.getInstance().walkDao()
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val (before, before8) = runBlocking(Dispatchers.IO) {
            val stored = dao.queryStepsByDate(today).totalStep to dao.queryStep(today, 8).sumOf { it.step }
            dao.insert(0, 240, 8)
            dao.insert(0, 120, 9)
            stored
        }
        main.supportFragmentManager.fragments.filterIsInstance<StepFragment>().single().binding!!.proStep.performClick()
        val details = Robolectric.buildActivity(StepDetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        var page = details.viewModel.detailsPage.value
        repeat(50) {
            if (page == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); page = details.viewModel.detailsPage.value }
        }
        assertEquals(before + 360, page!!.totalStep)
        assertEquals(before8 + 240f, page!!.hourStepsList[8].y, 0f)
        assertEquals((before + 360) / 24f, page!!.avgStep, 0.01f)
    }
}
