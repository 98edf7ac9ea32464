/*
 * Draws a home-screen widget that shows today's step count and up to four weather rows, and opens
 * SplashActivity with widget-type extras when tapped. The platform's update callback and a custom
 * step-update broadcast both end in refreshUi in the companion object, which builds a single
 * RemoteViews. A broadcast refresh sets only the step text and the click target and applies them
 * as a partial update, so the weather rows stay as they were. An onUpdate refresh launches a
 * coroutine on AppScopes.IO to fetch weather, then switches to the main dispatcher to fill the
 * rows and push a full update. The other lifecycle callbacks only log, except onEnabled, which
 * also calls WidgetUtils.markAddOver.
 */
package com.norbefen.appwidget.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import app.ext.AppScopes
import app.step.StepCountControl
import app.widget.WidgetUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.network.news.entity.WeatherInfo
import com.norbefen.ui.activity.SplashActivity
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.annotations.NotNull
import weather.WeatherRepository

class AppWidget7 : AppWidgetProvider() {
    override fun onReceive(@NotNull context: Context, @NotNull intent: Intent) {
        super.onReceive(context, intent)
        Logger.log(
            Log.ASSERT, "AppWidget====================AppWidget7.onReceive===action：${intent.action}", null, false
        )
        // super.onReceive does not route this custom action to any callback, so it is checked
        // here. The null ids make refreshUi target every placed instance of this provider.
        if ("android.appwidget.action.STEP_UPDATE" == intent.action) {
            refreshUi(context, AppWidgetManager.getInstance(context), null, true)
        }
    }

    override fun onUpdate(
        @NotNull context: Context, @NotNull appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?
    ) {
        Logger.log(
            Log.ASSERT,
            "AppWidget====================AppWidget7.onUpdate===appWidgetIds:${appWidgetIds?.size ?: 0}",
            null,
            false
        )
        // fromBroadcast is false here, so this refresh takes the weather path and ends in a full
        // update of the given ids.
        refreshUi(context, appWidgetManager, appWidgetIds, false)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?
    ) {
        Logger.log(
            Log.ASSERT, "AppWidget====================AppWidget7.onAppWidgetOptionsChanged", null, false
        )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        Logger.log(
            Log.ASSERT, "AppWidget====================AppWidget7.onDeleted", null, false
        )
    }

    override fun onEnabled(context: Context?) {
        Logger.log(Log.ASSERT, "AppWidget====================AppWidget7.onEnabled", null, false)
        WidgetUtils.markAddOver()
    }

    override fun onDisabled(context: Context?) {
        Logger.log(
            Log.ASSERT, "AppWidget====================AppWidget7.onDisabled", null, false
        )
    }

    override fun onRestored(
        context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?
    ) {
        Logger.log(
            Log.ASSERT, "AppWidget====================AppWidget7.onRestored", null, false
        )
    }

    companion object {
        /**
         * fromBroadcast chooses between a quick partial update of the steps and a full update that
         * waits for weather data. An appWidgetIds of null means all instances of AppWidget7.
         */
        fun refreshUi(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray?,
            fromBroadcast: Boolean
        ) {
            val updateViews = RemoteViews(context.packageName, R.layout.layout_app_widget_7)
            //update text
            if (StepCountControl.instance == null) {
                StepCountControl.instance = StepCountControl()
            }
            // The singleton is created on demand just above, so the non-null assertion here has an
            // instance to read.
            updateViews.setTextViewText(R.id.tv_steps, StepCountControl.instance!!.todaySteps.toString())

            val i = Intent(context, SplashActivity::class.java)
            i.putExtra("key_push_from", "Widget")
            i.putExtra("key_widget_type", 7)
            // Request code 7 keeps this PendingIntent apart from the ones for the other widgets.
            // Extras are not part of PendingIntent identity, so with a shared request code
            // FLAG_UPDATE_CURRENT would overwrite another widget's extras.
            val pendingIntent = PendingIntent.getActivity(
                context, 7, i, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            updateViews.setOnClickPendingIntent(R.id.root, pendingIntent)
            // A partial update merges only these two changes into the views already shown, so the
            // weather rows from the last full update remain. Returning here skips the network
            // fetch entirely.
            if (fromBroadcast) {
                if (appWidgetIds != null) {
                    appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, updateViews)
                } else {
                    // With no ids given, the ids of every placed instance are looked up, because
                    // partiallyUpdateAppWidget takes ids rather than a ComponentName.
                    appWidgetManager.partiallyUpdateAppWidget(
                        appWidgetManager.getAppWidgetIds(ComponentName(context, AppWidget7::class.java)), updateViews
                    )
                }
                return
            }
            // The weather calls run off the main thread. updateViews is captured and finished
            // inside the coroutine, so the full update also carries the step text and click target
            // set above.
            AppScopes.IO.launch {
                val repository = WeatherRepository()
                val weatherInfo = repository.fetchCurrentWeather()
                val todayList = ArrayList<WeatherInfo>()
                val nextList = ArrayList<WeatherInfo>()
                // This fills todayList and nextList in place. Only nextList is read below.
                repository.fetchWeatherForecast(todayList, nextList)
                //补充当天天气预报
                if (weatherInfo != null) {
                    // The current weather goes in front of the forecast, so row 1, labelled today,
                    // shows it. For example, current weather plus three forecast entries gives
                    // four entries and fills every row, with the first forecast entry in the
                    // tomorrow row. If it is null, nothing is inserted and the labels still go by
                    // position.
                    nextList.add(0, weatherInfo)
                }
                withContext(Dispatchers.Main) {
                    // All four rows are hidden first, and each is shown only if nextList has
                    // that many entries. For example, 3 entries leave row 4 hidden.
                    updateViews.setViewVisibility(R.id.ll_weather_1, View.GONE)
                    updateViews.setViewVisibility(R.id.ll_weather_2, View.GONE)
                    updateViews.setViewVisibility(R.id.ll_weather_3, View.GONE)
                    updateViews.setViewVisibility(R.id.ll_weather_4, View.GONE)

                    if (nextList.size > 0) {
                        val d = nextList[0]
                        updateViews.setViewVisibility(R.id.ll_weather_1, View.VISIBLE)
                        // Rows 1 and 2 use fixed today and tomorrow labels, while rows 3 and 4 use
                        // each entry's showWeekDay.
                        updateViews.setTextViewText(R.id.tv_time_1, context.getString(R.string.App_Date_Today))
                        updateViews.setImageViewResource(R.id.img_1, d.resIdForNotNight)
                        // The max and min strings are joined with nothing between them, so any
                        // separator must come from the strings themselves.
                        updateViews.setTextViewText(R.id.tv_temperature_1, d.maxTempStr + d.minTempStr)
                    }
                    if (nextList.size > 1) {
                        val d = nextList[1]
                        updateViews.setViewVisibility(R.id.ll_weather_2, View.VISIBLE)
                        updateViews.setTextViewText(R.id.tv_time_2, context.getString(R.string.App_Date_Tomorrow))
                        updateViews.setImageViewResource(R.id.img_2, d.resIdForNotNight)
                        updateViews.setTextViewText(R.id.tv_temperature_2, d.maxTempStr + d.minTempStr)
                    }
                    if (nextList.size > 2) {
                        val d = nextList[2]
                        updateViews.setViewVisibility(R.id.ll_weather_3, View.VISIBLE)
                        updateViews.setTextViewText(R.id.tv_time_3, d.showWeekDay)
                        updateViews.setImageViewResource(R.id.img_3, d.resIdForNotNight)
                        updateViews.setTextViewText(R.id.tv_temperature_3, d.maxTempStr + d.minTempStr)
                    }
                    if (nextList.size > 3) {
                        val d = nextList[3]
                        updateViews.setViewVisibility(R.id.ll_weather_4, View.VISIBLE)
                        updateViews.setTextViewText(R.id.tv_time_4, d.showWeekDay)
                        updateViews.setImageViewResource(R.id.img_4, d.resIdForNotNight)
                        updateViews.setTextViewText(R.id.tv_temperature_4, d.maxTempStr + d.minTempStr)
                    }

                    // As a full update, this replaces the whole layout of each target instance.
                    // With null ids it covers every instance of this provider.
                    if (appWidgetIds != null) {
                        appWidgetManager.updateAppWidget(appWidgetIds, updateViews)
                    } else {
                        appWidgetManager.updateAppWidget(
                            ComponentName(context, AppWidget7::class.java), updateViews
                        )
                    }
                }
            }
        }
    }
}
