/*
 * Lets one three-slot object serve two callbacks: a player listener event that reports a video
 * input format change, and a map snapshot callback. The snapshot callback saves the bitmap as a
 * PNG in the host activity's external cache, stores the file path in a shared reference and runs a
 * follow-up task.
 */
package androidx.media3.exoplayer.analytics

import android.graphics.Bitmap
import androidx.media3.common.Format
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderReuseEvaluation
import com.google.android.gms.maps.GoogleMap
import com.norbefen.ui.activity.track.NorleZoFragment
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

/**
 * Shared callback holder: each interface method reads first, second and third as the types it needs.
 */
class VideoFormatOrSnapshotCallback(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?): ListenerSet.Event<Any>, GoogleMap.SnapshotReadyCallback {
    override fun invoke(listener: Any) {
        (listener as AnalyticsListener).onVideoInputFormatChanged(first as AnalyticsListener.EventTime, second as Format, third as DecoderReuseEvaluation)
    }

    /**
     * A null bitmap does nothing, so the path stays unchanged and the task never runs.
     */
    override fun onSnapshotReady(bitmap: Bitmap?) {
        val fragment = first as NorleZoFragment
        val pathRef = second as Ref.ObjectRef<String>
        val callback = third as Runnable

        if (bitmap != null) {
            val fileName = "Motion_${System.currentTimeMillis()}.png"
            val context = fragment.hostActivity()
            val imageFile = File(context.externalCacheDir, fileName)
            val fileOutputStream = FileOutputStream(imageFile)
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
            } finally {
                fileOutputStream.close()
            }
            // The path is set before the task runs, so the task can read it.
            pathRef.element = imageFile.path
            callback.run()
        }
    }
}
