/*
 * Click listener that logs the later choice on the health permission guide, tagged as coming from
 * training, and hides the guide's root view.
 */
package com.norbefen.ui.activity.fitness

import android.view.View
import app.analytics.EventReporter
import com.norbefen.databinding.LayoutHealthPermissionGuideBinding

class HidePermissionGuideClick(private val binding: LayoutHealthPermissionGuideBinding) : (View) -> Unit {
    override fun invoke(p1: View) {
        EventReporter.logEventWithParams("HealthPermission_Later_Click", "From" to "Train")

        binding.root.visibility = View.GONE
    }
}
