/*
 * Click listener whose n chooses the action taken on u. Each branch casts u to its own type, so u
 * must match the value of n.
 */
package com.my.target

import android.view.View
import com.norbefen.ui.activity.fitness.FitnessGoActivity
import com.norbefen.ui.dialog.FitnessHintDialog
import com.vungle.ads.NativeAd
import app.weather.unit.WeatherUnitPopup

class fb_2(val u: Any, val n: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (n) {
            0 -> d_2.a(u as d_2, view)
            1 -> (u as FitnessGoActivity).apply {
                // Draws the route only when at least one point exists.
                if (dataState.points.size > 0) {
                    dataState.points.let { drawRoute(it) }
                }
            }
            // Dismisses the popup only if it is showing.
            2 -> (u as WeatherUnitPopup).apply {
                WeatherUnitPopup.defaultUnit.let { TEMP_UNIT ->
                    if (isShowing) dismiss()
                }
            }
            3 -> (u as FitnessHintDialog).apply {
                FitnessHintDialog.DEFAULT_VALUE.let {
                    // Dismisses first, then runs the second action if one is set.
                    dismissAllowingStateLoss()
                    onSecondAction?.invoke()
                }
            }
            else -> NativeAd.e(u as NativeAd, view)
        }
    }

}
