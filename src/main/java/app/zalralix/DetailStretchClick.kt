package app.zalralix

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.norbefen.model.MotionType
import com.norbefen.ui.activity.track.MotionGuideActivity

/**
 * The "after the run" card on a result screen opens the stretch guide.
 */
class DetailStretchClick(private val activity: AppCompatActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        MotionGuideActivity.Launcher.start(activity, MotionType.STRETCH)
    }
}
