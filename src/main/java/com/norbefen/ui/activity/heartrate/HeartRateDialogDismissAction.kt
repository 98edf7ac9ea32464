/*
 * Dismiss callback that finishes the heart-rate activity; the dismissed dialog itself is ignored.
 */
package com.norbefen.ui.activity.heartrate

import androidx.fragment.app.DialogFragment

internal class HeartRateDialogDismissAction(private val activity: HeartRateActivity) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        activity.finish()
    }
}
