/*
 * Drives the reminder settings through real activities under Robolectric. Each screen is built
 * from the Intent that the previous click started. The results are checked in what MmkvHolder
 * stores, not only on screen.
 */
package com.norbefen.notification.activity

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.util.date.MmkvHolder
import com.google.gson.reflect.TypeToken
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.activity.othersetting.OtherSettingActivity
import com.norbefen.ui.dialog.NotifySettingConfirmDialog
import com.norbefen.ui.fragment.home.MeFragment
import com.norbefen.ui.view.PwbSettingsItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Job 28: Me → reminder settings → notification bar style and general notifications; the choices are kept. */
@RunWith(RobolectricTestRunner::class)
class NotificationStyleJobTest {
    @Test
    fun chosenBarStyleIsKept() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().binding!!.remindSet.binding.root.performClick()
        // nextStartedActivity takes the Intent recorded by the click on the Me tab. Building from
        // it gives the settings screen the extras the app sent.
        val settings = Robolectric.buildActivity(OtherSettingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settings.findViewById<PwbSettingsItemView>(R.id.item_permanent_notification_bar).binding.root.performClick()
        val style = Robolectric.buildActivity(PermanentNotificationStyleActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        style.findViewById<View>(R.id.cl_style_third).performClick()
        assertTrue(style.findViewById<View>(R.id.cl_style_third).isSelected)
        // The third card has the zero-based index 2, and the value is already stored right after
        // the click.
        assertEquals(2, MmkvHolder.getInt(0, "key_permanent_notify_style_index", true))
    }

    /**
     * General notification settings list a switch for each push type; turning all off (confirmed) is stored where a
     * restart reads it, the rows' states when the screen is left.
     */
    @Test
    fun allNotificationsOffIsStored() {
        val screen = Robolectric.buildActivity(NotifyActSettingPwbActivity::class.java).setup()
        // 16 rows, one per push type; the stored map below must hold the same count.
        assertEquals(16, screen.get().mAdapter.itemCount)
        screen.get().findViewById<View>(R.id.sc_main_switch).performClick()
        // The confirm dialog is added through the fragment manager, so the main looper runs before
        // it is looked up by tag.
        ShadowLooper.idleMainLooper()
        val confirm = screen.get().supportFragmentManager.findFragmentByTag("NotifySettingConfirmDialog") as NotifySettingConfirmDialog
        confirm.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        // pause() drives the screen to onPause, and the per-row map is read only after it.
        screen.pause()
        assertFalse(MmkvHolder.getBoolean("key_all_notify_type_main_switch", true, true))
        // A missing key yields an empty map, which passes none { it } without checking anything.
        // The size check of 16 keeps that from hiding a failure.
        val rows = MmkvHolder.getObject("key_all_notify_type_switch", object : TypeToken<LinkedHashMap<Int, Boolean>>() {}, true) { LinkedHashMap() }
        assertEquals(16, rows.size)
        assertTrue(rows.values.none { it })
    }
}
