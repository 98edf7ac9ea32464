/*
 * Drives the BMI calculator screens under Robolectric: each test builds an activity, opens a
 * field's dialog by clicking the field, fills in or taps the dialog, and reads back the field, the
 * stored user values or the database. Robolectric only records the intents an activity starts, so
 * the save flow is followed one screen at a time, with each intercepted intent built into the next
 * activity by hand. Dialogs are fragments added by transactions, so every click that opens one is
 * followed by idling the main looper before the dialog is looked up.
 */
package com.norbefen.ui.activity.bmi

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import app.step.StepMetrics
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.DialogCalBodyFatBinding
import com.norbefen.databinding.DialogDateSelectBinding
import com.norbefen.databinding.DialogEditGenderBinding
import com.norbefen.db.SQLDatabase
import com.norbefen.ui.activity.bf.BodyFatCalculateActivity
import com.norbefen.ui.dialog.CalBodyFatTipDialog
import com.norbefen.ui.dialog.CommonInputDialog
import com.norbefen.ui.dialog.DateSelectDialog
import com.norbefen.ui.dialog.EditGenderDialog
import host.TestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Height 180 cm and weight 81 kg entered on the calculator give BMI 25.0, stored and listed in the history; the result's tip leads on to body fat. */
@RunWith(RobolectricTestRunner::class)
class BMICalculateActivityTest {
    @Test
    fun enteredHeightAndWeightGiveStoredBmiShownInHistory() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Unit system 0 is the metric setting in these tests and 1 the imperial one, so the height
        // and weight dialogs take plain centimetres and kilograms here.
        AppPreferences.setUnitSystem(0)
        // The BMI is 81 / (1.8 × 1.8) = 81 / 3.24 = 25.0, the value checked on the result screen
        // and in the history.
        val calc = Robolectric.buildActivity(BMICalculateActivity::class.java).setup().get()
        enter(calc, calc.mViewBind.tvHeight, "180")
        enter(calc, calc.mViewBind.llWeight, "81")
        calc.mViewBind.tvSave.performClick()

        // Saving goes to the body-fat calculator first, not straight to the result;
        // nextStartedActivity also removes this intent from the queue, so later reads see only
        // intents started after it.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(BodyFatCalculateActivity::class.java.name, next.component!!.className)
        // Only once the body-fat screen is created from its intent does it start the result
        // screen, which is why the wait for the result intent comes after this build.
        Robolectric.buildActivity(BodyFatCalculateActivity::class.java, next).setup()
        val result = waitForActivity(app, BMICalculateResultActivity::class.java.name)

        // The DAO call is suspending, hence runBlocking; the !! fails the test when no weight row
        // was saved.
        val row = runBlocking { SQLDatabase.getInstance().weightDao().queryLast() }!!
        assertEquals(81f, row.weight, 0.01f)
        val shown = Robolectric.buildActivity(BMICalculateResultActivity::class.java, result).setup().get()
        assertEquals("25.0", shown.binding.layoutBmiValueLevel.tvBmiValue.text.toString())
        // The hint's tip dialog: OK goes on to the body-fat calculator.
        shown.binding.tvTips.binding.layoutMore.performClick()
        ShadowLooper.idleMainLooper()
        // single() fails if the tip dialog is missing or shown twice.
        val tip = shown.supportFragmentManager.fragments.filterIsInstance<CalBodyFatTipDialog>().single()
        DialogCalBodyFatBinding.bind(tip.requireView()).tvOk.performClick()
        ShadowLooper.idleMainLooper()
        // The earlier intents were already taken off the queue, so the next one is the intent
        // started by the tip's OK.
        assertEquals(BodyFatCalculateActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val history = Robolectric.buildActivity(BMIHistoryListActivity::class.java).setup().get()
        val list = history.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // Measuring with 0 gives unspecified specs, and the explicit layout gives the list a size;
        // without it the RecyclerView has no child views and getChildAt(0) returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("25.0", list.getChildAt(0).findViewById<TextView>(R.id.tv_bmi_value).text.toString())
    }

    /** In imperial units 5 ft 8 in and 151 lbs are kept as 172.7 cm and 68.5 kg: BMI 23.0, as in metric. */
    @Test
    fun imperialHeightAndWeightAreKeptInMetric() {
        AppPreferences.setUnitSystem(1)
        val calc = Robolectric.buildActivity(BMICalculateActivity::class.java).setup().get()
        // 5 ft 8 in is 68 in, and 68 × 2.54 = 172.72 cm, stored as 172.7 within the 0.01
        // tolerance.
        enter(calc, calc.mViewBind.tvHeight, "5", "8")
        enter(calc, calc.mViewBind.llWeight, "151")
        assertEquals("5Ft+8in", calc.mViewBind.tvHeight.text.toString())
        assertEquals(172.7f, calc.userInfo.height, 0.01f)
        // 151 lb is about 68.5 kg, and 68.5 / (1.727 × 1.727) ≈ 22.97; the assertion allows no
        // tolerance, so calcBmi must return exactly 23.0.
        assertEquals(23.0f, StepMetrics.calcBmi(calc.userInfo.weight, calc.userInfo.height), 0f)
    }

    /** The age field's date dialog: the year wheel dragged back one year and OK make the age one more. */
    @Test
    fun birthYearPickedInDialogRaisesShownAge() {
        val calc = Robolectric.buildActivity(BMICalculateActivity::class.java).setup().get()
        // toInt() throws if the age field shows anything but a plain whole number.
        val age = calc.mViewBind.tvAge.text.toString().toInt()
        calc.mViewBind.tvAge.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = DialogDateSelectBinding.bind(
            calc.supportFragmentManager.fragments.filterIsInstance<DateSelectDialog>().single().requireView())
        val year = dialog.dateTimePicker.getChildAt(0)
        val drag = 90 * year.resources.displayMetrics.density   // one wheel row and a half, downwards
        TestHost.drag(year, 10f, 10f + drag)
        dialog.tvOk.performClick()
        // A birth year one earlier makes the person one year older, so the shown age rises by
        // exactly one.
        assertEquals((age + 1).toString(), calc.mViewBind.tvAge.text.toString())
    }

    /** The gender field's dialog: female tapped and OK put the female label on the field. */
    @Test
    fun genderPickedInDialogShowsItsLabel() {
        val calc = Robolectric.buildActivity(BMICalculateActivity::class.java).setup().get()
        calc.mViewBind.tvGender.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = DialogEditGenderBinding.bind(
            calc.supportFragmentManager.fragments.filterIsInstance<EditGenderDialog>().single().requireView())
        dialog.femaleIcon.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)   // the choice is taken when the indicator's slide ends
        dialog.okText.performClick()
        assertEquals(calc.getString(R.string.step_count_NewUserGuid_Female), calc.mViewBind.tvGender.text.toString())
    }

    /**
     * Opens the field's input dialog and confirms a value in it; inches is set only for the
     * imperial height, whose dialog has a second input for inches.
     */
    private fun enter(activity: BMICalculateActivity, field: android.view.View, value: String, inches: String? = null) {
        field.performClick()
        ShadowLooper.idleMainLooper()
        // The last input dialog in the fragment list is taken, so if an earlier one is still
        // attached the newest one is the one filled in.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommonInputDialog<*>>().last()
        dialog.binding!!.etInput.setText(value)
        inches?.let { dialog.binding!!.etInput2.setText(it) }
        dialog.binding!!.tvOk.performClick()
        // Runs what the OK click posted, so the field and the stored user values are updated
        // before the caller reads them.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Each poll removes one started intent from the queue, so intents for other screens that come
     * first are dropped, and only a match for the given class name is returned.
     */
    private fun waitForActivity(app: android.app.Application, name: String): android.content.Intent {
        var found: android.content.Intent? = null
        waitFor {
            found = shadowOf(app).nextStartedActivity
            found != null && found!!.component!!.className == name
        }
        return found!!
    }

    /**
     * Up to 200 rounds, each moving the main looper's clock 100 ms and sleeping 20 ms: about 20 s
     * of looper time and at least 4 s of real time before the test fails with "timed out".
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) return
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** A lone decimal point confirmed in the feet and the weight fields counts as 0: 0 ft 8 in is kept as 20.3 cm. */
    @Test
    fun loneDecimalPointCountsAsZero() {
        AppPreferences.setUnitSystem(1)
        val calc = Robolectric.buildActivity(BMICalculateActivity::class.java).setup().get()
        // 0 ft 8 in is 8 × 2.54 = 20.32 cm, checked with a 0.05 tolerance.
        enter(calc, calc.mViewBind.tvHeight, ".", "8")
        assertEquals(20.3f, calc.userInfo.height, 0.05f)
        enter(calc, calc.mViewBind.llWeight, ".")
        assertEquals(0f, calc.userInfo.weight, 0f)
    }
}
