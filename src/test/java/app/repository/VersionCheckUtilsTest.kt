package app.repository

import android.content.Intent
import android.view.View
import com.healthapplines.android.pedometer.R
import com.norbefen.model.CheckVersionInfo
import com.norbefen.ui.activity.VersionUpdateActivity
import com.norbefen.ui.activity.main.MainActivity
import host.TestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ServerStandIn
import util.AppVersion

/** The version check reads the server's newest version and caches it; only a higher inner version counts as new. */
@RunWith(RobolectricTestRunner::class)
class VersionCheckUtilsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            ServerStandIn.startForApp()
        }
    }

    /** The host creates the manifest's providers as the system does (utilcode's initialises Utils). */
    @Before
    fun providers() {
        TestHost.createUtilsProvider()
    }

    @Test
    fun checkVersionReadsAndCachesServerVersion() {
        val resp = runBlocking { VersionCheckUtils.checkVersion() }!!
        assertEquals("1.28.1", resp.info!!.version)
        assertEquals(17012801, resp.info!!.versionCode)
        assertEquals(resp, VersionCheckUtils.readCachedVersion())
    }

    @Test
    fun onlyHigherInnerVersionIsNew() {
        val info = CheckVersionInfo(0, 0, 1, "", "", "", "", "1.0", 0, "", "")
        info.hasNewVersion()
        assertFalse(info.copy(versionCode = AppVersion.value).hasNewVersion())
        assertTrue(info.copy(versionCode = AppVersion.value + 1).hasNewVersion())
    }

    /** Update on the screen the main screen opens starts the version's link; the served version has none, so the store page. */
    @Test
    fun updateOpensTheVersionLink() {
        val info = runBlocking { VersionCheckUtils.checkVersion() }!!.info
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.showUpdateDialog(info, {}, {}, {})
        val update = Robolectric.buildActivity(VersionUpdateActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        update.findViewById<View>(R.id.btn_update).performClick()
        val link = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("market://details?id=${main.packageName}", link.dataString)
        assertTrue(update.isFinishing)
    }
}
