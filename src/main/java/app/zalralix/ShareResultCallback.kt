package app.zalralix

import android.content.Intent
import com.norbefen.ui.activity.fitness.ZalraLixDetailActivity
import com.norbefen.ui.activity.fitness.share.ZalraLixShareActivity

/**
 * Opens the share screen for the session shown by the result detail screen.
 */
class ShareResultCallback(private val activity: ZalraLixDetailActivity) : () -> Unit {
    override fun invoke() {
        // 0 is passed when the entity is missing.
        val goId = activity.fitnessGoEntity?.id ?: 0L
        activity.startActivity(Intent(activity, ZalraLixShareActivity::class.java).putExtra("key_id", goId))
    }
}
