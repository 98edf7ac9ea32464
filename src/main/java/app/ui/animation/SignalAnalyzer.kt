package app.ui.animation

import android.animation.ValueAnimator
import android.hardware.Camera
import android.os.SystemClock
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.animation.LinearInterpolator

/**
 * Camera pulse engine: with the flash on and a finger over the lens, the red of each preview
 * frame rises and falls with the blood in the fingertip. Frames are averaged, kept over time,
 * their peaks counted, and the rate reported to the listener.
 */
@Suppress("DEPRECATION")
class SignalAnalyzer {
    companion object {
        /** How long a finger must stay on the camera for one measurement. */
        const val MEASURE_DURATION = 15000L
        /** Mean red above this with red over luma means the lens is covered by a finger. */
        private const val FINGER_RED_MIN = 90.0
        /** Peaks closer than this are one beat (200 bpm). */
        private const val MIN_BEAT_INTERVAL = 300L
        /** Intervals longer than this are a missed beat (40 bpm). */
        private const val MAX_BEAT_INTERVAL = 1500L
        /** Half width of the moving mean that removes the slow drift of the brightness. */
        private const val TREND_HALF_WINDOW = 750L
    }

    var listener: AnimationListener? = null
    var currentProgress: Int = 0
    var notifyEnabled: Boolean = false

    private var camera: Camera? = null
    private var surfaceCallback: SurfaceHolder.Callback? = null
    private var surfaceView: SurfaceView? = null
    private var animator: ValueAnimator? = null
    private var fingerOn: Boolean? = null
    private var lastBpm: Int = 0

    private val times = ArrayList<Long>()
    private val reds = ArrayList<Double>()

    /** RMSSD of the beat intervals of the last computed rate, in milliseconds. */
    var hrv: Double = 0.0
        private set

    private val previewCallback = Camera.PreviewCallback { data, cam ->
        val size = try {
            cam.parameters.previewSize
        } catch (e: Exception) {
            null
        }
        if (data != null && size != null) {
            analyzeFrame(data, size.width, size.height, SystemClock.elapsedRealtime())
        }
    }

    fun setCameraEnabled(enabled: Boolean, surfaceView: SurfaceView?) {
        stopCamera()
        if (!enabled || surfaceView == null) {
            return
        }
        val cam = try {
            Camera.open()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return
        camera = cam
        try {
            val params = cam.parameters
            params.flashMode = Camera.Parameters.FLASH_MODE_TORCH
            params.previewFormat = android.graphics.ImageFormat.NV21
            cam.parameters = params
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cam.setPreviewCallback(previewCallback)
        notifyEnabled = true
        this.surfaceView = surfaceView
        val holder = surfaceView.holder
        if (holder.surface?.isValid == true) {
            startPreview(cam, holder)
        } else {
            val callback = object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    camera?.let { startPreview(it, holder) }
                }

                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                }
            }
            surfaceCallback = callback
            holder.addCallback(callback)
        }
    }

    private fun startPreview(cam: Camera, holder: SurfaceHolder) {
        try {
            cam.setPreviewDisplay(holder)
            cam.startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopCamera() {
        notifyEnabled = false
        surfaceCallback?.let { surfaceView?.holder?.removeCallback(it) }
        surfaceCallback = null
        surfaceView = null
        camera?.let {
            try {
                it.setPreviewCallback(null)
                it.stopPreview()
                it.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        camera = null
        resetMeasurement()
        fingerOn = null
    }

    private fun resetMeasurement() {
        animator?.cancel()
        animator = null
        currentProgress = 0
        lastBpm = 0
        times.clear()
        reds.clear()
    }

    /**
     * One NV21 frame: the mean red (from the mean luma and mean V, R = Y + 1.402 (V - 128)) is
     * kept with its time. Called by the preview callback, and usable on its own.
     */
    fun analyzeFrame(data: ByteArray, width: Int, height: Int, timestamp: Long) {
        val pixels = width * height
        if (pixels <= 0 || data.size < pixels) return
        var ySum = 0L
        for (i in 0 until pixels) {
            ySum += data[i].toInt() and 0xFF
        }
        var vSum = 0L
        var vCount = 0
        var i = pixels
        while (i < data.size) {
            vSum += data[i].toInt() and 0xFF
            vCount++
            i += 2
        }
        val y = ySum.toDouble() / pixels
        val v = if (vCount > 0) vSum.toDouble() / vCount else 128.0
        val red = y + 1.402 * (v - 128.0)

        val covered = red >= FINGER_RED_MIN && v > 128.0
        if (covered != fingerOn) {
            fingerOn = covered
            if (!covered) resetMeasurement()
            listener?.onAnimatingChanged(covered)
        }
        if (!covered) return

        times.add(timestamp)
        reds.add(red)
        if (animator == null) {
            startProgress()
        }
        val bpm = computeBpm()
        if (bpm > 0 && bpm != lastBpm) {
            lastBpm = bpm
            listener?.onTargetChanged(bpm)
        }
    }

    private fun startProgress() {
        val anim = ValueAnimator.ofInt(0, 100)
        anim.duration = MEASURE_DURATION
        anim.interpolator = LinearInterpolator()
        anim.addUpdateListener(ProgressAnimatorListener(this, { finishMeasurement() }, anim))
        animator = anim
        anim.start()
    }

    private fun finishMeasurement() {
        val bpm = computeBpm()
        listener?.onStepChanged(bpm)
    }

    /**
     * Rate from the kept samples: drift removed by a moving mean, lightly smoothed, peaks at least
     * MIN_BEAT_INTERVAL apart, and 60000 over the median beat interval. 0 while too few beats.
     */
    fun computeBpm(): Int {
        val n = reds.size
        if (n < 5) return 0
        val prefix = DoubleArray(n + 1)
        for (k in 0 until n) prefix[k + 1] = prefix[k] + reds[k]
        val detrended = DoubleArray(n)
        var lo = 0
        var hi = 0
        for (k in 0 until n) {
            while (times[k] - times[lo] > TREND_HALF_WINDOW) lo++
            while (hi + 1 < n && times[hi + 1] - times[k] <= TREND_HALF_WINDOW) hi++
            detrended[k] = reds[k] - (prefix[hi + 1] - prefix[lo]) / (hi - lo + 1)
        }
        val smooth = DoubleArray(n)
        for (k in 0 until n) {
            val a = maxOf(0, k - 1)
            val b = minOf(n - 1, k + 1)
            var s = 0.0
            for (j in a..b) s += detrended[j]
            smooth[k] = s / (b - a + 1)
        }
        var sq = 0.0
        for (value in smooth) sq += value * value
        val threshold = 0.5 * Math.sqrt(sq / n)

        val peaks = ArrayList<Int>()
        for (k in 1 until n - 1) {
            if (smooth[k] > threshold && smooth[k] >= smooth[k - 1] && smooth[k] > smooth[k + 1]) {
                val last = peaks.lastOrNull()
                if (last != null && times[k] - times[last] < MIN_BEAT_INTERVAL) {
                    if (smooth[k] > smooth[last]) peaks[peaks.size - 1] = k
                } else {
                    peaks.add(k)
                }
            }
        }
        val intervals = ArrayList<Long>()
        for (k in 1 until peaks.size) {
            val d = times[peaks[k]] - times[peaks[k - 1]]
            if (d in MIN_BEAT_INTERVAL..MAX_BEAT_INTERVAL) intervals.add(d)
        }
        if (intervals.size < 3) return 0
        var diffSq = 0.0
        for (k in 1 until intervals.size) {
            val d = (intervals[k] - intervals[k - 1]).toDouble()
            diffSq += d * d
        }
        hrv = Math.sqrt(diffSq / (intervals.size - 1))
        val sorted = intervals.sorted()
        val median = if (sorted.size % 2 == 1) {
            sorted[sorted.size / 2].toDouble()
        } else {
            (sorted[sorted.size / 2 - 1] + sorted[sorted.size / 2]) / 2.0
        }
        return Math.round(60000.0 / median).toInt()
    }
}
