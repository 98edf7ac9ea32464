/*
 * Builds each notification layout for one ArticlesEntity. Every create method inflates its own
 * layout and hands its own margins and crop size to bindArticleViews, which sets the title and,
 * when possible, a rounded crop of the entity's bitmap. createExtras carries the article id, and
 * getTargetActivity opens SciencePushActivity only while the AppPreferences flag is set.
 */
package app.notify

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.RemoteViews

import app.prefs.AppPreferences
import app.prefs.BitmapUtils
import dimens.DensityUtils as DensityUtil

import com.blankj.utilcode.util.SizeUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.db.entity.ArticlesEntity
import com.norbefen.notification.item.SciencePushActivity

import notification.push.BaseNotificationBuilder

class ArticleNotification(
    context: Application,
    private val articles: ArticlesEntity,
) : BaseNotificationBuilder(context) {

    /**
     * The compact layout crops the image with no margins, at SizeUtils.dp2px(94f) by SizeUtils.dp2px(64f).
     */
    override fun createCompatRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_info_small)
        bindArticleViews(views, 0, 0,
            SizeUtils.dp2px(94f), SizeUtils.dp2px(64f))
        return views
    }

    override fun createBigRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_info_normal_31)
        // The width follows the screen, less SizeUtils.dp2px(60f), so the crop matches the expanded layout on
        // each device.
        bindArticleViews(views, SizeUtils.dp2px(12f), 0,
            DensityUtil.getScreenWidth() - SizeUtils.dp2px(60f), SizeUtils.dp2px(180f))
        return views
    }

    /**
     * Unlike the big layout, the crop here takes the full screen width with no 60dp deduction, and
     * the height stays at 180dp.
     */
    override fun createDefaultRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_info_normal)
        bindArticleViews(views, SizeUtils.dp2px(12f), 0,
            DensityUtil.getScreenWidth(), SizeUtils.dp2px(180f))
        return views
    }

    /**
     * The heads-up crop is the smallest, 76dp by 48dp, and is the only one with a 6dp margin on
     * both axes.
     */
    override fun createHeadsUpRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_info_head)
        bindArticleViews(views, SizeUtils.dp2px(6f), SizeUtils.dp2px(6f),
            SizeUtils.dp2px(76f), SizeUtils.dp2px(48f))
        return views
    }

    override fun createExtras(): Bundle {
        return Bundle().apply {
            // The id goes in as a String, so whoever reads key_push_content must read a string,
            // not a number.
            putString("key_push_content", articles.id.toString())
        }
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return if (AppPreferences.isShowScienceActRemind) {
            SciencePushActivity::class.java
        } else {
            null
        }
    }

    private fun bindArticleViews(
        views: RemoteViews,
        leftRight: Int, topBottom: Int,
        width: Int, height: Int
    ) {
        val data = articles
        views.setTextViewText(R.id.tv_title, data.title)
        // Nothing is set on the image view when the reference is null, get() returns null, or the
        // bitmap is already recycled, so the layout's own image stays.
        val bmp = data.imageBmp?.get()
        if (bmp != null && !bmp.isRecycled) {
            // The argument order is width and height first, then the horizontal and vertical
            // margins.
            val result = BitmapUtils.roundCornerCrop(bmp, width, height,
                leftRight,
                topBottom
            )
            views.setImageViewBitmap(R.id.iv_image, result)
        }
    }
}
