/*
 * Click handler that hides the location permission guide by setting its bound root view to GONE.
 */
package com.norbefen.ui.activity.settings

import android.view.View
import com.norbefen.databinding.LayoutLocationPermissionGuideBinding

class HideLocationGuideClick(private val binding: LayoutLocationPermissionGuideBinding) :
    (View)->Unit {
    override fun invoke(p1: View) {
        binding.root.visibility = View.GONE
    }
    
}
