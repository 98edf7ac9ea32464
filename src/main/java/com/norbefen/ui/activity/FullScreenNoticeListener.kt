/*
 * Reports the user's answer to the full-screen notice as an analytics event: an allow event when
 * true, a reject event when false.
 */
package com.norbefen.ui.activity

import app.analytics.EventReporter

object FullScreenNoticeListener : ((Boolean) -> Unit) {
    override fun invoke(p1: Boolean) {
        if (p1) {
            EventReporter.logSimpleEvent("FullScreenAllowNotice_Allow")
        } else {
            EventReporter.logSimpleEvent("FullScreenAllowNotice_Reject")
        }
    }
}
