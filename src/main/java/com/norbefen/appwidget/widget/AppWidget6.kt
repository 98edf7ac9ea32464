/*
 * Renders a widget that shows today's step count, distance in the user's unit, calories, and two
 * progress bars carrying the same goal percentage. All work runs synchronously in refreshUi.
 * refreshUi is called from onUpdate with the system's ids, and from the custom STEP_UPDATE
 * broadcast with null ids, which means every instance of this provider. No database is read, so
 * all values come from the live step controller and from preferences.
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
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.SplashActivity
import logging.Logger
import app.prefs.AppPreferences
import app.step.StepCountControl
import app.step.StepMetrics
import app.widget.WidgetUtils

class AppWidget6 : AppWidgetProvider() {

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?,
    ) {
        Logger.log(Log.ASSERT, "${TAG}.onAppWidgetOptionsChanged", null, false)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        Logger.log(Log.ASSERT, "${TAG}.onDeleted", null, false)
    }

    override fun onDisabled(context: Context?) {
        Logger.log(Log.ASSERT, "${TAG}.onDisabled", null, false)
    }

    override fun onEnabled(context: Context?) {
        Logger.log(Log.ASSERT, "${TAG}.onEnabled", null, false)
        // Runs only when the first instance of this provider is placed.
        WidgetUtils.markAddOver()
    }

    override fun onReceive(context: Context, intent: Intent) {
        //必须有才能收广播
        super.onReceive(context, intent)
        Logger.log(Log.ASSERT, "${TAG}.onReceive===action：${intent.action}", null, false)
        // Only STEP_UPDATE triggers a refresh here; super.onReceive routes the standard widget
        // actions, including the one that reaches onUpdate.
        when (intent.action) {
            "android.appwidget.action.STEP_UPDATE" -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                refreshUi(context, appWidgetManager, null)
            }
        }
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        Logger.log(Log.ASSERT, "${TAG}.onRestored", null, false)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        Logger.log(Log.ASSERT, "${TAG}.onUpdate===appWidgetIds:${appWidgetIds?.size ?: 0}", null, false)
        refreshUi(context, appWidgetManager, appWidgetIds)
    }

    companion object {
        private const val TAG = "AppWidget====================AppWidget6"

        //刷新UI显示
        private fun refreshUi(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
            val remoteViews = RemoteViews(context.packageName, R.layout.layout_app_widget_6)

            //步数
            if (StepCountControl.instance == null) {
                // Created on demand so todaySteps can be read before anything else has made the
                // controller.
                StepCountControl.instance = StepCountControl()
            }
            val todaySteps = StepCountControl.instance!!.todaySteps
            remoteViews.setTextViewText(R.id.tv_steps, todaySteps.toString())
            // A unitSystem of 0 selects kilometres and any other value selects miles. The unit
            // label beside it is read from preferences separately, not from this branch.
            remoteViews.setTextViewText(R.id.tv_km, (if (AppPreferences.unitSystem == 0) StepMetrics.getDistanceKm(todaySteps.toFloat()) else StepMetrics.getDistanceMiles(todaySteps.toFloat())).toString())
            remoteViews.setTextViewText(R.id.tv_km_unit, AppPreferences.getDistanceUnit())
            // One percent value, from StepMetrics.getDefaultPercent on today's steps, drives both
            // the distance bar and the calorie bar, each with a max of 100.
            val percent = StepMetrics.getDefaultPercent(todaySteps).toInt()
            remoteViews.setProgressBar(
                R.id.pro_per_km, 100,
                percent, false
            )
            //卡路里
            remoteViews.setTextViewText(R.id.tv_kcal, StepMetrics.getCalories(todaySteps.toFloat()).toString())
            remoteViews.setProgressBar(
                R.id.pro_per_kcal,100,
                percent, false
            )

            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra("key_push_from", "Widget")
            intent.putExtra("key_widget_type", 6)
            // Request code 6 keeps this PendingIntent apart from the other widgets' ones, because
            // extras do not count toward PendingIntent equality. FLAG_UPDATE_CURRENT swaps in the
            // current extras.
            val requestCode = 6
            val pendingIntent = PendingIntent.getActivity(
                context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            remoteViews.setOnClickPendingIntent(R.id.root, pendingIntent)

            // Explicit ids update only those instances; null ids update every placed AppWidget6
            // through its ComponentName.
            if (appWidgetIds != null) {
                appWidgetManager.updateAppWidget(appWidgetIds, remoteViews)
            } else {
                appWidgetManager.updateAppWidget(ComponentName(context, AppWidget6::class.java), remoteViews)
            }
        }
    }
}
