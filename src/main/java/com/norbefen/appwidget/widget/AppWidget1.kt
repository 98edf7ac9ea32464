/*
 * Draws a home-screen widget that shows today's step count, a progress image chosen against the
 * step target and a progress bar, and opens SplashActivity when tapped. The framework's update
 * broadcast reaches onUpdate with the ids to redraw. A custom STEP_UPDATE broadcast reaches
 * onReceive and redraws every placed instance. Both paths end in the companion's updateWidget,
 * which builds a fresh RemoteViews each call from the shared StepCountControl.instance. The other
 * callbacks only log, except onEnabled, which also calls WidgetUtils.markAddOver.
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
class AppWidget1 : AppWidgetProvider() {
    override fun onEnabled(context: Context?) {
        Logger.log(Log.ASSERT, "AppWidget====================AppWidget1.onEnabled", null, false)
        WidgetUtils.markAddOver()
    }

    override fun onDisabled(context: Context?) {
        Logger.log(Log.ASSERT, "AppWidget====================AppWidget1.onDisabled", null, false)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        Logger.log(Log.ASSERT, "AppWidget====================AppWidget1.onAppWidgetOptionsChanged", null, false)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        Logger.log(Log.ASSERT, "AppWidget====================AppWidget1.onDeleted", null, false)
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        Logger.log(Log.ASSERT, "AppWidget====================AppWidget1.onRestored", null, false)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive routes the standard widget broadcasts to onUpdate and the other
        // callbacks, but STEP_UPDATE is not one of them, so that action is matched by hand below.
        super.onReceive(context, intent)
        Logger.log(Log.ASSERT, "AppWidget====================AppWidget1.onReceive===action：" + intent.action, null, false)
        if ("android.appwidget.action.STEP_UPDATE" == intent.action) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            updateWidget(context, appWidgetManager, null)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        Logger.log(
            Log.ASSERT,
            "AppWidget====================AppWidget1.onUpdate===appWidgetIds:" + (appWidgetIds?.size ?: 0),
            null,
            false
        )
        updateWidget(context, appWidgetManager, appWidgetIds)
    }

    companion object {
        @JvmStatic
        fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
            //创建而一个RemoteView
            val remoteViews = RemoteViews(context.packageName, R.layout.layout_app_widget_1)
            // Creates the shared StepCountControl if nothing has set it yet, so the !! read of
            // todaySteps below finds an instance.
            if (StepCountControl.instance == null) {
                StepCountControl.instance = StepCountControl()
            }
            val steps = StepCountControl.instance!!.todaySteps
            remoteViews.setTextViewText(R.id.tv_steps, steps.toString())
            remoteViews.setImageViewResource(
                R.id.iv_icon,
                StepMetrics.getProgressImageRes(steps, AppPreferences.targetSteps)
            )
            val per = StepMetrics.getDefaultPercent(steps)
            // The bar's maximum is 100, but per is first scaled by 75/100. A per of 80.0 fills 60
            // and a per of 100.0 fills 75, and toInt drops any fraction.
            remoteViews.setProgressBar(R.id.pro_per, 100, (per / 100 * 75).toInt(), false)
            val clickIntent = Intent(context, SplashActivity::class.java)
            clickIntent.putExtra("key_push_from", "Widget")
            clickIntent.putExtra("key_widget_type", 1)
            // Request codes 1 to 4 are used by the four providers for the same SplashActivity
            // intent. Extras do not make intents differ, so a shared code would let
            // FLAG_UPDATE_CURRENT overwrite one widget's key_widget_type with another's.
            val pendingIntent = PendingIntent.getActivity(
                context,
                1,
                clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            remoteViews.setOnClickPendingIntent(R.id.root, pendingIntent)
            // Any non-null array, even an empty one, updates only the listed ids. Only null falls
            // through to the ComponentName branch, which updates every instance of this provider.
            appWidgetIds?.let {
                appWidgetManager.updateAppWidget(it, remoteViews)
            } ?: let {
                appWidgetManager.updateAppWidget(ComponentName(context, AppWidget1::class.java), remoteViews)
            }
        }
    }
}
