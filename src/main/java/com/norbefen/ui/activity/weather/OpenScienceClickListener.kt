/*
 * Click handler that starts the science screen from the weather activity, passing 0 to its
 * launcher.
 */
package com.norbefen.ui.activity.weather

import android.view.View
import com.norbefen.ui.activity.science.ScienceActivity

class OpenScienceClickListener(
    private val activity: WeatherParticularsActivity,
) : (View) -> Unit {
    override fun invoke(it: View) {
        ScienceActivity.ScienceActivityLauncher.start(
            activity,
            0
        )
    }
}
