/*
 * Renders a home-screen widget that shows today's step count, a goal-progress icon and seven
 * progress bars for today and the six days before it. The system callbacks only log, except
 * onUpdate and the custom STEP_UPDATE broadcast, which call refreshUi. refreshUi reads the live
 * count synchronously, then fills the per-day bars from the walk database inside a coroutine. The
 * widget is only pushed to AppWidgetManager at the end of that coroutine, so none of the views set
 * earlier reach the screen until the query returns.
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
import com.norbefen.db.SQLDatabase
import com.norbefen.ui.activity.SplashActivity
import logging.Logger
import app.ext.AppScopes
import app.prefs.AppPreferences
import app.step.StepCountControl
import app.step.StepMetrics
import app.util.date.DateUtils
import app.widget.WidgetUtils
import clock.Clock2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppWidget5 : AppWidgetProvider() {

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
        // Runs when the first instance of this provider is placed; adding more instances does not
        // call onEnabled again.
        WidgetUtils.markAddOver()
    }

    override fun onReceive(context: Context, intent: Intent) {
        //必须有才能收广播
        super.onReceive(context, intent)
        Logger.log(Log.ASSERT, "${TAG}.onReceive===action：${intent.action}", null, false)
        // Only the custom STEP_UPDATE action is handled here, since super.onReceive already routes
        // the standard widget actions. Passing null ids makes refreshUi update every instance of
        // this provider.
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
        // Passes on the ids the system asked about, so only those instances are updated.
        refreshUi(context, appWidgetManager, appWidgetIds)
    }

    companion object {
        private const val TAG = "AppWidget====================AppWidget5"

        //刷新UI显示
        private fun refreshUi(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
            // A new RemoteViews is built on each refresh and replaces the whole widget, so every
            // view the layout needs must be set again here.
            val remoteViews = RemoteViews(context.packageName, R.layout.layout_app_widget_5)

            //步数
            if (StepCountControl.instance == null) {
                // Creates the step controller on demand so todaySteps can be read even if nothing
                // else has created it yet.
                StepCountControl.instance = StepCountControl()
            }
            val today = StepCountControl.instance!!.todaySteps
            // The icon resource is picked from today's steps measured against the goal in
            // AppPreferences.targetSteps.
            remoteViews.setImageViewResource(R.id.iv_icon, StepMetrics.getProgressImageRes(today, AppPreferences.targetSteps))
            remoteViews.setTextViewText(R.id.tv_steps, today.toString())

            val nowDate: Long = Clock2.now()
            // Keys are date strings in DateUtils.datePattern, so a database row only counts if its
            // date field uses the same format. Every day starts at 0 except today, which starts at
            // the percent from the live count. A stored row for today replaces that value later.
            val dateProgress =
                HashMap<String, Int>() //date->percent
            val todayDate = DateUtils.formatMillisByPattern(nowDate, DateUtils.datePattern)
            dateProgress[todayDate] = StepMetrics.getDefaultPercent(today).toInt()
            // Each earlier day is reached by subtracting whole multiples of 86,400,000 ms from
            // now; for example, two days back is now minus 172,800,000 ms.
            dateProgress[
                DateUtils.formatMillisByPattern(nowDate - 1000L * 60 * 60 * 24, DateUtils.datePattern)] = 0
            dateProgress[
                DateUtils.formatMillisByPattern(nowDate - 1000L * 60 * 60 * 24 * 2, DateUtils.datePattern)] = 0
            dateProgress[
                DateUtils.formatMillisByPattern(nowDate - 1000L * 60 * 60 * 24 * 3, DateUtils.datePattern)] = 0
            dateProgress[
                DateUtils.formatMillisByPattern(nowDate - 1000L * 60 * 60 * 24 * 4, DateUtils.datePattern)] = 0
            dateProgress[
                DateUtils.formatMillisByPattern(nowDate - 1000L * 60 * 60 * 24 * 5, DateUtils.datePattern)] = 0
            dateProgress[
                DateUtils.formatMillisByPattern(nowDate - 1000L * 60 * 60 * 24 * 6, DateUtils.datePattern)] = 0

            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra("key_push_from", "Widget")
            intent.putExtra("key_widget_type", 5)
            // Request code 5 keeps this PendingIntent apart from those of the other widgets,
            // because extras do not count toward PendingIntent equality. FLAG_UPDATE_CURRENT
            // refreshes the extras of an existing one.
            val requestCode = 5
            val pendingIntent = PendingIntent.getActivity(
                context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            remoteViews.setOnClickPendingIntent(R.id.root, pendingIntent)

            //组件UI步数刷新==========start
            val startTime = DateUtils.startOfDay(
                (Clock2.now() - (1000L * 60 * 60 * 24 * 6))
            )
            // The query runs from the start of the day six days ago to the end of today, which
            // covers the seven keys of dateProgress.
            val endTime = DateUtils.endOfDay(Clock2.now())

            // launch returns at once, so refreshUi finishes before the bars are filled. If the
            // query throws, updateAppWidget is never reached and the widget keeps its earlier
            // views.
            AppScopes.mainScope.launch {
                val dateSteps = SQLDatabase.getInstance().walkDao().queryDateSteps(startTime, endTime)
                dateSteps.forEach {
                    val date = it.date
                    if (date != null && dateProgress.containsKey(date)) {
                        // Only dates already in the map are overwritten, so rows with a null date
                        // or a date outside the seven keys are ignored.
                        dateProgress[date] = StepMetrics.getPercent(it.totalStep, it.targetSteps).toInt()
                        Logger.log(
                            Log.ASSERT, "${TAG}===${date}===${it.totalStep}===${it.targetSteps}===" +
                                    "${StepMetrics.getPercent(it.totalStep, it.targetSteps).toInt()}",
                            null, false
                        )
                    }
                }
                // Bars are filled newest first, from pro_1 for today to pro_7 for six days back.
                // Each has a max of 100, so the value reads as a percent, and a missing key falls
                // back to 0.
                withContext(Dispatchers.Main) {
                    remoteViews.setProgressBar(
                        R.id.pro_1, 100,
                        dateProgress[todayDate] ?: 0, false
                    )
                    remoteViews.setProgressBar(
                        R.id.pro_2, 100,
                        dateProgress[DateUtils.formatMillisByPattern(nowDate - 1000L * 60 * 60 * 24, DateUtils.datePattern)] ?: 0,
                        false
                    )
                    remoteViews.setProgressBar(
                        R.id.pro_3, 100,
                        dateProgress[DateUtils.formatMillisByPattern(nowDate - 1000L * 60 * 60 * 24 * 2, DateUtils.datePattern)] ?: 0,
                        false
                    )
                    remoteViews.setProgressBar(
                        R.id.pro_4, 100,
                        dateProgress[DateUtils.formatMillisByPattern(nowDate - 1000L * 60 * 60 * 24 * 3, DateUtils.datePattern)] ?: 0,
                        false
                    )
                    remoteViews.setProgressBar(
                        R.id.pro_5, 100,
                        dateProgress[DateUtils.formatMillisByPattern(nowDate - 1000L * 60 * 60 * 24 * 4, DateUtils.datePattern)] ?: 0,
                        false
                    )
                    remoteViews.setProgressBar(
                        R.id.pro_6, 100,
                        dateProgress[DateUtils.formatMillisByPattern(nowDate - 1000L * 60 * 60 * 24 * 5, DateUtils.datePattern)] ?: 0,
                        false
                    )
                    remoteViews.setProgressBar(
                        R.id.pro_7, 100,
                        dateProgress[DateUtils.formatMillisByPattern(nowDate - 1000L * 60 * 60 * 24 * 6, DateUtils.datePattern)] ?: 0,
                        false
                    )

                    // Explicit ids update only those instances; otherwise the ComponentName form
                    // updates every placed AppWidget5.
                    if (appWidgetIds != null) {
                        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews)
                    } else {
                        appWidgetManager.updateAppWidget(ComponentName(context, AppWidget5::class.java), remoteViews)
                    }
                }
            }
        }
    }
}
