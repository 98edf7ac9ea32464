/*
 * Logs the unlock popup's close click, tagged with the name of the dialog's source, then dismisses
 * the dialog.
 */
package com.norbefen.ui.dialog

import app.analytics.EventReporter
import android.view.View

class UnlockCloseClickListener(private val dialog: CommonAdUnlockDialog) : (View) -> Unit{
    override fun invoke(view: View) {
        EventReporter.logEvent2("UnlockContent_Popup_Close_Click", Pair("from", dialog.source.name))
        dialog.dismiss()
    }
}
