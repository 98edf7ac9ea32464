/*
 * Feeds SignalAnalyzer a run of synthetic camera frames and checks through its AnimationListener
 * callbacks that an uncovered lens ends the measurement. Each loop step writes one frame, hands it
 * to analyzeFrame with a timestamp, then advances the main looper by the same 33 ms, so work the
 * analyzer posts runs in step with frame time. At the end the covered flag must be off,
 * currentProgress 0 and onStepChanged never called.
 */
package app.ui.animation

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.util.concurrent.TimeUnit

/** A finger lifted from the lens mid-measurement stops it: progress goes back to 0 and no reading is given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignalAnalyzerTest {
    @Test
    fun liftedFingerResetsTheMeasurement() {
        val width = 40
        val height = 30
        var covered = false
        var finalBpm = -1
        // A paused Choreographer runs frame callbacks only as the looper's clock is advanced by
        // idleFor below.
        ShadowChoreographer.setPaused(true)
        val analyzer = SignalAnalyzer()
        analyzer.listener = object : AnimationListener {
            override fun onAnimatingChanged(isAnimating: Boolean) { covered = isAnimating }
            override fun onTargetChanged(target: Int) {}
            override fun onStepChanged(currentStep: Int) { finalBpm = currentStep }
            override fun onProgress(percentage: Int) {}
            override fun onComplete() {}
        }
        analyzer.notifyEnabled = true
        // A frame is width × height luma bytes followed by half as many chroma bytes, the 4:2:0
        // layout.
        val frame = ByteArray(width * height * 3 / 2)
        var time = 0L
        // 5 s of a pulsing fingertip, then 15 s of an uncovered (dark, grey) lens.
        while (time < 20000L) {
            val onLens = time < 5000L
            // On the lens, luma swings 150 ± 20 at 1.2 Hz, a 72 bpm pulse; off it a flat 40 stands
            // for a dark lens.
            val y = if (onLens) (150 + 20 * Math.sin(2 * Math.PI * 1.2 * time / 1000.0)).toInt() else 40
            frame.fill(y.toByte(), 0, width * height)
            // Chroma 128 is neutral grey, while 170 gives the covered frames their colour.
            frame.fill((if (onLens) 170 else 128).toByte(), width * height, frame.size)
            analyzer.analyzeFrame(frame, width, height, time)
            time += 33
            shadowOf(Looper.getMainLooper()).idleFor(33, TimeUnit.MILLISECONDS)
        }
        assertFalse(covered)
        assertEquals(0, analyzer.currentProgress)
        // finalBpm still at its starting -1 shows no reading was ever reported.
        assertEquals(-1, finalBpm)
    }
}
