/*
 * Builds a recipe notification from one Recipe. Each layout factory inflates its layout and fills
 * it through bindRecipeViews with the recipe's name, its description and, when available, a
 * cropped image. The image size and offsets differ per layout. createExtras puts the recipe id as
 * text under key_push_content and logs the push.
 */
package app.notify

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews
import com.blankj.utilcode.util.SizeUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.network.entity.resp.Recipe
import logging.Logger
import app.prefs.BitmapUtils
import notification.push.BaseNotificationBuilder

/**
 * Describe: 推送健康餐
 *
 */
class RecipeNotification(override val context: Application, val recipe: Recipe) : BaseNotificationBuilder(context) {

    override fun createBigRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_recipe_normal_31)
        // Sizes are in dp and are converted to pixels by SizeUtils. The big and default layouts
        // share the same 99 by 62 dp image and 6 dp offsets.
        bindRecipeViews(views,SizeUtils.dp2px(6f),SizeUtils.dp2px(6f),SizeUtils.dp2px(99f),SizeUtils.dp2px(62f))
        return views
    }

    override fun createCompatRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_recipe_small)
        // The compact layout passes zero for both offsets and asks for a 99 by 64 dp image.
        bindRecipeViews(views,0,0,SizeUtils.dp2px(99f),SizeUtils.dp2px(64f))
        return views
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }

    override fun createExtras(): Bundle {
        val extras = Bundle()
        extras.putString("key_push_content", recipe.id.toString())
        // Logs at error level under the StepNotifyPush tag each time the extras are built.
        Logger.log(Log.ERROR, "RecipePush id ${recipe.id} ${recipe.name}", "StepNotifyPush", false)
        return extras
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_recipe_head)
        bindRecipeViews(views,
            SizeUtils.dp2px(6f),SizeUtils.dp2px(6f),SizeUtils.dp2px(65f),SizeUtils.dp2px(48f))
        return views
    }

    override fun createDefaultRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_recipe_normal)
        bindRecipeViews(views,
            SizeUtils.dp2px(6f),SizeUtils.dp2px(6f),SizeUtils.dp2px(99f),SizeUtils.dp2px(62f))
        return views
    }

    /**
     * dl and dt are passed unchanged to BitmapUtils.roundCornerCrop, together with the target
     * width and height in pixels.
     */
    fun bindRecipeViews(
        views: RemoteViews,
        dl: Int,
        dt: Int,
        imgW: Int,
        imgH: Int
    ) {
        views.setTextViewText(R.id.tv_title, recipe.name)
        views.setTextViewText(R.id.tv_content, recipe.desc)

        // The image is set only when a bitmap is present and not recycled; otherwise iv_image
        // keeps whatever the layout defines.
        val mBitmap = recipe.imageBmp?.get()
        if (mBitmap != null && !mBitmap.isRecycled()) {
            views.setImageViewBitmap(
                R.id.iv_image,
                BitmapUtils.roundCornerCrop(
                    mBitmap,
                    imgW,
                    imgH,
                    dl,
                    dt
                )
            )
        }
    }
}
