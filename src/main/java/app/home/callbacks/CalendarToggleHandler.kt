/*
 * Click callback that opens the calendar panel inside MainActivity. The first click builds a
 * CalendarSelectDialog, wired to a CountdownListener that carries a ClearTagAction and a
 * StepDetailsNavigator, adds its view to the flCalendar container and shows it. Later clicks reuse
 * that dialog and reshow it only when the container is hidden. Every click recolours the status
 * bar to c1.
 */
package app.home.callbacks

import android.view.View
import androidx.core.content.ContextCompat
import app.dialog.action.CalendarSelectDialog
import app.main.home.CountdownListener
import dimens.DensityUtils as DensityUtil
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.FragmentStepBinding
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.fragment.home.StepFragment

internal class CalendarToggleHandler(
    private val binding: FragmentStepBinding,
    private val fragment: StepFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        binding.tvDate.tag = true
        val mainActivity = fragment.hostActivity as MainActivity
        val clearTagAction = ClearTagAction(binding)
        val stepDetailsNavigator = StepDetailsNavigator(fragment)
        
        if (mainActivity.calendarDialog == null) {
            mainActivity.mViewBind.flCalendar.visibility = View.VISIBLE
            mainActivity.calendarDialog = CalendarSelectDialog(
                mainActivity,
                CountdownListener(mainActivity, clearTagAction, stepDetailsNavigator)
            )
            mainActivity.showCalendar()
            mainActivity.mViewBind.flCalendar.addView(mainActivity.calendarDialog!!.binding.root)
            mainActivity.calendarDialog!!.show(null)
        } else if (mainActivity.mViewBind.flCalendar.visibility != View.VISIBLE) {
            mainActivity.mViewBind.flCalendar.visibility = View.VISIBLE
            mainActivity.calendarDialog!!.show(null)
        }
        DensityUtil.setStatusBarColor(mainActivity, ContextCompat.getColor(mainActivity, R.color.c1))
    }
}
