package host

import android.graphics.Rect
import android.hardware.Camera
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.UtilsFileProvider
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerStandIn
import java.time.Duration
import java.time.LocalTime
import java.util.concurrent.TimeUnit

/** What the test classes share: the host's set-up steps, its wait with the main looper turning, and the device's inputs. */
object TestHost {

    /** Creates utilcode's provider as the system does from the manifest (it initialises Utils). */
    @JvmStatic
    fun createUtilsProvider() {
        Robolectric.buildContentProvider(UtilsFileProvider::class.java).create()
    }

    /** Sleeps while the clock is in a day's last [minutesBefore] or first [minutesAfter] minutes, so what follows falls on one day. */
    @JvmStatic
    @JvmOverloads
    fun awayFromMidnight(minutesBefore: Int, minutesAfter: Int = 0) {
        while (LocalTime.now().toSecondOfDay().let { it >= 86400 - minutesBefore * 60 || it < minutesAfter * 60 }) Thread.sleep(1000)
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

    /** What the app's server stand-in received at [path] (the bodies posted there), in order. */
    @JvmStatic
    fun serverReceived(path: String): List<String> {
        val shared = ServerStandIn::class.java.getDeclaredField("shared").apply { isAccessible = true }.get(null) as ServerStandIn
        return shared.records[path].orEmpty()
    }

    /** The value of [owner]'s private field [name]. */
    @JvmStatic
    fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /** A finger's drag on [view] from [fromY] to [toY]: down, one move, up. */
    @JvmStatic
    fun drag(view: View, fromY: Float, toY: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, fromY, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10f, toY, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10f, toY, 0))
    }

    /** A finger's tap on the middle of [view] as its window gets it, so only a laid-out, shown view takes it. */
    @JvmStatic
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Scrolls [view] into a window that may be too short for it, as a user does, and asserts it is shown whole. */
    @JvmStatic
    fun scrollIntoWindow(view: View) {
        val main = shadowOf(Looper.getMainLooper())
        main.idleFor(Duration.ofMillis(100))   // the page lays out what changed
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        main.idleFor(Duration.ofMillis(100))
        assertShownWhole(view)
    }

    /** Asserts [view] is laid out and shown whole in the window where it is now, without scrolling. */
    @JvmStatic
    fun assertShownWhole(view: View) {
        val shown = Rect()
        assertTrue(view.toString(), view.getGlobalVisibleRect(shown) && view.height > 0 && shown.height() == view.height && shown.width() == view.width)
    }

    /**
     * A user's tap on [view] on a window that may be too short for it: scrolls it into the window, asserts it is shown
     * whole, runs [check], taps it where it is and runs the click that the view posts after the finger's up.
     */
    @JvmStatic
    @JvmOverloads
    fun scrollToAndTap(view: View, check: () -> Unit = {}) {
        scrollIntoWindow(view)
        check()
        tap(view)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The host's camera: NV21 preview frames of a reddened fingertip whose brightness pulses at 1.2 Hz (72 a
     * minute), one per 33 ms of the main looper, from [fromMillis] while [done] is false and before [untilMillis].
     * Returns the time reached.
     */
    @JvmStatic
    fun pulseOnCamera(camera: Camera, fromMillis: Long, untilMillis: Long, done: () -> Boolean): Long {
        val size = camera.parameters.previewSize
        val pixels = size.width * size.height
        val frame = ByteArray(pixels * 3 / 2)
        for (i in pixels until frame.size step 2) { frame[i] = 170.toByte(); frame[i + 1] = 128.toByte() }
        var t = fromMillis
        while (!done() && t < untilMillis) {
            frame.fill((150 + 20 * Math.sin(2 * Math.PI * 1.2 * t / 1000.0)).toInt().toByte(), 0, pixels)
            shadowOf(camera).invokePreviewCallback(frame)
            ShadowLooper.idleMainLooper(33, TimeUnit.MILLISECONDS)
            t += 33
        }
        return t
    }
}
