/*
 * Dismiss action for the guide's camera-permission dialog: it finishes the guide activity and
 * ignores the dialog argument.
 */
package com.norbefen.ui.activity.heartrate

import androidx.fragment.app.DialogFragment

internal class HeartRateGuidDialogDismissAction(
        private val activity: HeartRateGuidActivity
) : (DialogFragment) -> Unit {

    override fun invoke(dialog: DialogFragment) {
        activity.finish()
    }
}
