package com.norbefen.step.ui

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.DialogFitnessOverBinding
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessPlanEntity
import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.db.entity.FitnessState
import com.norbefen.db.entity.insert
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.dialog.FitnessOverDialog
import com.norbefen.ui.fragment.home.StepFragment
import com.norbefen.ui.viewmodel.TrackViewModel
import host.TestHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date

/** Job 3: the home ring opens today's step details, which sum the stored hours and chart each hour. */
@RunWith(RobolectricTestRunner::class)
class StepDetailsJobTest {
    /** The host creates the manifest's providers as the system does (utilcode's initialises Utils). */
    @Before
    fun providers() {
        TestHost.createUtilsProvider()
    }

    @Test
    fun homeRingOpensTodaysDetails() {
        // Today's rows are stored and today's details opened on one day.
        TestHost.awayFromMidnight(1)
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

    /** The details' plan card: a tap on the finished walking plan asks first, with a word on each of its three choices. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun finishedPlanAsksWithWordedChoices() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val plan = FitnessPlanWithAll(FitnessPlanEntity(1, 1, 1, "", 20, FitnessState.OVER, 7L), listOf())
        runBlocking { SQLDatabase.getInstance().fitnessPlanDao().insertOrUpdatePlanWithAll(plan) }
        val details = Robolectric.buildActivity(StepDetailsActivity::class.java).setup().get()
        val card = details.viewBinding.viewFitnessRecommend.mViewBind.viewPlan1
        repeat(50) { if (card.tvTime.text.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }
        TestHost.scrollToAndTap(card.root)
        val dialog = DialogFitnessOverBinding.bind(details.supportFragmentManager.fragments.filterIsInstance<FitnessOverDialog>().single().requireView())
        assertEquals(listOf(R.string.btn_restart, R.string.btn_continue, R.string.App_Later).map(app::getString),
            listOf(dialog.firstButton, dialog.secondButton, dialog.thirdButton).map { it.text.toString() })
    }

    /** The details' plan card shows a walking and a running plan; when only the walking plan is left, the second row goes. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun planCardDropsSecondRowWhenOnePlanLeft() {
        val walk = FitnessPlanWithAll(FitnessPlanEntity(1, 1, 1, "", 20, FitnessState.NOT_OVER, 11L), listOf())
        val run = FitnessPlanWithAll(FitnessPlanEntity(1, 1, 2, "", 30, FitnessState.NOT_OVER, 12L), listOf())
        val details = Robolectric.buildActivity(StepDetailsActivity::class.java).setup().get()
        val card = details.viewBinding.viewFitnessRecommend.mViewBind
        // The view model's own load comes first; the two plans then stand for its next one.
        val plans = ViewModelProvider(details)[TrackViewModel::class.java].homePlansLiveData
        repeat(50) { if (plans.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }
        plans.value = arrayListOf(walk, run)
        assertEquals(View.VISIBLE, card.viewPlan2.root.visibility)
        plans.value = arrayListOf(walk)
        assertEquals(View.GONE, card.viewPlan2.root.visibility)
    }
}
