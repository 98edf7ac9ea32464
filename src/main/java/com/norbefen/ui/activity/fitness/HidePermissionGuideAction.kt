/*
 * Logs a tap on the permission guide's later button and hides the guide with GONE, so it no longer
 * takes layout space.
 */
package com.norbefen.ui.activity.fitness

import app.analytics.EventReporter
import android.view.View
import com.norbefen.databinding.LayoutHealthPermissionGuideBinding

class HidePermissionGuideAction(private val binding: LayoutHealthPermissionGuideBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        EventReporter.logEvent("HealthPermission_Later_Click", "From" to "Train")
        binding.root.visibility = View.GONE
    }
}
