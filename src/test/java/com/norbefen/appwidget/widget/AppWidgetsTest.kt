package com.norbefen.appwidget.widget

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.step.StepCountControl
import app.step.StepMetrics
import app.widget.WidgetUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.WalkEntity
import com.norbefen.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread

/**
 * Each of the nine widgets, placed, is drawn by its provider with today's stored steps; widget 9 (featured)
 * shows its VIP lock to an unpaid user and opens the app with its type.
 */
@RunWith(RobolectricTestRunner::class)
class AppWidgetsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            stubs.server.ServerStandIn.startForApp()
        }
    }

    @Test
    fun placedWidgetsShowTodaySteps() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        thread {
            SQLDatabase.getInstance().walkDao().deleteAll()
            SQLDatabase.getInstance().walkDao().insert(WalkEntity(0, date.substring(0, 7), date, 1, 1234, 6000, System.currentTimeMillis()))
        }.join()
        StepCountControl.instance = StepCountControl() // as in a fresh process: the widgets load today's rows themselves

        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val ids = WidgetUtils.WidgetType.values().associate { type ->
            val layout = context.resources.getIdentifier("layout_app_widget_${type.id}", "layout", context.packageName)
            type.id to widgets.createWidget(type.providerClass, layout)
        }
        // Widgets 5 and 7 update once their database/weather reads are back.
        fun steps() = ids.mapValues { widgets.getViewFor(it.value).findViewById<TextView>(R.id.tv_steps).text.toString() }
        val end = System.currentTimeMillis() + 8000
        while (steps().values.any { it != "1234" } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val views = ids.mapValues { widgets.getViewFor(it.value) }
        for ((id, view) in views) {
            assertEquals("widget $id", "1234", view.findViewById<TextView>(R.id.tv_steps).text.toString())
        }

        // Robolectric's en-US starts the app in imperial units: widget 2 shows the distance in miles.
        assertEquals(StepMetrics.getDistanceMiles(1234).toString(), views.getValue(2).findViewById<TextView>(R.id.tv_km).text.toString())

        // Widget 7's days lie in the groups it hides when it has no weather.
        assertEquals(R.id.ll_weather_2, (views.getValue(7).findViewById<View>(R.id.tv_time_2).parent as View).id)

        val featured = views.getValue(9)
        assertEquals(View.VISIBLE, featured.findViewById<View>(R.id.ll_vip).visibility)
        featured.findViewById<View>(R.id.root).performClick()
        val open = shadowOf(context).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, open.component!!.className)
        assertEquals(9, open.getIntExtra("key_widget_type", -1))
    }
}
