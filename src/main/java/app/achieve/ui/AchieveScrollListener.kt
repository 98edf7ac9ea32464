/*
 * Fades the achievement screen's action bar between two colours as its content scrolls. The fade
 * distance is half the top layout's height. It is kept in a shared IntRef, so it is measured once
 * and then reused by later events.
 */
package app.achieve.ui

import android.view.View
import android.animation.ArgbEvaluator
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityAchieveBinding
import com.norbefen.ui.achieve.AchieveActivity
import kotlin.jvm.internal.Ref

class AchieveScrollListener(
    private val topHeight: Ref.IntRef,
    private val binding: ActivityAchieveBinding,
    private val activity: AchieveActivity
) :
    View.OnScrollChangeListener {

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val actionBarBackground = binding.actionBar

        val activity = activity
        // Measured lazily on the first scroll event
        if (topHeight.element == 0) {
            topHeight.element = binding.topLayout.height / 2
        }

        // The fraction falls from 1 at scrollY 0 to 0 at the fade distance and beyond. For
        // example, a distance of 200 and a scrollY of 50 give 150/200 = 0.75.
        val alpha = kotlin.math.max(
            topHeight.element - scrollY,
            0
        ).toFloat() / topHeight.element

        // ArgbEvaluator returns the first colour at fraction 0. So the bar is transparent at the
        // top and c1 once scrolled past the fade distance.
        val actionBarColor =
            ArgbEvaluator().evaluate(
                alpha,
                activity.resources.getColor(R.color.c1),
                activity.resources.getColor(R.color.transparent)
            ) as Int
        actionBarBackground.setBackgroundColor(actionBarColor)
    }

}
