/*
 * When an entity exists, opens HeartRateResultActivity with the entity serialized by Gson into
 * JSON under key_data. It then finishes the details activity. A null entity does nothing.
 */
package heartrate.callback

import android.content.Intent
import com.norbefen.db.entity.HeartRateEntity
import com.norbefen.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.norbefen.ui.activity.heartrate.result.HeartRateResultActivity

class OpenResultRunnable(
    private val entity: HeartRateEntity?,
    private val activity: HeartRateRecordDetailsActivity
) : Runnable {

    override fun run() {
        if (entity != null) {
            val intent = Intent();
            intent.setClass(activity, HeartRateResultActivity::class.java);
            intent.putExtra(
                "key_data", com.blankj.utilcode.util.GsonUtils.getGson().toJson(entity));
            activity.startActivity(intent);
            // Finishing after the start call removes the details screen from the back stack.
            activity.finish();
        }
    }
}
