/*
 * Speaks the guide item's name through the activity with an empty completion callback; a null name
 * speaks nothing.
 */
package norlezo

import com.norbefen.ui.activity.track.MotionGuideActivity
import com.norbefen.ui.viewmodel.MotionGuideModel

class ShowMessageAction(
    val activity: MotionGuideActivity,
    val message: MotionGuideModel.GuideItemState
) : () -> Unit {
    override fun invoke() {
        message.name?.let { activity.speak(it) {} }
    }
}
