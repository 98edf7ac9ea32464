/*
 * Shows the morning weather push, which always fetches fresh current weather rather than reading
 * the cache. It runs only after the base strategy's gate passes with a ploy. It then fills hourly
 * and daily forecast lists and lays out a line chart of the hourly data on the main thread. After
 * a short delay, it draws the chart into a bitmap on the IO dispatcher and scales it by SDK level.
 * The notification is shown on the main thread with that bitmap, which may be null, and the ploy's
 * last push time is saved only after that.
 */
package app.push.impl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import app.analytics.EventReporter
import app.notification.push.PushSource
import app.notify.WeatherMorningNotification
import app.prefs.BitmapUtils
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import com.norbefen.model.PushObject
import com.norbefen.model.PushType
import com.norbefen.network.entity.resp.PloyEntity
import com.norbefen.network.news.entity.WeatherInfo
import com.norbefen.ui.activity.weather.widget.WeatherLineChartView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import dimens.DensityUtils
import logging.Logger
import weather.WeatherRepository

class WeatherMorningImpl : PushStrategy() {
    override fun getPushType(): PushType {
        return PushObject.WEATHER_MORNING
    }

    override suspend fun execute(source: PushSource, showTime: Long): Pair<Boolean, PloyEntity?> {
        val result = super.execute(source, showTime)
        val (canGo, ploy) = result
        if (!canGo || ploy == null) {
            return result
        }

        val repository = WeatherRepository()
        val weatherInfo = repository.fetchCurrentWeather() ?: run {
            Logger.log(Log.ERROR, "weather null", "StepNotifyPush", false)
            EventReporter.logSimpleEvent("Push_Weather_Morning_Fail")
            // A missing current weather stops the push before any forecast fetch or chart work,
            // and nothing is saved.
            return false to ploy
        }

        val hourList = ArrayList<WeatherInfo>()
        val dayList = ArrayList<WeatherInfo>()
        // Both lists are filled in place by this call, and hourList is what the chart below is
        // given.
        repository.fetchWeatherForecast(hourList, dayList)

        // Lay out the hourly chart off-screen so it can be drawn into a bitmap
        val weatherLineChartView = withContext(Dispatchers.Main) {
            (LayoutInflater.from(Ktx.app).inflate(R.layout.layout_push_weather_hour, null, false)
                .findViewById(R.id.weather_line_chart) as WeatherLineChartView).also {
                it.measure(View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(it.height, View.MeasureSpec.EXACTLY))
                // layout() fixes the chart's bounds at the full screen width and 160 dp high, and
                // these bounds become the bitmap size used below.
                it.layout(0, 0, DensityUtils.screenWidth(Ktx.app), DensityUtils.dpToPx(160, Ktx.app))
                it.setData(hourList, false)
            }
        }
        // Waits 300 ms after the chart gets its data and before it is drawn into the bitmap.
        delay(300)
        val bitmap = withContext(Dispatchers.IO) {
            var bmp: Bitmap? = null
            try {
                // A zero width or height is skipped because createBitmap rejects it, so bmp stays
                // null.
                if (weatherLineChartView.width != 0 && weatherLineChartView.height != 0) {
                    val created = Bitmap.createBitmap(
                        weatherLineChartView.width, weatherLineChartView.height, Bitmap.Config.ARGB_8888
                    )
                    weatherLineChartView.draw(Canvas(created))
                    bmp = created
                }
            } catch (e: Exception) {
                // Without a snapshot the notification is shown without a chart
            }
            // Only API level S scales the chart to fit 200 by 200 dp, and every other level uses
            // 300 by 300 dp. A null bmp passes through either branch as null.
            when (Build.VERSION.SDK_INT) {
                Build.VERSION_CODES.S -> {
                    bmp = bmp?.let {
                        BitmapUtils.scaleToFit(
                            it,
                            DensityUtils.dpToPx(200, Ktx.app),
                            DensityUtils.dpToPx(200, Ktx.app)
                        )
                    }
                }

                else -> {
                    bmp = bmp?.let {
                        BitmapUtils.scaleToFit(
                            it,
                            DensityUtils.dpToPx(300, Ktx.app),
                            DensityUtils.dpToPx(300, Ktx.app)
                        )
                    }
                }
            }
            bmp
        }
        withContext(Dispatchers.Main) {
            // The bitmap here can be null when the chart had no size or drawing threw.
            WeatherMorningNotification(Ktx.app, weatherInfo, bitmap).show(getPushType(), ploy, buildTag(ploy), true)
            EventReporter.logSimpleEvent("Push_Weather_Morning_Success")
        }

        saveLastPushTime(ploy.id)
        return result
    }
}
