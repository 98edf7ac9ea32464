/*
 * Walks the body-fat flow across three activities. The stored profile and a weight typed into the
 * BMI screen's input dialog feed the calculation. Each later screen is built from the Intent the
 * earlier one started, and the result view's text is checked.
 */
package com.norbefen.ui.activity.bf

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.bmi.BMICalculateActivity
import com.norbefen.ui.dialog.CommonInputDialog
import com.norbefen.ui.view.BodyFatResultView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** Recalculating the body fat of a man born 42 years ago, of 180 cm with 81 kg entered, gives 23.5 % (his stored birth date sets the age). */
@RunWith(RobolectricTestRunner::class)
class BodyFatCalculateActivityTest {
    @Test
    fun recalculationShowsBodyFatRate() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppPreferences.setUnitSystem(0)
        AppPreferences.setUserGender(0)
        // The extra day back keeps the date clear of the birthday boundary, so the age reads 42.
        AppPreferences.setBirthTime(Calendar.getInstance().apply { add(Calendar.YEAR, -42); add(Calendar.DATE, -1) }.timeInMillis)
        AppPreferences.setUserHeight(180f)
        val start = Intent(app, BMICalculateActivity::class.java).putExtra("from", 1)
        val calc = Robolectric.buildActivity(BMICalculateActivity::class.java, start).setup().get()
        calc.mViewBind.llWeight.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = calc.supportFragmentManager.fragments.filterIsInstance<CommonInputDialog<*>>().single()
        // The weight goes in as text. With unit system 0 set above, it is the 81 kg of the class
        // comment.
        dialog.binding!!.etInput.setText("81")
        dialog.binding!!.tvOk.performClick()
        // Save starts the body-fat screen, which started() finds among the recorded starts.
        calc.mViewBind.tvSave.performClick()

        // This screen is only set up. The result screen it starts is caught by the next started()
        // call.
        Robolectric.buildActivity(BodyFatCalculateActivity::class.java, started(app, BodyFatCalculateActivity::class.java)).setup()
        val result = started(app, BodyFatCalculateResultActivity::class.java)
        val shown = Robolectric.buildActivity(BodyFatCalculateResultActivity::class.java, result).setup().get()
        val view = shown.findViewById<BodyFatResultView>(R.id.bodyFatResult)
        assertEquals("23.5%", view.binding.tvBodyFatValue.text.toString())
    }

    /**
     * Drains recorded starts until one targets the given class. It runs up to 200 rounds of 100 ms
     * looper time plus a 10 ms sleep. Intents for other activities are consumed and dropped, and
     * if none matches it throws.
     */
    private fun started(app: Application, type: Class<*>): Intent {
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
            val next = shadowOf(app).nextStartedActivity ?: continue
            if (next.component!!.className == type.name) return next
        }
        throw AssertionError("${type.name} not started")
    }
}
