/*
 * Checks the wish button of the coming-soon screen: one click shows a toast with the thanks string
 * and leaves the activity finishing.
 */
package com.norbefen.ui.activity

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.healthapplines.android.pedometer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Job 39: the food-calories "coming soon" screen takes a wish, says thanks and closes. */
@RunWith(RobolectricTestRunner::class)
class DevelopmentJobTest {
    @Test
    fun makeAWishThanksAndCloses() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val screen = Robolectric.buildActivity(DevelopmentActivity::class.java).setup().get()
        screen.binding.tvMakeWish.performClick()
        // Idling the main looper lets posted work run before the toast is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // The text is read from the toast view's standard message TextView. The !! fails if the
        // latest toast has no view.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<android.widget.TextView>(android.R.id.message)
        assertEquals(app.getString(R.string.App_MakePlan63), toast.text.toString())
        assertTrue(screen.isFinishing)
    }
}
