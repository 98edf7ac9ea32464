package com.norbefen.ui.activity

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import app.util.date.MmkvHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.dialog.HWInputDialog
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.activity.main.MainBaseActivity
import host.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 5: a new user picks a gender on the first-run guide, confirms, and the main screen opens. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest {
    @Test
    fun genderGuideSavesAndOpensMain() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A first run has no main screen yet; main screens of earlier tests in this JVM are gone with their app.
        MainBaseActivity.needOpenMain = true
        val guide = Robolectric.buildActivity(GenderSelectActivity::class.java).setup().get()
        guide.mViewBind.ivSelectFemale.performClick()
        guide.mViewBind.tvOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, MmkvHolder.getInt(0, "key_user_gender", false))
        assertTrue(MmkvHolder.getBoolean("key_new_user_guide", false, true))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    /** The height and weight picked in the guide's input dialogs are what the guide shows; OK is tapped where it is on a phone-sized window. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun guideShowsPickedHeightAndWeight() {
        AppPreferences.unitSystem = 0   // metric
        val guide = Robolectric.buildActivity(GenderSelectActivity::class.java).setup().get()
        for ((row, picked) in listOf(guide.mViewBind.clHeight to 181, guide.mViewBind.clWeight to 77)) {
            row.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val input = guide.supportFragmentManager.fragments.filterIsInstance<HWInputDialog>().last().requireView()
            input.findViewById<NumberPicker>(R.id.integer_picker).value = picked
            input.findViewById<NumberPicker>(R.id.decimal_picker).value = 0
            TestHost.tap(input.findViewById<View>(R.id.tv_ok))
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(AppPreferences.formatHeight(181f), guide.mViewBind.heightValue.text.toString())
        assertEquals(AppPreferences.formatWeight(77f), guide.mViewBind.weightValue.text.toString())
    }

    /** A height picked in the guide stays when a gender is tapped after it, and confirm saves it. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun pickedHeightSurvivesGenderTap() {
        AppPreferences.unitSystem = 0   // metric
        AppPreferences.setUserHeight(170f)
        val guide = Robolectric.buildActivity(GenderSelectActivity::class.java).setup().get()
        guide.mViewBind.clHeight.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val input = guide.supportFragmentManager.fragments.filterIsInstance<HWInputDialog>().last().requireView()
        input.findViewById<NumberPicker>(R.id.integer_picker).value = 181
        input.findViewById<NumberPicker>(R.id.decimal_picker).value = 0
        TestHost.tap(input.findViewById<View>(R.id.tv_ok))
        shadowOf(Looper.getMainLooper()).idle()
        guide.mViewBind.ivSelectFemale.performClick()
        guide.mViewBind.tvOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(181f, AppPreferences.userHeight, 0f)
    }
}
