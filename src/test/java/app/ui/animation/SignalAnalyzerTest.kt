package app.ui.animation

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.util.concurrent.TimeUnit

/** Frames whose brightness pulses 72 times a minute, at 30 a second, give about 72 bpm. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignalAnalyzerTest {
    @Test
    fun pulseAt72PerMinuteReads72Bpm() {
        val width = 40
        val height = 30
        var covered = false
        var finalBpm = -1
        // Animation frames wait for the clock, so the 15 s progress runs with the frames fed.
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
        val frame = ByteArray(width * height * 3 / 2)
        var time = 0L
        while (finalBpm < 0 && time < 30000L) {
            val y = (150 + 20 * Math.sin(2 * Math.PI * 1.2 * time / 1000.0)).toInt().toByte()
            frame.fill(y, 0, width * height)
            for (i in width * height until frame.size step 2) {
                frame[i] = 170.toByte()
                frame[i + 1] = 128.toByte()
            }
            analyzer.analyzeFrame(frame, width, height, time)
            time += 33
            shadowOf(Looper.getMainLooper()).idleFor(33, TimeUnit.MILLISECONDS)
        }
        assertTrue(covered)
        assertEquals(72.0, finalBpm.toDouble(), 2.0)
    }
}
