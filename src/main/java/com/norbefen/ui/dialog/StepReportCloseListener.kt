package com.norbefen.ui.dialog

import android.view.View

/** The daily step report's close button: branch 4 of the merged click listener `com.my.target.ub_2`, which stays out of the build. */
class StepReportCloseListener(private val dialog: StepReportDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
