/*
 * Builds the custom RemoteViews for a video push. Each create override inflates its own layout and
 * passes it, with fixed sizes, to bindVideoViews, which writes the video's text and a cropped
 * cover image. createExtras puts the video id into the Bundle under key_push_content. The
 * videoInfo given to the constructor is the only data source, and it is read again on every bind.
 */
package app.notify

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.prefs.BitmapUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.business.video.model.VideoInfo
import notification.push.BaseNotificationBuilder

class VideoNotification(
    context: Application,
    val videoInfo: VideoInfo,
) : BaseNotificationBuilder(context) {

    val appContext: Context = context

    override fun getTargetActivity(): Class<out Activity>? = null

    override fun createExtras(): Bundle {
        val bundle = Bundle()
        bundle.putString("key_push_content", videoInfo.videoId)
        return bundle
    }

    override fun createDefaultRemoteViews(): RemoteViews {
         return RemoteViews(appContext.packageName, R.layout.notify_youtube_normal).apply {
             // Margin and padding of 12 and a cover of 68 by 94, each value passed through dp2px
             // first.
             bindVideoViews(this, com.blankj.utilcode.util.SizeUtils.dp2px(12f), com.blankj.utilcode.util.SizeUtils.dp2px(12f), com.blankj.utilcode.util.SizeUtils.dp2px(68f),com.blankj.utilcode.util.SizeUtils.dp2px(94f))
        }

    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        return RemoteViews(appContext.packageName, R.layout.notify_youtube_head).apply {
           // Heads-up uses the smallest sizes. With blankj's SizeUtils.dp2px at density 3, the 42
           // by 48 cover becomes 126 by 144 pixels (42 × 3 + 0.5 is truncated to 126).
           bindVideoViews(this, com.blankj.utilcode.util.SizeUtils.dp2px(6f), com.blankj.utilcode.util.SizeUtils.dp2px(6f), com.blankj.utilcode.util.SizeUtils.dp2px(42f),com.blankj.utilcode.util.SizeUtils.dp2px(48f))
        }
    }

    override fun createCompatRemoteViews(): RemoteViews {
         return RemoteViews(appContext.packageName, R.layout.notify_youtube_small).apply {
             bindVideoViews(this, com.blankj.utilcode.util.SizeUtils.dp2px(8f), com.blankj.utilcode.util.SizeUtils.dp2px(8f), com.blankj.utilcode.util.SizeUtils.dp2px(54f),com.blankj.utilcode.util.SizeUtils.dp2px(64f))
        }
    }

    /**
     * Uses the same sizes as the default view but a different layout.
     */
    override fun createBigRemoteViews(): RemoteViews {
        return RemoteViews(appContext.packageName, R.layout.notify_youtube_normal_31).apply {
            bindVideoViews(this, com.blankj.utilcode.util.SizeUtils.dp2px(12f), com.blankj.utilcode.util.SizeUtils.dp2px(12f), com.blankj.utilcode.util.SizeUtils.dp2px(68f),com.blankj.utilcode.util.SizeUtils.dp2px(94f))
        }
    }

    fun bindVideoViews(
        views: RemoteViews,
        margin: Int, padding: Int,
        width: Int, height: Int,
    ) {
        with(videoInfo) {
            // 文本
            views.setTextViewText(R.id.tv_title, content)

            // 封面处理：角弧
            val bmp = imageBmp?.get()?.takeIf { !it.isRecycled }
            // The cover is skipped when imageBmp is null, when get() yields null, or when the
            // bitmap is recycled, because a recycled bitmap cannot be drawn. In those cases
            // iv_image keeps whatever the layout shows.
            if (bmp != null) {
                // The arguments go in the order width, height, margin, padding, which differs from
                // the parameter order of bindVideoViews.
                val rounded = BitmapUtils.roundCornerCrop(bmp, width, height, margin, padding)
                views.setImageViewBitmap(R.id.iv_image, rounded)
            }
        }
    }
}
