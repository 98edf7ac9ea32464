package com.norbefen.ui.activity.weather

import android.os.Looper
import android.widget.TextView
import app.ui.weather.WeatherUiRefresher
import app.weather.location.CityOrient
import app.weather.unit.WeatherUnitPopup
import com.healthapplines.android.pedometer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Weather for the saved position comes from the stand-in and is shown in °C, then in °F. */
@RunWith(RobolectricTestRunner::class)
class WeatherParticularsActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            stubs.server.ServerStandIn.startForApp()
        }
    }

    @Test
    fun showsWeatherOfPositionInCelsiusAndFahrenheit() {
        // London in the stand-in's data: 8 to 14 °C.
        runBlocking { CityOrient.saveManualLocation(true, "London", "London", "London", "London", -0.1275, 51.5072) }
        val activity = Robolectric.buildActivity(WeatherParticularsActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 8000
        while (activity.currentInfo == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("14°/8°", activity.binding.tvTempRange.text.toString())

        val popup = WeatherUnitPopup(activity, WeatherUiRefresher(activity))
        popup.contentView.findViewById<TextView>(R.id.tv_unit_f).performClick()
        assertEquals("57°/46°", activity.binding.currentRangeText.text.toString())
        assertEquals(activity.getString(R.string.App_Weather_Unit_F), activity.binding.unitText.text.toString())
        popup.contentView.findViewById<TextView>(R.id.tv_unit_c).performClick()
        assertEquals("14°/8°", activity.binding.currentRangeText.text.toString())
    }
}
