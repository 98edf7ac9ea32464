package app.repository

import com.norbefen.model.CheckVersionInfo
import host.TestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
}
