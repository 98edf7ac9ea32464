/*
 * Exercises the permission screens and PermissionChecker under Robolectric, setting grants through
 * the application's shadow and feeding results back by hand. The first test opens the permission
 * manager from the Me tab. It expects the Health row to go from CLOSE to OPEN once activity
 * recognition is granted and the screen is resumed. The second checks which permissions the
 * location guide requests first. The third denies the camera, then twice routes a request through
 * a screen started for a result, expecting a denial and then a grant. Every wait goes through
 * waitFor, which idles the main looper and polls.
 */
package com.norbefen.ui.activity.permission

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.healthapplines.android.pedometer.R
import com.norbefen.model.PermissionInfo
import com.norbefen.model.PermissionStatus
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.activity.settings.PermissionsGuideActivity
import com.norbefen.ui.fragment.home.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import permission.PermissionCallback
import permission.PermissionChecker
import permission.PermissionGrantedCallback

/** Job 29: the permission manager, opened from the Me tab, lists the step permission and follows a grant on return. */
@RunWith(RobolectricTestRunner::class)
class PermissionManagerJobTest {
    @Test
    fun stepPermissionRowFollowsTheGrant() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The Me tab's permission row is clicked; the intent it starts is used to build the
        // manager screen.
        main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().binding!!.permissionManage.binding.root.performClick()
        val screen = Robolectric.buildActivity(PermissionManagerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        @Suppress("UNCHECKED_CAST")
        val rows = (screen.get().findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<PermissionInfo, *>)
        // Each call waits for rows, then single() requires exactly one row named Health and
        // returns its status.
        val health = { waitFor { rows.data.isNotEmpty() }; rows.data.single { it.name == "Health" }.status }
        assertEquals(PermissionStatus.CLOSE, health())
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // Resuming after the grant lets the screen read permissions again; the row is polled
        // because its update may land after resume returns.
        screen.pause().resume()
        waitFor { rows.data.single { it.name == "Health" }.status == PermissionStatus.OPEN }
        assertEquals(PermissionStatus.OPEN, health())
    }

    /** The location guide's button asks for foreground location alone first, as Android 11+ rejects it asked with background. */
    @Test
    fun locationGuideAsksForegroundLocationFirst() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val data = PermissionsGuideActivity.PermissionData(false, true, false)
        val guide = Robolectric.buildActivity(PermissionsGuideActivity::class.java,
            Intent(app, PermissionsGuideActivity::class.java).putExtra("keyPermissionData", data)).setup().get()
        guide.locationPermissionBinding.value.get.performClick()
        // The request is not made at once, so it is polled for rather than read straight away.
        waitFor { shadowOf(guide).lastRequestedPermission != null }
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(guide).lastRequestedPermission.requestedPermissions.toList())
    }

    /** The camera is refused for good, so the app's settings page opens: back from it, granted is heard only once the camera is granted there. */
    @Test
    fun settingsPageReportsGrantedOnlyForTheRefusedPermission() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PermissionChecker(activity).permission(Manifest.permission.CAMERA).request(object : PermissionCallback {
            override fun onGranted(allGranted: Boolean) {}
            override fun onDenied(permissions: ArrayList<String>, never: Boolean) {}
        })
        waitFor { shadowOf(activity).lastRequestedPermission != null }
        val asked = shadowOf(activity).lastRequestedPermission
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val heard = ArrayList<Boolean>()
        // Each visit records heard's size first, so its wait ends only when this visit's callback
        // adds an entry; the screen started for a result is answered with RESULT_CANCELED, so the
        // outcome hangs only on whether the camera is granted when control returns.
        val settingsVisit = {
            val before = heard.size
            PermissionChecker.requestPermission(activity, object : PermissionGrantedCallback {
                override fun onGranted() { heard.add(true) }
                override fun onDenied() { heard.add(false) }
            })
            waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
            waitFor { heard.size > before }
        }
        settingsVisit()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        settingsVisit()
        // The visit before the grant gives false; the one after it gives true.
        assertEquals(listOf(false, true), heard)
    }

    /**
     * Up to 50 rounds of idling the main looper, checking and sleeping 100 ms, about five seconds
     * in all; on timeout it returns quietly and leaves the failure to the caller's assertion.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
    }
}
