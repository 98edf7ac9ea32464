package com.norbefen.ui.activity

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.util.date.MmkvHolder
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.activity.main.MainBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
}
