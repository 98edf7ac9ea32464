/*
 * Refreshes the home-screen widgets on a throttle and keeps widget-related flags in MMKV.
 * refreshWidgets compares the last refresh time, loaded when the object is first used, with a
 * remotely configured interval. It then saves the new time and sends one explicit update broadcast
 * to each of nine provider classes. init runs before any member is used and resets several flags,
 * so later writes such as markAddOver last only until the next process start.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.firebase.FirebaseHelper
import app.util.date.MmkvHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp.AppHolder
import com.norbefen.appwidget.widget.AppWidget1
import com.norbefen.appwidget.widget.AppWidget2
import com.norbefen.appwidget.widget.AppWidget3
import com.norbefen.appwidget.widget.AppWidget4
import com.norbefen.appwidget.widget.AppWidget5
import com.norbefen.appwidget.widget.AppWidget6
import com.norbefen.appwidget.widget.AppWidget7
import com.norbefen.appwidget.widget.AppWidget8
import com.norbefen.appwidget.widget.AppWidget9
import com.tencent.mmkv.MMKV
import clock.Clock2

object WidgetUtils {
    /**
     * Time of the last refresh in Clock2.now() units. It is compared against seconds times 1000,
     * so it is read as milliseconds. Zero means no refresh yet, so the first call always proceeds.
     */
    var activeWidgetTime: Long

    /**
     * Declared before init, so it is already set when init reads it as the load default.
     */
    val zeroValue= 0

    /**
     * True when at least one widget of the given provider class is currently placed.
     */
    fun hasWidgetInstances(context: Context, cls: Class<*>): Boolean {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val ids: IntArray = appWidgetManager.getAppWidgetIds(ComponentName(context, cls))
        return !(ids.isEmpty());
    }

    /**
     * Example: with widget_refresh_dur at 60 and the last refresh 30000 ms ago, 30000 < 60000 and
     * the call returns early. At 0, any non-negative gap passes.
     */
    fun refreshWidgets() {
        // skip when the last refresh lies within the remotely configured interval (seconds)
        if (activeWidgetTime > zeroValue && (Clock2.now() - activeWidgetTime) < FirebaseHelper.getInt("widget_refresh_dur") * 1000) {
            return
        }
        val now = Clock2.now()
        // The in-memory time is set before saving, so throttling still works for this process if
        // the write fails.
        activeWidgetTime = now
        try {
            (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).encode("ACTIVE_WIDGET_TIME", now)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var intent: Intent
        // Each intent targets one provider class with a custom action. All nine are sent whether
        // or not any instance is placed.
        intent = Intent("android.appwidget.action.STEP_UPDATE")
        intent.setClass(AppHolder.application, AppWidget1::class.java)
        AppHolder.application.sendBroadcast(intent)

        intent = Intent("android.appwidget.action.STEP_UPDATE")
        intent.setClass(AppHolder.application, AppWidget2::class.java)
        AppHolder.application.sendBroadcast(intent)

        intent = Intent("android.appwidget.action.STEP_UPDATE")
        intent.setClass(AppHolder.application, AppWidget3::class.java)
        AppHolder.application.sendBroadcast(intent)

        intent = Intent("android.appwidget.action.STEP_UPDATE")
        intent.setClass(AppHolder.application, AppWidget4::class.java)
        AppHolder.application.sendBroadcast(intent)

        intent = Intent("android.appwidget.action.STEP_UPDATE")
        intent.setClass(AppHolder.application, AppWidget5::class.java)
        AppHolder.application.sendBroadcast(intent)

        intent = Intent("android.appwidget.action.STEP_UPDATE")
        intent.setClass(AppHolder.application, AppWidget6::class.java)
        AppHolder.application.sendBroadcast(intent)

        intent = Intent("android.appwidget.action.STEP_UPDATE")
        intent.setClass(AppHolder.application, AppWidget7::class.java)
        AppHolder.application.sendBroadcast(intent)

        intent = Intent("android.appwidget.action.STEP_UPDATE")
        intent.setClass(AppHolder.application, AppWidget8::class.java)
        AppHolder.application.sendBroadcast(intent)

        intent = Intent("android.appwidget.action.STEP_UPDATE")
        intent.setClass(AppHolder.application, AppWidget9::class.java)
        AppHolder.application.sendBroadcast(intent)

    }

    /**
     * Sets the flag that init resets to false on first use of the object. Because init runs before
     * this body, the flag ends up true.
     */
    fun markAddOver() {
        try {
            (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).encode("IS_ADD_OVER",true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * WIDGET9 is declared first and is the only featured entry, so it leads entries and values().
     */
    enum class WidgetType(
        val id: Int,
        val iconRes: Int,
        val providerClass: Class<out AppWidgetProvider>,
        val featured: Boolean = false,
    ) {
        WIDGET9(
            9,
            R.drawable.widget_9,
            AppWidget9::class.java,
            true,
        ),
        WIDGET1(
            1,
            R.drawable.widget_1,
            AppWidget1::class.java,
        ),
        WIDGET2(
            2, R.drawable.widget_2,
            AppWidget2::class.java,
        ),
        WIDGET3(
            3, R.drawable.widget_3,
            AppWidget3::class.java,
        ),
        WIDGET4(
            4, R.drawable.widget_4,
            AppWidget4::class.java,
        ),
        WIDGET5(
            5, R.drawable.widget_5,
            AppWidget5::class.java,
        ),
        WIDGET6(
            6, R.drawable.widget_6,
            AppWidget6::class.java,
        ),
        WIDGET7(
            7, R.drawable.widget_7,
            AppWidget7::class.java,
        ),
        WIDGET8(
            8, R.drawable.widget_8,
            AppWidget8::class.java,
        )
    }

    /**
     * Runs once per process on first access. The stored refresh time is reloaded here so
     * throttling carries across restarts.
     */
    init {
        MmkvHolder.putBoolean("IS_SHOW_HOME_TIP",true,true)
        MmkvHolder.putBoolean("IS_SHOW_HINT_OVER",false)
        MmkvHolder.putBoolean("IS_ADD_OVER",false)
        activeWidgetTime = MmkvHolder.getLong(zeroValue.toLong(),"ACTIVE_WIDGET_TIME",false)

    }



}
