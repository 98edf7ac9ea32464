/*
 * Click handler that hides the health permission guide by setting its bound root view to GONE.
 */
package com.norbefen.ui.activity.settings

import android.view.View
import com.norbefen.databinding.LayoutHealthPermissionGuideBinding

class HideHealthGuideClick(private val binding: LayoutHealthPermissionGuideBinding) : (View)->Unit{
    
    override fun invoke(p1: View) {
        binding.root.visibility = View.GONE
    }
}
