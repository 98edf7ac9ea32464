package com.norbefen.ui.activity.weather

import android.Manifest
import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.network.UserCenter
import app.weather.location.CityOrient
import app.weather.location.OrientLocationCallback
import com.healthapplines.android.pedometer.R
import com.norbefen.network.news.entity.LocationReq
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.activity.weather.model.City
import com.norbefen.ui.fragment.home.StepFragment
import host.TestHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import positioning.LocationClient
import java.util.concurrent.TimeUnit

/** Weather for the located city comes from the stand-in, on the home card and the details, in °C and then °F. */
@RunWith(RobolectricTestRunner::class)
class WeatherParticularsActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            stubs.server.ServerStandIn.startForApp()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The host creates the manifest's providers as the system does (utilcode's initialises Utils), and the guest the
     * splash signs in comes first: requests the screens send at once without a token would each make a guest and
     * switch the app (and the user's store, which keeps the city) from one to the other while the test runs.
     */
    @Before
    fun providers() {
        TestHost.createUtilsProvider()
        runBlocking { UserCenter.syncThirdLoginUser(null) }
    }

    /**
     * A fix at Canberra: the city is found and saved, the card and the details show its weather (15 to 28 °C), the
     * articles' white titles read on their ground, the unit switch turns both to °F (tomorrow's row too) and back.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun locatedCityWeatherShownInCelsiusThenFahrenheit() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = -35.28; longitude = 149.13 }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val card = home.get().supportFragmentManager.fragments.filterIsInstance<StepFragment>().single().binding!!.weatherView.binding
        TestHost.idleUntil { card.temperatureText.text.isNotEmpty() }
        assertEquals("Canberra", runBlocking { CityOrient.getCity() }?.cityName)

        val details = Robolectric.buildActivity(WeatherParticularsActivity::class.java).setup().get()
        TestHost.idleUntil { details.currentInfo != null && details.binding.tvLocation.text.isNotEmpty() }
        assertEquals("Canberra", details.binding.tvLocation.text.toString())
        assertEquals("28°/15°", details.binding.tvTempRange.text.toString())
        val articles = details.binding.viewScience.findViewById<RecyclerView>(R.id.recycler_view)
        TestHost.idleUntil { articles.childCount > 0 }
        val title = articles.getChildAt(0).findViewById<TextView>(R.id.tv_title)
        TestHost.scrollIntoWindow(title)
        val ground = generateSequence(title as View) { it.parent as? View }.mapNotNull { it.background as? ColorDrawable }.first { Color.alpha(it.color) == 255 }
        assertTrue(ColorUtils.calculateContrast(title.currentTextColor, ground.color) >= 4.5)

        TestHost.scrollToAndTap(details.binding.tvMore)
        TestHost.scrollToAndTap(shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.tv_unit_f))
        val fahrenheit = app.getString(R.string.App_Weather_Unit_F)
        assertEquals("82°/59°", details.binding.tvTempRange.text.toString())
        assertEquals(fahrenheit, details.binding.tvTempUnit.text.toString())
        assertEquals("82°/59°", details.binding.tvTomorrowTemp.text.toString())
        home.pause().resume()
        TestHost.idleUntil { card.unitText.text.toString() == fahrenheit }
        assertEquals(fahrenheit, card.unitText.text.toString())

        TestHost.scrollToAndTap(details.binding.tvMore)
        TestHost.scrollToAndTap(shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.tv_unit_c))
        assertEquals("28°/15°", details.binding.tvTomorrowTemp.text.toString())
    }

    /** The geocoder's city and the server's differ: the chooser lists both, and the pick becomes the shown city. */
    @Test
    fun chooserListsCandidatesAndPickIsShown() {
        runBlocking { CityOrient.saveManualLocation(true, "London", "London", "London", "London", -0.1275, 51.5072) }
        val details = Robolectric.buildActivity(WeatherParticularsActivity::class.java).setup().get()
        val server = runBlocking(Dispatchers.IO) { CityOrient().requestCityFromLocation(LocationReq(-35.28, 149.13)) }!!
        val geocoded = City("", "AU", -35.35, 149.23, "Queanbeyan", "New South Wales", "Queanbeyan", "New South Wales")
        runBlocking { OrientLocationCallback(true, null).onCityResolved(geocoded, server) }
        TestHost.idleUntil { details.locationDialog?.view != null }
        val rows = (details.locationDialog!!.requireView() as ViewGroup).children.map { it as TextView }.toList()
        assertEquals(listOf("Queanbeyan, New South Wales", "Canberra, Australian Capital Territory"), rows.map { it.text.toString() })
        rows[1].performClick()
        TestHost.idleUntil { details.binding.tvLocation.text.toString() == "Canberra" }
        assertEquals("Canberra", details.binding.tvLocation.text.toString())
    }

    /** GPS is on but no fix comes (indoors): within half a minute the lookup gives up with an error instead of waiting for ever. */
    @Test
    fun noFixEndsInAnError() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        var code = 0
        LocationClient().requestLocation(app, true, { c, _ -> code = c }, { })
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        assertEquals(-4, code)
    }
}
