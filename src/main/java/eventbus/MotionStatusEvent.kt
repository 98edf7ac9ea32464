package eventbus

import com.norbefen.ui.activity.track.NorleZoActivity
import com.norbefen.ui.activity.track.NorleZoFragment

/** Snapshot of the tracked motion, posted after each change of its state or values. */
class MotionStatusEvent(
    val motionType: NorleZoActivity.MotionType2,
    val duration: Long,
    val distance: Float,
    val pace: Double,
    val stepCount: Int,
    val displayText: String,
    val state: NorleZoFragment.MotionState
)
