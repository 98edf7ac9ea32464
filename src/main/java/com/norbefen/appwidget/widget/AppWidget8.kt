/*
 * Draws a home-screen widget with today's step count, a percentage with a matching progress bar,
 * and an icon, and opens SplashActivity with widget-type extras when tapped. Both onUpdate and the
 * custom step-update broadcast call refreshUi in the companion object. That method reads the step
 * count, builds one RemoteViews and applies it as a full update, with no background work. The
 * other lifecycle callbacks only log, apart from onEnabled, which also calls
 * WidgetUtils.markAddOver.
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
import app.prefs.AppPreferences
import app.step.StepCountControl
import app.step.StepMetrics
import app.widget.WidgetUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.SplashActivity
import logging.Logger
import org.jetbrains.annotations.NotNull

class AppWidget8 : AppWidgetProvider() {
    override fun onReceive(@NotNull context: Context, @NotNull intent: Intent) {
        super.onReceive(context, intent)
        Logger.log(
            Log.ASSERT, "AppWidget====================AppWidget8.onReceive===action：${intent.action}", null, false
        )
        // This is not a standard widget action, so super.onReceive leaves it alone. The null ids
        // make refreshUi update every placed instance.
        if ("android.appwidget.action.STEP_UPDATE" == intent.action) {
            refreshUi(context, AppWidgetManager.getInstance(context), null)
        }
    }

    override fun onUpdate(
        @NotNull context: Context, @NotNull appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?
    ) {
        Logger.log(
            Log.ASSERT,
            "AppWidget====================AppWidget8.onUpdate===appWidgetIds:${appWidgetIds?.size ?: 0}",
            null,
            false
        )
        refreshUi(context, appWidgetManager, appWidgetIds)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?
    ) {
        Logger.log(
            Log.ASSERT, "AppWidget====================AppWidget8.onAppWidgetOptionsChanged", null, false
        )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        Logger.log(
            Log.ASSERT, "AppWidget====================AppWidget8.onDeleted", null, false
        )
    }

    override fun onEnabled(context: Context?) {
        Logger.log(Log.ASSERT, "AppWidget====================AppWidget8.onEnabled", null, false)
        WidgetUtils.markAddOver()
    }

    override fun onDisabled(context: Context?) {
        Logger.log(
            Log.ASSERT, "AppWidget====================AppWidget8.onDisabled", null, false
        )
    }

    override fun onRestored(
        context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?
    ) {
        Logger.log(
            Log.ASSERT, "AppWidget====================AppWidget8.onRestored", null, false
        )
    }

    companion object {
        /**
         * Runs entirely on the calling thread. An appWidgetIds of null means all instances of
         * AppWidget8.
         */
        fun refreshUi(
            context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?
        ) {
            val updateViews = RemoteViews(context.packageName, R.layout.layout_app_widget_8)
            //update text
            if (StepCountControl.instance == null) {
                StepCountControl.instance = StepCountControl()
            }
            val step = StepCountControl.instance!!.todaySteps
            // The percent comes from StepMetrics and is used twice below, in two different forms.
            val p = StepMetrics.getDefaultPercent(step)
            updateViews.setTextViewText(R.id.tv_steps, step.toString())
            // The bar's maximum is 100, and toInt drops any fraction of p, so 45.9 would fill 45.
            // The text on the next line prints p as it is, not the truncated value.
            updateViews.setProgressBar(R.id.pro_per, 100, p.toInt(), false)
            updateViews.setTextViewText(R.id.tv_per, "${p}%")
            // The icon is picked from today's steps and the stored target in AppPreferences.
            updateViews.setImageViewResource(
                R.id.iv_icon, StepMetrics.getProgressImageRes(step, AppPreferences.targetSteps)
            )

            val i = Intent(context, SplashActivity::class.java)
            i.putExtra("key_push_from", "Widget")
            i.putExtra("key_widget_type", 8)
            // Request code 8 separates this PendingIntent from those of the other widgets, whose
            // intents differ only in extras, which PendingIntent matching ignores.
            val pendingIntent = PendingIntent.getActivity(
                context, 8, i, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            updateViews.setOnClickPendingIntent(R.id.root, pendingIntent)
            // updateAppWidget replaces the whole layout, so every view this widget shows must be
            // set above on each refresh.
            if (appWidgetIds != null) {
                appWidgetManager.updateAppWidget(appWidgetIds, updateViews)
            } else {
                appWidgetManager.updateAppWidget(
                    ComponentName(context, AppWidget8::class.java), updateViews
                )
            }
        }
    }
}
