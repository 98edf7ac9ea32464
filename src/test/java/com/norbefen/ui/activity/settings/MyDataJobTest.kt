/*
 * Drives the My data screen the way a user reaches it. The test clicks the Me tab's info row,
 * builds MyDataActivity from the intent that click started, and opens the height dialog. It then
 * sets the dialog's two pickers and confirms. Last, it checks both the stored preference and the
 * row's displayed text.
 */
package com.norbefen.ui.activity.settings

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import com.norbefen.databinding.DialogHwInputBinding
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.dialog.HWInputDialog
import com.norbefen.ui.fragment.home.MeFragment
import host.TestHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 6: My data, opened from the Me tab, takes a new height from its picker, keeps it and shows it. */
@RunWith(RobolectricTestRunner::class)
class MyDataJobTest {
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun heightEditedInMyDataIsKeptAndShown() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Fixed before any screen is built, so the pickers and formatting do not depend on a unit
        // setting left by another test.
        AppPreferences.unitSystem = 0
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().binding!!.myInfo.binding.root.performClick()
        val myData = Robolectric.buildActivity(MyDataActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        myData.binding.heightItem.binding.root.performClick()
        // The dialog is added by a fragment transaction, so the looper must run before the dialog
        // can be found.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = myData.supportFragmentManager.fragments.filterIsInstance<HWInputDialog>().single()
        DialogHwInputBinding.bind(dialog.requireView()).run {
            // The whole part 182 and the decimal part 5 are expected to be stored as 182.5.
            integerPicker.value = 182
            decimalPicker.value = 5
            TestHost.tap(tvOk)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(182.5f, AppPreferences.userHeight, 0.01f)
        // Compares with the app's own formatter rather than a literal, so only the shown text is
        // tested, not its format.
        assertEquals(AppPreferences.formatHeight(182.5f), myData.binding.heightItem.binding.tvContent.text.toString())
    }
}
