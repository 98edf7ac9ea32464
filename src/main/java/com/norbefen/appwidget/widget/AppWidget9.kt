/*
 * Draws a home-screen widget with several parts: today's step count, a banner shown when
 * UserCenter reports no active VIP, the next achievement level's icon with a progress bar toward
 * it, and a badge for a reached level above AchieveData.lastLevel. onUpdate and the custom
 * step-update broadcast both call refreshUi in the companion object. That method computes
 * everything synchronously from StepCountControl and AchieveData and pushes one full update.
 * Tapping opens SplashActivity with widget-type extras. The other lifecycle callbacks only log,
 * with onEnabled also calling WidgetUtils.markAddOver.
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
import app.achieve.AchieveData
import app.achieve.AchieveData.ALevel
import app.step.StepCountControl
import app.widget.WidgetUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.ui.activity.SplashActivity
import logging.Logger
import org.jetbrains.annotations.NotNull
import app.network.UserCenter

class AppWidget9 : AppWidgetProvider() {
    override fun onReceive(@NotNull context: Context, @NotNull intent: Intent) {
        super.onReceive(context, intent)
        Logger.log(
            Log.ASSERT, "AppWidget====================AppWidget1.onReceive===action：${intent.action}", null, false
        )
        if ("android.appwidget.action.STEP_UPDATE" == intent.action) {
            // A null ids array makes refreshUi update every placed instance of this provider.
            refreshUi(context, AppWidgetManager.getInstance(context), null)
        }
    }

    override fun onUpdate(
        @NotNull context: Context, @NotNull appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?
    ) {
        Logger.log(
            Log.ASSERT,
            "AppWidget====================AppWidget1.onUpdate===appWidgetIds:${appWidgetIds?.size ?: 0}",
            null,
            false
        )
        refreshUi(context, appWidgetManager, appWidgetIds)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?
    ) {
        Logger.log(
            Log.ASSERT, "AppWidget====================AppWidget1.onAppWidgetOptionsChanged", null, false
        )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        Logger.log(
            Log.ASSERT, "AppWidget====================AppWidget1.onDeleted", null, false
        )
    }

    override fun onEnabled(context: Context?) {
        Logger.log(Log.ASSERT, "AppWidget====================AppWidget1.onEnabled", null, false)
        WidgetUtils.markAddOver()
    }

    override fun onDisabled(context: Context?) {
        Logger.log(
            Log.ASSERT, "AppWidget====================AppWidget1.onDisabled", null, false
        )
    }

    override fun onRestored(
        context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?
    ) {
        Logger.log(
            Log.ASSERT, "AppWidget====================AppWidget1.onRestored", null, false
        )
    }

    companion object {
        fun refreshUi(
            context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?
        ) {
            val updateViews = RemoteViews(context.packageName, R.layout.layout_app_widget_9)
            //update text
            if (StepCountControl.instance == null) {
                StepCountControl.instance = StepCountControl()
            }
            updateViews.setTextViewText(R.id.tv_steps, StepCountControl.instance!!.todaySteps.toString())
            // When VIP is not active, the else branch calls StepApp.instance.refreshVipState as a
            // side effect and then shows ll_vip. An active VIP hides it without that call.
            updateViews.setViewVisibility(
                R.id.ll_vip, if (UserCenter.isVipActive()) View.GONE else {
                    StepApp.instance.refreshVipState()
                    View.VISIBLE
                }
            )
            //icon
            var hadLevel: ALevel? = null
            var canLevel: ALevel? = null
            // hadLevel ends as the last level in levelMap's iteration order whose steps are at
            // most today's count, and canLevel as the first one above it. These are the highest
            // reached and lowest unreached levels only when the map iterates in ascending steps.
            // With levels at 1000, 5000 and 10000 and 3000 steps today, hadLevel is the 1000 level
            // and canLevel the 5000 one.
            AchieveData.levelMap.values.forEach {
                if (it.steps <= StepCountControl.instance!!.todaySteps) {
                    hadLevel = it
                }
            }
            // first level that has not been reached yet
            canLevel = AchieveData.levelMap.values.firstOrNull {
                it.steps > StepCountControl.instance!!.todaySteps
            }
            //进度条
            var p = 100f
            if (canLevel != null) {
                p = StepCountControl.instance!!.todaySteps.toFloat() / canLevel!!.steps * 100
            }
            // With all levels reached, no icon is set here, so iv_icon keeps what the layout
            // defines.
            if (canLevel != null) {
                updateViews.setImageViewResource(R.id.iv_icon, canLevel!!.reachIcon)
            }
            // The bar's maximum is 100, but p is scaled into 75 of it. So 60 percent fills 45, and
            // even p = 100 fills only 75.
            updateViews.setProgressBar(R.id.pro_per, 100, (p / 100 * 75).toInt(), false)
            //徽章
            if (hadLevel != null && AchieveData.lastLevel.level < hadLevel!!.level) {
                // The badge shows only when hadLevel's level number is greater than that of
                // AchieveData.lastLevel. An equal or lower level, or no reached level, hides
                // rl_get.
                updateViews.setViewVisibility(R.id.rl_get, View.VISIBLE)
                updateViews.setImageViewResource(R.id.iv_icon_get, hadLevel!!.reachIcon)
                updateViews.setTextViewText(R.id.tv_level, context.getString(hadLevel!!.desc))
                // The step threshold and the localized step unit are joined with no space.
                updateViews.setTextViewText(
                    R.id.tv_level_steps, "${hadLevel!!.steps}${context.getString(R.string.step_count_step)}"
                )
            } else {
                updateViews.setViewVisibility(R.id.rl_get, View.GONE)
            }

            val i = Intent(context, SplashActivity::class.java)
            i.putExtra("key_push_from", "Widget")
            i.putExtra("key_widget_type", 9)
            // Request code 9 keeps this PendingIntent apart from those of the other widgets,
            // because their intents differ only in extras.
            val pendingIntent = PendingIntent.getActivity(
                context, 9, i, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            updateViews.setOnClickPendingIntent(R.id.root, pendingIntent)
            // Null ids, as from the step-update broadcast, update every placed instance of this
            // provider.
            if (appWidgetIds != null) {
                appWidgetManager.updateAppWidget(appWidgetIds, updateViews)
            } else {
                appWidgetManager.updateAppWidget(
                    ComponentName(context, AppWidget9::class.java), updateViews
                )
            }
        }
    }
}
