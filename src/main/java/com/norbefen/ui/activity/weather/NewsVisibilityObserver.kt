/*
 * Reacts to a visibility flag by showing or collapsing the news block, and binds the "more" link
 * to open the science screen.
 */
package com.norbefen.ui.activity.weather

import android.view.View
import app.ext.bindClick

class NewsVisibilityObserver(
    private val activity: WeatherParticularsActivity,
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {

        // GONE removes the block from layout instead of leaving empty space.
        activity.binding.llNews.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // A click handler is bound only on the visible path.
        if (visible) {
            activity.binding.tvMore.bindClick(
                action = OpenScienceClickListener(
                    activity = activity,
                ),
            )
        }

    }
}
