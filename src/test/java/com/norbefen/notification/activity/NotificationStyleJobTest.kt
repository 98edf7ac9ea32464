package com.norbefen.notification.activity

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.util.date.MmkvHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.activity.othersetting.OtherSettingActivity
import com.norbefen.ui.fragment.home.MeFragment
import com.norbefen.ui.view.PwbSettingsItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 28: Me → reminder settings → notification bar style; the chosen style is kept. */
@RunWith(RobolectricTestRunner::class)
class NotificationStyleJobTest {
    @Test
    fun chosenBarStyleIsKept() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().binding!!.remindSet.binding.root.performClick()
        val settings = Robolectric.buildActivity(OtherSettingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settings.findViewById<PwbSettingsItemView>(R.id.item_permanent_notification_bar).binding.root.performClick()
        val style = Robolectric.buildActivity(PermanentNotificationStyleActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        style.findViewById<View>(R.id.cl_style_third).performClick()
        assertTrue(style.findViewById<View>(R.id.cl_style_third).isSelected)
        assertEquals(2, MmkvHolder.getInt(0, "key_permanent_notify_style_index", true))
    }
}
