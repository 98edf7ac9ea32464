/*
 * Builds the custom RemoteViews for a morning weather push from one WeatherInfo and an optional
 * trend chart bitmap. Each create override inflates a layout and calls bindWeatherViews with a
 * corner radius and a background size. The default and big views also show trendBitmap when it is
 * not null. bindWeatherViews fills in the icon and texts, then draws a tinted rounded shape into a
 * bitmap for the background. It does this because RemoteViews takes bitmaps, not drawable objects.
 * createExtras returns an empty Bundle and getTargetActivity returns null.
 */
package app.notify

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import dimens.DensityUtils as DensityUtil
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.healthapplines.android.pedometer.R
import com.norbefen.network.news.entity.WeatherInfo
import notification.push.BaseNotificationBuilder

class WeatherMorningNotification(
    context: Application,
    val weatherInfo: WeatherInfo,
    val trendBitmap: Bitmap?
) : BaseNotificationBuilder(context) {

    val appContext: Context = context

    override fun getTargetActivity(): Class<out Activity>? = null

    override fun createExtras(): Bundle = Bundle()

    override fun createDefaultRemoteViews(): RemoteViews {
         return RemoteViews(appContext.packageName, R.layout.notify_weather_morning_normal).apply {
             // The background spans the full screenWidth() here, whereas the big view subtracts
             // dp(60f).
             bindWeatherViews(this, DensityUtil.dp(12f), DensityUtil.screenWidth(), DensityUtil.dp(230f))
             trendBitmap?.let { setImageViewBitmap(R.id.iv_trend, it) }
        }

    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        return RemoteViews(appContext.packageName, R.layout.notify_weather_head).apply {
           bindWeatherViews(this, DensityUtil.dp(6f), DensityUtil.screenWidth()- DensityUtil.dp(60f), DensityUtil.dp(48f))
        }
    }

    override fun createCompatRemoteViews(): RemoteViews {
         return RemoteViews(appContext.packageName, R.layout.notify_weather_small).apply {
             bindWeatherViews(this, DensityUtil.dp(6f), DensityUtil.screenWidth(), DensityUtil.dp(64f))
        }
    }

    override fun createBigRemoteViews(): RemoteViews {
        return RemoteViews(appContext.packageName, R.layout.notify_weather_morning_normal).apply {
            bindWeatherViews(this, DensityUtil.dp(12f), DensityUtil.screenWidth() - DensityUtil.dp(60f), DensityUtil.dp(230f))
            trendBitmap?.let { setImageViewBitmap(R.id.iv_trend, it) }
        }
    }

    fun bindWeatherViews(views: RemoteViews, corner: Int, width: Int, height: Int) {
        // A resId of 0 leaves iv_weather with the layout's own image, because no resource is set
        // in that case.
        with(weatherInfo) {
            // 图标
            if (resId != 0) views.setImageViewResource(R.id.iv_weather, resId)
            views.setTextViewText(R.id.tv_weather, main?.tempDes)
            views.setTextViewText(R.id.tv_unit, WeatherInfo.getUnit())

            // 描述文字
            views.setTextViewText(R.id.tv_desc, "${appContext.getString(R.string.App_Date_Now)}:${weather?.getMainDesc(appContext)}",)

            // 按钮文字
            views.setTextViewText(R.id.tv_btn, appContext.getString(R.string.App_Push_Weather_Hour))

            // 背景 Shape 生成
            val model = ShapeAppearanceModel.builder()
                .setAllCorners(RoundedCornerTreatment())
                .setAllCornerSizes(corner.toFloat())
                .build()
            // The radius is corner as given, in pixels, applied to all four corners. Tinting with
            // bgColorId colors the whole shape.
            val background = MaterialShapeDrawable(model).apply {
                setTint(ContextCompat.getColor(appContext, bgColorId))
            }

            // toBitmap renders at exactly width by height. Both values must be positive, or
            // creating the bitmap throws.
            views.setImageViewBitmap(
                R.id.iv_bg,
                background.toBitmap(width, height)
            )
        }
    }
}
