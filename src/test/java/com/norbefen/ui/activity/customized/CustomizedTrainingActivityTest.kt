/*
 * Takes the custom training flow from the questionnaire through the calculating and result screens
 * to the saved plan, the progress screen and the sports tab, and also checks three of its parts on
 * their own. Each screen is built from the intent the one before it started, which next() waits
 * for. The database the first test fills is what the result screen's plan list, the saved custom
 * plan and the sports tab's plans page are read from, so its steps must run in order. The other
 * tests each attach one view or dialog to a bare host activity and read it back.
 */
package com.norbefen.ui.activity.customized

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import app.repository.FitnessRepository
import com.healthapplines.android.pedometer.R
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessPlanEntity
import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.db.entity.FitnessState
import com.norbefen.model.CustomizedTrainRecord
import com.norbefen.ui.dialog.PwbTrainTimeBottomDialog
import com.norbefen.ui.fragment.fitness.FitnessFragment
import com.norbefen.ui.fragment.home.ExerciseFragment
import com.norbefen.ui.widget.customized.CustomizedRecordView
import com.norbefen.ui.widget.fitness.CustomFitnessView
import host.TestHost
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The seven questions answered with their defaults run through the calculation to a result that
 * plans 5 kg at 5775 kcal a week (825 a day, so 47 days), and starting it saves the plan and opens the progress;
 * the sports tab's plans page then shows the custom day plan. Next and start are tapped where a 360x800 dp window shows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class CustomizedTrainingActivityTest {
    @Test
    fun questionnaireRunsToSavedPlanAndProgress() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // One cached workout plan of 400 kcal, as the fitness tab stores the server's plans.
        val plan = FitnessPlanEntity(1, 1, 0, "", 30, FitnessState.NOT_OVER, 1L, kcal = 400f)
        runBlocking { SQLDatabase.getInstance().fitnessPlanDao().insertOrUpdatePlanWithAll(FitnessPlanWithAll(plan, listOf())) }
        AppPreferences.setUnitSystem(0)
        // The user's height and weight come from the preferences, with 0 selecting the metric
        // units.
        AppPreferences.setUserHeight(180f)
        AppPreferences.setUserWeight(81f)
        val questions = Robolectric.buildActivity(CustomizedTrainingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // The pager having a height shows it was laid out in the 360x800 dp window, which the taps
        // on Next below need.
        assertTrue(questions.findViewById<android.view.View>(R.id.vpContent).height > 0)
        // One Next for each of the seven questions; the looper is idled first so the page change
        // from the previous tap has finished.
        repeat(7) {
            ShadowLooper.idleMainLooper()
            TestHost.tap(questions.findViewById<android.view.View>(com.healthapplines.android.pedometer.R.id.tvNext))
        }
        val calculating = next(app, CustomizedCalculateActivity::class.java.name)
        Robolectric.buildActivity(CustomizedCalculateActivity::class.java, calculating).setup()
        val result = next(app, CustomizedCalculateResultActivity::class.java.name)
        val shown = Robolectric.buildActivity(CustomizedCalculateResultActivity::class.java, result).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals("5.0", shown.mViewBinding.tvLoseValue.text.toString())
        // 5775 kcal a week divided by 7 days is 825 kcal a day.
        assertEquals(825.0, shown.viewModel.dailyLoseCal!!, 0.01)
        // The plan list is filled after the screen is shown, so it is polled until it has a value.
        waitFor { shown.viewModel.liveDataHolder.value.plansLiveData.value != null }
        // The result offers the same 47 plans that are saved after Start.
        assertEquals(47, shown.viewModel.liveDataHolder.value.plansLiveData.value!!.size)

        TestHost.tap(shown.mViewBinding.tvStart)
        next(app, CustomizedProgressActivity::class.java.name)
        val saved = runBlocking { SQLDatabase.getInstance().fitnessPlanDao().queryCusFitnessPlanWithAll() }
        // All 47 custom plans are stored in the database once Start is tapped and before the
        // progress screen is checked.
        assertEquals(47, saved.size)
        assertTrue(FitnessRepository.isCustomFitnessValid())

        // The sports tab: its fitness title turns the pager to the plans, which show the custom day plan.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sports = ExerciseFragment()
        // commitNow attaches the fragment at once, so its binding can be read right after.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, sports).commitNow()
        ShadowLooper.idleMainLooper()
        // The tab titles are collected from the whole indicator tree in order, and the last one is
        // the fitness title.
        val titles = sports.binding!!.tabIndicator.descendants.filterIsInstance<SimplePagerTitleView>().toList()
        titles.last().performClick()
        waitFor { sports.binding!!.vp.currentItem == titles.lastIndex }
        val plans = sports.childFragmentManager.fragments.filterIsInstance<FitnessFragment>().single()
        // More than one child is awaited because the first day is read from the list's second
        // child below.
        waitFor { plans.view?.findViewById<CustomFitnessView>(R.id.fitness_view)?.binding?.rvCus?.childCount ?: 0 > 1 }
        val days = plans.requireView().findViewById<CustomFitnessView>(R.id.fitness_view).binding.rvCus
        assertTrue(sports.binding!!.vp.height > 0)
        assertEquals(app.getString(R.string.App_Fitness_day_pos, "1"), days.getChildAt(1).findViewById<TextView>(R.id.tv_day).text.toString())
    }

    /** A custom day of 0 planned minutes, not yet trained, is marked 0 on the progress calendar. */
    @Test
    fun zeroMinuteDayMarkedZeroOnProgressCalendar() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val record = CustomizedRecordView(host, null)
        host.setContentView(record)
        // The day's date is now, so it falls in the current week that the calendar shows.
        val day = FitnessPlanEntity(1, 1, 0, "", 0, FitnessState.NOT_OVER, 1L, isCus = true, cusDayPos = 1, cusDateMillis = System.currentTimeMillis())
        record.setData(listOf(CustomizedTrainRecord(day, null)))
        ShadowLooper.idleMainLooper()
        // Only days with a scheme are kept, so the list shows that this day alone is marked, and
        // with "0".
        assertEquals(listOf("0"), record.binding.calendarView.currentWeekCalendars.mapNotNull { it.scheme })
    }

    /** The progress screen stays open while loading runs and closes once loading ends (the delete of a re-planned custom plan posts false). */
    @Test
    fun progressClosesOnlyWhenLoadingEnds() {
        val progress = Robolectric.buildActivity(CustomizedProgressActivity::class.java).setup().get()
        // The screen is resumed after setup, so setting the value on the main thread reaches its
        // observer at once.
        progress.getViewModel().isLoading.value = true
        assertFalse(progress.isFinishing)
        progress.getViewModel().isLoading.value = false
        // Setting loading to false makes the screen call finish, which isFinishing then reports.
        assertTrue(progress.isFinishing)
    }

    /** The daily training time sheet opens with its five lengths named. */
    @Test
    fun trainTimeSheetNamesItsFiveLengths() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PwbTrainTimeBottomDialog().showDialog(host.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        val sheet = host.supportFragmentManager.fragments.filterIsInstance<PwbTrainTimeBottomDialog>().single()
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The five rows are the five lengths, and the first row's text is the App_MakePlan22
        // string.
        assertEquals(5, rows.adapter!!.itemCount)
        assertEquals(host.getString(R.string.App_MakePlan22), rows.getChildAt(0).findViewById<TextView>(R.id.tv_content).text.toString())
    }

    /**
     * Same polling as in the calculator tests: 200 rounds of 100 ms of looper time and a 20 ms
     * sleep, then an AssertionError.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) return
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * The looper is turned before each look, and a null means nothing was started yet; a started
     * intent for another class is taken off the queue and skipped, so only the named screen's
     * intent is returned.
     */
    private fun next(app: Application, name: String): Intent {
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
            val started = shadowOf(app).nextStartedActivity ?: continue
            if (started.component!!.className == name) return started
        }
        throw AssertionError("$name not started")
    }
}
