/*
 * Hides the permission guide on tap and clears TrackViewModel's guide flag, the same flag
 * LocationPermissionOpenClick clears before requesting permission.
 */
package com.norbefen.ui.activity.track

import android.view.View
import com.norbefen.databinding.LayoutTrackPermissionGuideBinding
import com.norbefen.ui.viewmodel.TrackViewModel

class PermissionGuideHideClick(private val fragment: NorleZoFragment, private val binding: LayoutTrackPermissionGuideBinding) : (View) -> Unit {

    override fun invoke(view: View) {
        TrackViewModel.clearGuideFlag()
        binding.root.visibility = View.GONE
    }
}
