/*
 * Drives MainActivity, with activity recognition granted, through two edits. The goal dialog
 * opened from MeFragment takes 9000, which must land in MMKV under key_target_steps_20. Then the
 * edit sheet opened from StepFragment adds 300 steps: today's WalkDao row must grow by exactly 300
 * and carry 9000 as its goal, matching AppPreferences.targetSteps. Each tap is followed by idle()
 * so that posted dialog work runs before the next lookup.
 */
package com.norbefen.ui.dialog

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import app.util.date.MmkvHolder
import com.norbefen.databinding.DialogEditStepBinding
import com.norbefen.databinding.DialogTargetStepsBinding
import com.norbefen.db.SQLDatabase
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.fragment.home.MeFragment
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

/** Job 2: a goal typed in the Me tab's goal dialog is kept; steps entered in the home edit sheet are stored under it. */
@RunWith(RobolectricTestRunner::class)
class StepGoalJobTest {
    @Test
    fun goalIsSavedAndEditedStepsAreStored() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragments = main.supportFragmentManager.fragments
        fragments.filterIsInstance<MeFragment>().single().binding!!.stepGoal.binding.root.performClick()
        idle()
        // The fragment list is read again here so that the goal dialog just shown is found;
        // single() fails if the dialog is missing or doubled.
        val goal = main.supportFragmentManager.fragments.filterIsInstance<TargetStepsDialog>().single()
        DialogTargetStepsBinding.bind(goal.requireView()).run {
            ivEdit.performClick()
            etEdit.setText("9000")
            btnDone.performClick()
        }
        idle()
        assertEquals(9000, MmkvHolder.getInt(6000, "key_target_steps_20", false))

        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // Each call queries afresh on Dispatchers.IO, so the loop below sees the row as the save
        // changes it.
        val day = { runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().walkDao().queryStepsByDate(today) } }
        val before = day().totalStep
        fragments.filterIsInstance<StepFragment>().single().binding!!.llEdit.performClick()
        idle()
        val edit = main.supportFragmentManager.fragments.filterIsInstance<EditStepDialog>().single()
        DialogEditStepBinding.bind(edit.requireView()).run {
            stepInput.setText("300")
            saveText.performClick()
        }
        // Polls at most 50 times, idling the main looper and sleeping 100 ms on each miss, about
        // five seconds in all. With a starting total of 1200 it waits for 1500, and once that is
        // reached the remaining turns do nothing.
        repeat(50) { if (day().totalStep != before + 300) { idle(); Thread.sleep(100) } }
        assertEquals(before + 300, day().totalStep)
        assertEquals(9000, day().targetSteps)
        assertEquals(9000, AppPreferences.targetSteps)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
