/*
 * Reacts to a broadcast carrying the widget add-success action string. It posts a
 * WidgetAddSuccessEvent on the application-scoped event bus, keyed by the event's class name, and
 * then logs an analytics event carrying the widget style.
 */
package com.norbefen.appwidget.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.analytics.EventReporter
import app.event.WidgetAddSuccessEvent
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore

/**
 * 小组件创建成功Receiver
 */
class AppWidgetSuccessReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or any other action is ignored, so neither the bus event nor the analytics
        // log fires.
        if (intent != null && "android.appwidget.action.ADD_SUCCESS" == intent.action) {
            // 通知widget添加成功
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(
                WidgetAddSuccessEvent(), WidgetAddSuccessEvent::class.java.name
            )
            // If the WIDGET_POS extra is missing, the value falls back to 1, so the log always has
            // a Style value.
            val widgetType = intent.getIntExtra("WIDGET_POS", 1)
            EventReporter.logEvent(
                "Widget_AddSuccess_Change_Success",
                "Style" to widgetType.toString()
            )
        }
    }
}
