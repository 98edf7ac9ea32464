/*
 * Draws a step widget that shows only today's step count and opens SplashActivity, tagged as
 * widget type 3, when tapped. Redraws come from onUpdate with specific ids, or from onReceive on
 * the custom STEP_UPDATE broadcast, which passes null so that every instance is redrawn. Both call
 * the companion's updateWidget, which reads todaySteps from the shared StepCountControl.instance
 * and creates it if unset. The other lifecycle callbacks only log, except onEnabled, which also
 * calls WidgetUtils.markAddOver.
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
import app.step.StepCountControl
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.SplashActivity

/**
 * Implementation of App Widget functionality.
 */
class AppWidget3 : AppWidgetProvider() {
    override fun onEnabled(context: Context?) {
        Logger.log(Log.ASSERT, "AppWidget====================AppWidget3.onEnabled", null, false)
        // Runs when the first instance of this provider is placed.
        app.widget.WidgetUtils.markAddOver()
    }

    override fun onDisabled(context: Context?) {
        Logger.log(Log.ASSERT, "AppWidget====================AppWidget3.onDisabled", null, false)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        Logger.log(Log.ASSERT, "AppWidget====================AppWidget3.onAppWidgetOptionsChanged", null, false)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        Logger.log(Log.ASSERT, "AppWidget====================AppWidget3.onDeleted", null, false)
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        Logger.log(Log.ASSERT, "AppWidget====================AppWidget3.onRestored", null, false)
    }

    /**
     * super.onReceive still dispatches the standard widget actions to onUpdate and the other
     * callbacks before the custom action is checked.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Logger.log(Log.ASSERT, "AppWidget====================AppWidget3.onReceive===action：" + intent.action, null, false)
        if ("android.appwidget.action.STEP_UPDATE" == intent.action) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            updateWidget(context, appWidgetManager, null)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        Logger.log(
            Log.ASSERT,
            "AppWidget====================AppWidget3.onUpdate===appWidgetIds:" + (appWidgetIds?.size ?: 0),
            null,
            false
        )
        updateWidget(context, appWidgetManager, appWidgetIds)
    }

    companion object {
        @JvmStatic
        fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
            //创建而一个RemoteView
            val remoteViews = RemoteViews(context.packageName, R.layout.layout_app_widget_3)
            // The instance is created lazily, so a redraw before anything else has set it still
            // reads a step count.
            if (StepCountControl.instance == null) {
                StepCountControl.instance = StepCountControl()
            }
            val steps = StepCountControl.instance!!.todaySteps
            remoteViews.setTextViewText(R.id.tv_steps, steps.toString())
            val clickIntent = Intent(context, SplashActivity::class.java)
            clickIntent.putExtra("key_push_from", "Widget")
            clickIntent.putExtra("key_widget_type", 3)
            // Request code 3 and FLAG_UPDATE_CURRENT keep this widget's extras from being
            // overwritten by the other providers' SplashActivity intents. FLAG_IMMUTABLE stops the
            // host from filling in the intent.
            val pendingIntent = PendingIntent.getActivity(
                context,
                3,
                clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            remoteViews.setOnClickPendingIntent(R.id.root, pendingIntent)
            // Null ids, as passed from onReceive, update all AppWidget3 instances through the
            // ComponentName. An array, even an empty one, updates only its ids.
            appWidgetIds?.let {
                appWidgetManager.updateAppWidget(it, remoteViews)
            } ?: let {
                appWidgetManager.updateAppWidget(ComponentName(context, AppWidget3::class.java), remoteViews)
            }
        }
    }
}
