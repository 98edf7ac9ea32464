package com.norbefen.ui.achieve

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.achieve.AchieveData
import app.achieve.AchieveRepository
import app.achieve.syncServer
import app.network.ApiClient
import app.step.StepCountControl
import app.util.date.MmkvHolder
import com.norbefen.network.entity.req.ReportAchieveReq
import host.TestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ServerStandIn

@RunWith(RobolectricTestRunner::class)
class AchieveActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { ServerStandIn.startForApp() }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** The host creates the providers of the manifest as the system does (utilcode's initialises Utils). */
    @Before
    fun providers() { TestHost.createUtilsProvider() }

    private fun steps(total: Int) {
        if (StepCountControl.instance == null) StepCountControl.instance = StepCountControl()
        StepCountControl.instance!!.saveTotalStep(total)
    }

    /** 35,000 steps in all reach level 3 (30,000); the level page says 15,000 more reach L4. */
    @Test
    fun levelPageShowsStepsToNextLevel() {
        steps(35000)
        val home = Robolectric.buildActivity(AchieveActivity::class.java).setup().get()
        home.binding.tvRightMenu.performClick()
        val levels = Robolectric.buildActivity(AchieveTypeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val head = levels.findViewById<com.norbefen.ui.achieve.view.AchieveHeadView>(com.healthapplines.android.pedometer.R.id.include_share)
        assertEquals("reaching level 15000 L4", head.binding.levelDesc.text.toString())
        // The days-in-a-row page with no day reached still lays out its (clickable) badge.
        val days = Robolectric.buildActivity(AchieveTypeActivity::class.java, android.content.Intent(app, AchieveTypeActivity::class.java)
            .putExtra("key_type", AchieveData.LevelKind.SignDays.ordinal)).setup().get()
        assertTrue(days.findViewById<com.norbefen.ui.achieve.view.AchieveHeadView>(com.healthapplines.android.pedometer.R.id.include_share).binding.levelImage.height > 0)
    }

    /** Level bounds: a threshold reached is that level; at the top there is no next level. */
    @Test
    fun levelThresholds() {
        steps(11999)
        assertEquals(1 to 2, AchieveRepository.getCurrentLevel().level to AchieveRepository.getNextLevel()!!.level)
        steps(12000)
        assertEquals(2 to 3, AchieveRepository.getCurrentLevel().level to AchieveRepository.getNextLevel()!!.level)
        steps(1_000_000)
        assertEquals(15, AchieveRepository.getCurrentLevel().level)
        assertNull(AchieveRepository.getNextLevel())
    }

    /**
     * The level reported to the server comes back on a new install: 40,000 steps are level 3 at
     * 50 % toward level 4, which the sync turns back into 30,000 + 50 % of 20,000 steps.
     */
    @Test
    fun serverLevelRestoresStepTotal() {
        steps(40000)
        AchieveRepository.report(0)
        // The report's answer carries no data, so the app stores nothing on it: wait until the server holds the level.
        assertTrue(TestHost.idleUntil(10) { runBlocking { ApiClient.requestData { getAchieve() } }.value?.achieve?.level == 3 })
        steps(0)
        runBlocking { syncServer() }
        assertEquals(40000, StepCountControl.instance!!.totalStep)
    }

    /**
     * A day that reached the 7,000-step daily level (2) comes back from the server on level 2's
     * own entry, not on level 1's.
     */
    @Test
    fun syncPutsDailyCountsOnTheirLevels() {
        runBlocking { ApiClient.requestData { reportAchieve(ReportAchieveReq(0, 3, 50, 2, 0)) } }
        AchieveData.saveDailySteps(emptyList())
        MmkvHolder.putBoolean("Achieve_Synced", false)
        try {
            runBlocking { syncServer() }
            val counts = AchieveData.dailyStepList.associate { it.level to it.count }
            assertEquals(1 to 0, counts[2] to counts[1])
        } finally {
            // The other sync test starts from a device that has not synced yet.
            MmkvHolder.putBoolean("Achieve_Synced", false)
        }
    }
}
