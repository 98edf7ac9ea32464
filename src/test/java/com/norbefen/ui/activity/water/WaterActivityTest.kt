package com.norbefen.ui.activity.water

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.prefs.AppPreferences
import app.util.date.MmkvHolder
import com.google.gson.reflect.TypeToken
import com.healthapplines.android.pedometer.R
import com.norbefen.db.SQLDatabase
import com.norbefen.databinding.DialogPickTimeBinding
import com.norbefen.db.entity.DrinkWaterEntity
import com.norbefen.model.DrinkWaterTime
import com.norbefen.ui.dialog.PickTimeBottomDialog
import host.TestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Water intake: a drink from WaterActivity is stored in DrinkWaterDao and counted against the target. */
@RunWith(RobolectricTestRunner::class)
class WaterActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            stubs.server.ServerStandIn.startForApp()
        }
    }

    /** Today as the screens read it: a test started in a day's last minute waits for the next day, so it spans no midnight. */
    private val today = run {
        TestHost.awayFromMidnight(1)
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
    }
    private val target get() = AppPreferences.userWaterCups * AppPreferences.userWaterCapacity

    /** WaterSetActivity with its reminder list loaded and laid out. */
    private fun reminderScreen() = Robolectric.buildActivity(WaterSetActivity::class.java).setup().get().also {
        val list = it.mViewBind.rvWaterTime
        settle { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
    }

    /** Runs the main looper until the Room/IO work the screens started has come back. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun todayTotal() = runBlocking { SQLDatabase.getInstance().drinkWaterDao().query(today).sumOf { it.value } }

    /** On a 360x800 dp window the drink screen shows the water level, the amount and the ruler; dragging sets the amount stored. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun drinkIsStoredAndCountedAgainstTarget() {
        val water = Robolectric.buildActivity(WaterActivity::class.java).setup().get()
        settle { water.mViewBind.tvResidue.text.toString() == "${target}ML" } // the screen's first load has come back
        water.mViewBind.tvDrinking.performClick()
        val drinkIntent = shadowOf(water).nextStartedActivityForResult
        assertEquals(WaterDrinkActivity::class.java.name, drinkIntent.intent.component!!.className)

        MmkvHolder.putBoolean("WaterDrinkActivity_Guide", false, false) // the drag guide was seen
        val drink = Robolectric.buildActivity(WaterDrinkActivity::class.java, drinkIntent.intent).setup().get()
        val level = drink.findViewById<View>(R.id.fl_water_ball)
        val amount = drink.findViewById<TextView>(R.id.tv_value)
        shadowOf(Looper.getMainLooper()).idle()
        listOf(level, amount, drink.findViewById(R.id.view_ruler)).forEach(TestHost::assertShownWhole)
        assertEquals(drink.getColor(R.color.color_water), (level.background as ColorDrawable).color)
        assertEquals("${AppPreferences.userWaterCapacity}ML", amount.text.toString())
        val full = level.height
        TestHost.drag(drink.findViewById(R.id.iv_touch), 400f, 600f) // the level drops 200 px
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(full - 200, level.height)
        TestHost.drag(drink.findViewById(R.id.iv_touch), 600f, 550f) // and rises 50 px
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(full - 150, level.height)
        TestHost.assertShownWhole(level)
        val drunk = amount.text.toString().removeSuffix("ML").toInt()
        assertTrue(drunk in 10 until AppPreferences.userWaterCapacity)
        TestHost.tap(drink.findViewById(R.id.iv_drink))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(drink).resultCode)
        settle { todayTotal() > 0 }
        assertEquals(drunk, todayTotal())

        shadowOf(water).receiveResult(drinkIntent.intent, Activity.RESULT_OK, null)
        settle { water.mViewBind.tvResidue.text.toString() == "${target - drunk}ML" }
        assertEquals("${target - drunk}ML", water.mViewBind.tvResidue.text.toString())
    }

    /** WaterSetActivity lists each reminder by its time of day; one switched off is stored with the reminder times, so it survives a restart. */
    @Test
    fun reminderSwitchedOffIsStored() {
        val set = reminderScreen()
        val list = set.mViewBind.rvWaterTime
        assertEquals("20:00", list.getChildAt(6).findViewById<TextView>(R.id.tv_time).text.toString())
        list.getChildAt(0).findViewById<SwitchCompat>(R.id.switch_view).performClick()
        val stored = MmkvHolder.getObject("key_user_water_times", object : TypeToken<ArrayList<DrinkWaterTime>>() {}) { arrayListOf() }
        assertEquals(listOf(false, true), stored.take(2).map { it.isOn })
    }

    /** With today's total at cups × capacity the target is met: the drink button opens nothing. */
    @Test
    fun reachedTargetStopsDrinking() {
        runBlocking {
            SQLDatabase.getInstance().drinkWaterDao().insertOrUpdate(DrinkWaterEntity(0, today, System.currentTimeMillis(), target))
        }
        val water = Robolectric.buildActivity(WaterActivity::class.java).setup().get()
        settle { water.mViewBind.tvResidue.text.toString() == "0ML" }
        assertEquals("0ML", water.mViewBind.tvResidue.text.toString())
        assertEquals(water.getString(R.string.App_Water_Complete), water.mViewBind.tvDrinkingBtn.text.toString())
        water.mViewBind.tvDrinking.performClick()
        assertNull(shadowOf(water).nextStartedActivity)
    }

    /** A reminder's time changed in the picker is stored with the reminder times, so it survives a restart. */
    @Test
    fun reminderTimeEditedIsStored() {
        val set = reminderScreen()
        val list = set.mViewBind.rvWaterTime
        val before = set.adapter.data[0].time
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = DialogPickTimeBinding.bind(
            set.supportFragmentManager.fragments.filterIsInstance<PickTimeBottomDialog>().single().requireView())
        val hour = picker.timePicker.getChildAt(3)
        TestHost.drag(hour, 10f, 10f + 90 * hour.resources.displayMetrics.density)   // the hour wheel a row on
        picker.confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(before, set.adapter.data[0].time)
        val stored = MmkvHolder.getObject("key_user_water_times", object : TypeToken<ArrayList<DrinkWaterTime>>() {}) { arrayListOf() }
        assertEquals(set.adapter.data.map { it.time }, stored.map { it.time })
    }
}
