/*
 * A click callback that logs the Widget_Guide2_Back_Click event and then dismisses the guide
 * dialog; the clicked View is ignored.
 */
package app.widget.guide

import android.view.View

import app.analytics.EventReporter

import com.norbefen.appwidget.ui.AppWidgetGuideDialog

class BackClickListener(private val dialog: AppWidgetGuideDialog) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        EventReporter.logSimpleEvent("Widget_Guide2_Back_Click")
        dialog.dismiss()
    }
}
