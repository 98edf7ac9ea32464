/*
 * Contract shared by report views, plus one process-wide flag that every implementation reads and
 * writes.
 */
package com.norbefen.ui.view.notice

import androidx.lifecycle.LifecycleOwner

interface ReportViewController {
    fun onAttach(lifecycleOwner: LifecycleOwner)
    fun show()
    fun animateIn(animate: Boolean)
    fun shouldShow() : Boolean

    object ReportFlags {
        var firstShown: Boolean = false
    }
}
