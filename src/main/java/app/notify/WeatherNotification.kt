/*
 * Builds the custom RemoteViews for an evening weather push from one WeatherInfo. Each create
 * override inflates a layout and calls bindWeatherViews with a corner radius and a background
 * size. The default and big views share the evening layout and a dp(192f) height but differ in
 * width. bindWeatherViews writes the icon, temperature, unit and description, plus a range from
 * getRangTempDes with "~" passed in. It then renders a tinted rounded shape into a bitmap for
 * iv_bg. createExtras returns an empty Bundle and getTargetActivity returns null.
 */
package app.notify

import android.app.Activity
import android.app.Application
import android.content.Context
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

class WeatherNotification(context: Application, val weatherInfo: WeatherInfo) :
    BaseNotificationBuilder(context) {

    val appContext: Context = context

    override fun getTargetActivity(): Class<out Activity>? = null

    override fun createExtras(): Bundle = Bundle()

    override fun createDefaultRemoteViews(): RemoteViews {
         return RemoteViews(appContext.packageName, R.layout.notify_weather_evening_normal).apply {
             bindWeatherViews(this, DensityUtil.dp(12f), DensityUtil.screenWidth(), DensityUtil.dp(192f))
        }

    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        return RemoteViews(appContext.packageName, R.layout.notify_weather_head).apply {
           // The heads-up background is screenWidth() minus dp(60f) wide and dp(48f) high.
           bindWeatherViews(this, DensityUtil.dp(6f), DensityUtil.screenWidth()- DensityUtil.dp(60f), DensityUtil.dp(48f))
        }
    }

    override fun createCompatRemoteViews(): RemoteViews {
         return RemoteViews(appContext.packageName, R.layout.notify_weather_small).apply {
             bindWeatherViews(this, DensityUtil.dp(6f), DensityUtil.screenWidth(), DensityUtil.dp(64f))
        }
    }

    override fun createBigRemoteViews(): RemoteViews {
        return RemoteViews(appContext.packageName, R.layout.notify_weather_evening_normal).apply {
            bindWeatherViews(this, DensityUtil.dp(12f), DensityUtil.screenWidth() - DensityUtil.dp(60f), DensityUtil.dp(192f))
        }
    }

    fun bindWeatherViews(views: RemoteViews, corner: Int, width: Int, height: Int) {
        // When resId is 0, no icon is set and iv_weather keeps the layout's image.
        with(weatherInfo) {
            // 图标
            if (resId != 0) views.setImageViewResource(R.id.iv_weather, resId)
            views.setTextViewText(R.id.tv_weather, main?.tempDes)
            views.setTextViewText(R.id.tv_unit, WeatherInfo.getUnit())

            // 描述文字
            views.setTextViewText(R.id.tv_desc, weather?.getMainDesc(appContext).toString())

            // 温度范围文字
            views.setTextViewText(R.id.tv_temp, main?.getRangTempDes("~"))

            // 背景 Shape 生成
            val model = ShapeAppearanceModel.builder()
                .setAllCorners(RoundedCornerTreatment())
                .setAllCornerSizes(corner.toFloat())
                .build()
            // All four corners get the same radius of corner pixels, and the whole shape takes the
            // bgColorId tint.
            val background = MaterialShapeDrawable(model).apply {
                setTint(ContextCompat.getColor(appContext, bgColorId))
            }

            // RemoteViews carries a bitmap rather than a drawable, so the shape is drawn at
            // exactly width by height. Both must be positive.
            views.setImageViewBitmap(
                R.id.iv_bg,
                background.toBitmap(width, height)
            )
        }
    }
}
