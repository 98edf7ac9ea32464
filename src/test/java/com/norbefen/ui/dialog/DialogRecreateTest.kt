/*
 * Checks that dialogs and pages survive being rebuilt by the fragment machinery. The first test
 * passes each listed class name to FragmentFactory.instantiate, which builds the class by
 * reflection through its no-argument constructor and throws when it cannot, so one failing class
 * fails the whole test. The second test shows WaterTargetCompleteDialog in a bare
 * AppCompatActivity, recreates the activity and reads the amount from the instance that the
 * fragment manager rebuilt.
 */
package com.norbefen.ui.dialog

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentFactory
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.achieve.dialog.AchieveGetDialog
import com.norbefen.ui.activity.fitness.share.item.ShareItemFragment
import host.TestHost
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** After a rotation or a process restore the system recreates each shown dialog or page through its no-argument constructor. */
@RunWith(RobolectricTestRunner::class)
class DialogRecreateTest {
    @Before
    fun providers() {
        TestHost.createUtilsProvider()
    }

    @Test
    fun systemCanRecreateEachDialog() {
        // Each instance is built and dropped at once: nothing is attached or shown, and nothing
        // beyond construction is checked.
        listOf(
            AchieveGetDialog::class, ShareItemFragment::class, HWInputDialog::class, PermissionGuideDialog::class,
            CameraPermissionsDialog::class, CommonBottomScrollListDialog::class, CommonBottomTipDialog::class,
            CommonInputDialog::class, CommonTipDialog::class, DateSelectDialog::class, EditGenderDialog::class,
            MusicAppPerGuideDialog::class, MusicAppSelectDialog::class, PermissionGuideDialog1::class,
            PickTimeBottomDialog::class, StaringDialog::class, TargetStepsDialog::class,
        ).forEach { FragmentFactory().instantiate(javaClass.classLoader!!, it.java.name) }
    }

    @Test
    fun waterGoalDialogKeepsItsAmountWhenRecreated() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        WaterTargetCompleteDialog(250) {}.showDialog(controller.get().supportFragmentManager)
        ShadowLooper.idleMainLooper()
        // recreate() tears the activity down and builds it again from its saved state, so the new
        // dialog is not made by the constructor call above and has to get 250 back some other way.
        val again = controller.recreate().get()
        ShadowLooper.idleMainLooper()
        val dialog = again.supportFragmentManager.fragments.filterIsInstance<WaterTargetCompleteDialog>().single()
        assertEquals("250ML", dialog.requireView().findViewById<TextView>(R.id.tv_drink_this_time).text.toString())
    }
}
