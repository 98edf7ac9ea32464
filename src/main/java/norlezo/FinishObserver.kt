/*
 * Observes a Boolean finish signal for MotionGuideActivity. On true it launches
 * MotionFinishActivity with the motion type's name, but only for the GENERAL go type, and then
 * finishes the activity in every true case. False does nothing.
 */
package norlezo

import android.content.Intent
import androidx.lifecycle.Observer
import com.norbefen.db.entity.GoType
import com.norbefen.ui.activity.track.MotionFinishActivity
import com.norbefen.ui.activity.track.MotionGuideActivity

class FinishObserver(val activity: MotionGuideActivity) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (t && activity.goType == GoType.GENERAL) {
            val motionType = activity.motionType
            Intent(activity, MotionFinishActivity::class.java).apply {
                putExtra("key_extra_type", motionType.name)
                activity.startActivity(this)
            }
        }
        if (t) activity.finish()
    }
}
