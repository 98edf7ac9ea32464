/*
 * Draws a step widget that shows today's steps, a progress bar, the distance in the user's unit
 * with its label, and calories, and opens SplashActivity when tapped. The framework's update
 * broadcast reaches onUpdate with specific ids. A custom STEP_UPDATE broadcast reaches onReceive
 * and redraws every instance. Both go through the companion's updateWidget, which rebuilds the
 * RemoteViews from StepCountControl.instance, creating it if unset. The other lifecycle callbacks
 * only log, except onEnabled, which also calls WidgetUtils.markAddOver.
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
import android.widget.RemoteViews
import logging.Logger
import app.prefs.AppPreferences
import app.step.StepCountControl
import app.step.StepMetrics
import app.widget.WidgetUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.SplashActivity

/**
 * Implementation of App Widget functionality.
 */
class AppWidget2 : AppWidgetProvider() {
    override fun onEnabled(context: Context?) {
        Logger.log(Log.ASSERT, "AppWidget====================AppWidget2.onEnabled", null, false)
        WidgetUtils.markAddOver()
    }

    override fun onDisabled(context: Context?) {
        Logger.log(Log.ASSERT, "AppWidget====================AppWidget2.onDisabled", null, false)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        Logger.log(Log.ASSERT, "AppWidget====================AppWidget2.onAppWidgetOptionsChanged", null, false)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        Logger.log(Log.ASSERT, "AppWidget====================AppWidget2.onDeleted", null, false)
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        Logger.log(Log.ASSERT, "AppWidget====================AppWidget2.onRestored", null, false)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Logger.log(Log.ASSERT, "AppWidget====================AppWidget2.onReceive===action：" + intent.action, null, false)
        // Only this custom action triggers a redraw here, and passing null ids redraws every
        // instance of AppWidget2.
        if ("android.appwidget.action.STEP_UPDATE" == intent.action) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            updateWidget(context, appWidgetManager, null)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        Logger.log(
            Log.ASSERT,
            "AppWidget====================AppWidget2.onUpdate===appWidgetIds:" + (appWidgetIds?.size ?: 0),
            null,
            false
        )
        updateWidget(context, appWidgetManager, appWidgetIds)
    }

    companion object {
        @JvmStatic
        fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
            //创建而一个RemoteView
            val remoteViews = RemoteViews(context.packageName, R.layout.layout_app_widget_2)
            if (StepCountControl.instance == null) {
                StepCountControl.instance = StepCountControl()
            }
            val steps = StepCountControl.instance!!.todaySteps
            val per = StepMetrics.getDefaultPercent(steps)
            remoteViews.setTextViewText(R.id.tv_steps, steps.toString())
            // Unlike AppWidget1, per goes to the bar unscaled, so a per of 80.0 fills 80 of 100.
            remoteViews.setProgressBar(R.id.pro_per, 100, per.toInt(), false)
            // A unitSystem of 0 selects the kilometre figure, and any other value selects miles.
            // Both are computed from the same step count converted to Float.
            val km = if (AppPreferences.unitSystem == 0) StepMetrics.getDistanceKm(steps.toFloat()) else StepMetrics.getDistanceMiles(steps.toFloat())
            remoteViews.setTextViewText(R.id.tv_km, km.toString())
            // The unit label comes from AppPreferences, not from the branch above, so it must stay
            // in step with unitSystem.
            remoteViews.setTextViewText(R.id.tv_km_unit, AppPreferences.getMotionLabelC())
            val kcal = StepMetrics.getCalories(steps.toFloat())
            remoteViews.setTextViewText(R.id.tv_kcal, kcal.toString())
            val clickIntent = Intent(context, SplashActivity::class.java)
            clickIntent.putExtra("key_push_from", "Widget")
            clickIntent.putExtra("key_widget_type", 2)
            // Request code 2 keeps this PendingIntent apart from the other widgets' intents to
            // SplashActivity, which differ only in extras.
            val pendingIntent = PendingIntent.getActivity(
                context,
                2,
                clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            remoteViews.setOnClickPendingIntent(R.id.root, pendingIntent)
            // A non-null array, even an empty one, updates just those ids, while null updates all
            // instances through the ComponentName.
            appWidgetIds?.let {
                appWidgetManager.updateAppWidget(it, remoteViews)
            } ?: let {
                appWidgetManager.updateAppWidget(ComponentName(context, AppWidget2::class.java), remoteViews)
            }
        }
    }
}
