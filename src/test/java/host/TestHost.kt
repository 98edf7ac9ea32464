package host

import com.blankj.utilcode.util.UtilsFileProvider
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** What the test classes share: the host's set-up steps and its wait with the main looper turning. */
object TestHost {

    /** Creates utilcode's provider as the system does from the manifest (it initialises Utils). */
    @JvmStatic
    fun createUtilsProvider() {
        Robolectric.buildContentProvider(UtilsFileProvider::class.java).create()
    }

    /**
     * Polls [done] up to [seconds] * 10 times, sleeping 100 ms and idling the main looper between checks.
     * Returns whether [done] holds at the end.
     */
    @JvmStatic
    fun idleUntil(seconds: Int = 10, done: () -> Boolean): Boolean {
        repeat(seconds * 10) {
            if (done()) return true
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        return done()
    }
}
