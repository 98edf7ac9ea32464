package com.norbefen.ui.activity.fitness

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.github.mikephil.charting.charts.LineChart
import com.healthapplines.android.pedometer.R
import app.prefs.AppPreferences
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessGoDetailEntity
import com.norbefen.db.entity.FitnessGoEntity
import com.norbefen.db.entity.GoState
import com.norbefen.db.entity.GoType
import com.norbefen.ui.activity.fitness.share.ZalraLixShareActivity
import host.TestHost
import kotlinx.coroutines.runBlocking
import markers.FitnessAltMarkerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A stored outdoor session opens on its result page with the route's distance, per-km splits and cadence chart. */
@RunWith(RobolectricTestRunner::class)
class ZalraLixDetailActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { stubs.server.ServerStandIn.startForApp() }
    }

    @Test
    fun storedSessionShowsDistanceAndSplits() {
        val detail = openStoredSession()
        assertEquals("2.5", detail.findViewById<android.widget.TextView>(R.id.tv_distance).text.toString())
        val splits = detail.findViewById<RecyclerView>(R.id.rv_km_dur)
        assertEquals(2, splits.adapter!!.itemCount)
        assertEquals("6'00\"", detail.findViewById<android.widget.TextView>(R.id.tv_km_avg_pace).text.toString())
    }

    /** The plan's picture keeps an icon's size: it, the plan's name and distance fit in the window together. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun planNameAndDistanceShowBesideItsPicture() {
        val detail = openStoredSession()
        val picture = detail.findViewById<android.widget.ImageView>(R.id.iv_type)
        assertTrue(TestHost.idleUntil { picture.drawable != null })
        TestHost.scrollIntoWindow(picture.parent as android.view.View)   // the header: picture, date, distance, name
        assertEquals("2.5", detail.findViewById<android.widget.TextView>(R.id.tv_distance).text.toString())
        assertTrue(detail.findViewById<android.widget.TextView>(R.id.tv_name).text.isNotEmpty())
    }

    /** A tap on the cadence chart shows the tapped point's steps per minute in the app's marker. */
    @Test
    fun tapOnCadenceChartShowsPointInMarker() {
        val detail = openStoredSession()
        val chart = detail.findViewById<LineChart>(R.id.chart)
        assertEquals("166", detail.findViewById<android.widget.TextView>(R.id.tv_frequency_highest).text.toString())
        chart.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY))
        chart.layout(0, 0, 1000, 600)
        val canvas = Canvas(Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888))
        chart.draw(canvas)
        for ((x, shown) in listOf(0f to "0", 1000f to "166")) {   // the origin point, then the last minute's
            val now = SystemClock.uptimeMillis()
            chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 300f, 0))
            chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 300f, 0))
            chart.draw(canvas)
            assertEquals(shown, (chart.marker as FitnessAltMarkerView).contentText.text.toString())
        }
    }

    /** The expand button opens the route on the full map; its location button is bound once the route is drawn. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun expandOpensRouteOnFullMap() {
        val detail = openStoredSession()
        TestHost.tap(detail.findViewById(R.id.iv_location_full))
        shadowOf(Looper.getMainLooper()).idle()
        val full = Robolectric.buildActivity(FitnessMapFullActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val end = System.currentTimeMillis() + 5000
        while (!full.binding.ivLocationMap.hasOnClickListeners() && System.currentTimeMillis() < end) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(26, full.latLngs!!.size)
        assertTrue(full.binding.ivLocationMap.hasOnClickListeners())
    }

    /** Share opens the result's three pictures (data, route, long data) in the share pager; the data picture is drawn. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun shareShowsTheResultsThreePictures() {
        val detail = openStoredSession()
        TestHost.scrollToAndTap(detail.findViewById(R.id.btn_share_result))
        val share = Robolectric.buildActivity(ZalraLixShareActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val end = System.currentTimeMillis() + 5000
        while (share.binding.viewPager.adapter == null && System.currentTimeMillis() < end) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
        assertEquals(3, share.binding.viewPager.adapter!!.count)
        assertTrue(share.shareItemFragments[0].bitmap != null)
    }

    private fun openStoredSession(): ZalraLixDetailActivity {
        AppPreferences.unitSystem = 0   // metric, as the user sets it in My data
        val dao = SQLDatabase.getInstance().fitnessGoDao()
        val go = FitnessGoEntity(1_000L, GoType.PLAN_OUT, GoState.OVER, 900_000L, 2500, 900_000L, 900_000L,
            null, null, stubs.server.ServerStandIn.startForApp() + "/img/plan2001.png", 2)
        go.id = runBlocking { dao.insert(go) }
        // 26 points 0.1 km apart going north: 2.5 km at 6 min/km (36 s per point, a ms over against rounding).
        runBlocking {
            for (i in 0..25) dao.insertDetail(FitnessGoDetailEntity(go.id, i.toLong(), i * 100, i * 36_001L,
                10.0, 50.0 + i * 0.1 / 111.195, 0.0, 0L, 0, 0L))
        }

        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ZalraLixDetailActivity.ResultLauncher.start(host, go, true)
        val detail = Robolectric.buildActivity(ZalraLixDetailActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        val end = System.currentTimeMillis() + 5000
        while (detail.viewModel.minKmData.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
        return detail
    }
}
