/*
 * Turns CalendarSelectDialog callbacks into plain functions. Each selected date is passed to
 * onTick, and on dismissal the navigation bar colour is reapplied before the optional onFinished
 * runs.
 */
package app.main.home

import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.activity.main.MainBaseActivity
import app.dialog.action.CalendarSelectDialog
import dimens.DensityUtils as DensityUtil

class CountdownListener(
    activity: MainActivity,
    private val onFinished: (() -> Unit)?,
    private val onTick: (Long) -> Unit,
) : CalendarSelectDialog.CalendarDialogListener {
    /**
     * Held as MainBaseActivity; navigationBarColor is read when the dialog is dismissed, not at
     * construction.
     */
    private val activity: MainBaseActivity = activity

    override fun onDateSelected(selectedDate: Long) {
        onTick(selectedDate)
    }

    override fun onDismissed() {
        DensityUtil.applyNavigationBarColor(activity, activity.navigationBarColor)
        onFinished?.invoke()
    }
}
