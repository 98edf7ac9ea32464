/*
 * Builds the PendingIntent that a push notification opens, always aimed at SplashActivity and
 * carrying the channel that delivered the push and the push type serialized as JSON.
 */
package notification.push

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.norbefen.model.PushType
import com.norbefen.ui.activity.SplashActivity

object PushIntents {
    @JvmField
    var notificationManager: NotificationManager? = null

    @SuppressLint("WrongConstant")
    @JvmStatic
    fun createPushIntent(context: Context, pushType: PushType, bundle: Bundle?, requestCode: Int, channelId: String): PendingIntent? {
        val intent = Intent(context, SplashActivity::class.java).apply {
            // When a bundle is given it is filled in place, so the caller's Bundle also gains both
            // keys.
            val data = bundle ?: Bundle()
            // Channel id "100000" is marked Resident, and any other id is marked Normal.
            when (channelId) {
                "100000" -> {
                    data.putString("key_push_from", "Resident")// push消息哪个通道上接受的
                }
                else -> {
                    data.putString("key_push_from", "Normal")
                }
            }
            data.putString("key_push_type", GsonUtils.getGson().toJson(pushType)) // push消息的类型
            putExtras(data)
        }

        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // requestCode and target, so separate notifications need distinct request codes to keep
        // their own data.
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

}
