/*
 * A suspending entry point that forwards a motion-list refresh to the fragment's onUpdate.
 */
package com.norbefen.ui.fragment.report

suspend fun refreshMotionList(fragment: ReportMotionFragment) {
    fragment.onUpdate()
}
