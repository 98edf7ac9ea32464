/*
 * Shows the evening weather push once the base strategy's gate passes and returns a ploy. Weather
 * comes from the cached current weather, with a network fetch as the fallback. The notification is
 * shown on the main thread before the ploy's last push time is saved.
 */
package app.push.impl

import android.util.Log
import app.analytics.EventReporter
import app.notification.push.PushSource
import app.notify.WeatherNotification
import com.frame.work.base.Ktx
import com.norbefen.model.PushObject
import com.norbefen.model.PushType
import com.norbefen.network.entity.resp.PloyEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import weather.WeatherRepository

class WeatherEveningImpl : PushStrategy() {

    override fun getPushType(): PushType {
        return PushObject.WEATHER_EVENING
    }

    override suspend fun execute(source: PushSource, showTime: Long): Pair<Boolean, PloyEntity?> {
        val result = super.execute(source, showTime)
        val (canGo, ploy) = result
        // A false gate or a missing ploy returns the base result unchanged, so nothing is shown or
        // saved.
        if (!canGo || ploy == null) {
            return result
        }

        val repository = WeatherRepository()
        // Use the cached weather when present, otherwise fetch it
        val weatherInfo = WeatherRepository.getCachedCurrentWeather() ?: repository.fetchCurrentWeather() ?: run {
            Logger.log(Log.ERROR, "weather null", "StepNotifyPush", false)
            EventReporter.logSimpleEvent("Push_Weather_Evening_Fail")
            // Returns false with the ploy, skipping the notification and the saveLastPushTime
            // call.
            return false to ploy
        }
        withContext(Dispatchers.Main) {
            WeatherNotification(Ktx.app, weatherInfo).show(
                getPushType(), ploy, buildTag(ploy), true
            )
            EventReporter.logSimpleEvent("Push_Weather_Evening_Success")
        }

        saveLastPushTime(ploy.id)
        return result
    }
}
