package app.zalralix

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.norbefen.ui.activity.heartrate.HeartRateActivity

/**
 * The heart-rate card on a result screen opens the heart-rate measurement, tagged as coming
 * from a motion.
 */
class DetailHeartRateClick(private val activity: AppCompatActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        HeartRateActivity.Launcher.launch(activity, HeartRateActivity.EntrySource.Motion)
    }
}
