package app.crash

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.AppUtils
import host.TestHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** An OutOfMemoryError reaching the app's crash handler is recorded through the app's own Crashlytics, then the app exits. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.blankj.utilcode.util"], shadows = [CrashHandlerTest.HostExit::class])
class CrashHandlerTest {

    /** The host's end of the process: AppUtils.exitApp calls System.exit, which would end the test run. */
    @Implements(AppUtils::class)
    class HostExit {
        companion object {
            var exited = false

            @JvmStatic
            @Implementation
            fun exitApp() {
                exited = true
            }
        }
    }

    @Test
    fun outOfMemoryIsRecordedThroughCrashlytics() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Crashlytics is that of the default FirebaseApp the app made at start from its own Firebase resources.
        CrashHandler().uncaughtException(Thread.currentThread(), OutOfMemoryError("Failed to allocate"))
        assertTrue(HostExit.exited)
        // Crashlytics writes the recorded error as an event of the open session, off the main thread.
        val events = { app.filesDir.walkTopDown().filter { it.isFile && it.name.startsWith("event") }.map { it.readText() }.toList() }
        assertTrue(TestHost.idleUntil { events().any { "java.lang.OutOfMemoryError" in it && "Failed to allocate" in it } })
    }
}
