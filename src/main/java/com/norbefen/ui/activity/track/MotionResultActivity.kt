/*
 * Inflates its layout and then finishes as soon as initView runs, so the activity closes right
 * after it is set up. As an OnMapReadyCallback, onMapReady centers the map on the last stored
 * location at zoom 14 when the location permission check fails, and switches to the night map
 * style when night mode is on.
 */
package com.norbefen.ui.activity.track

import android.Manifest
import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import app.prefs.LastLocation
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityMotionResultBinding
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.viewmodel.TrackViewModel
import permission.PermissionChecker as PermissionUtils

class MotionResultActivity : BaseActivity<TrackViewModel>(), OnMapReadyCallback {

    override fun createContentView(): View {
        return ActivityMotionResultBinding.inflate(layoutInflater).run {
            root
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Called during setup, so the screen ends immediately after its content view is created.
        finish()
    }

    override fun onMapReady(map: GoogleMap) {

        // Both fine and coarse location are passed to the check. The camera is only moved here
        // when the check fails, using the stored LastLocation instead of a live fix.
        if (!PermissionUtils.hasPermissions(
                this,
                listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        ) {
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LastLocation.latLng,
                    INITIAL_VALUE.toFloat()
                )
            )
        }
        // The style comes from the raw resource mapstyle_night and is applied only when
        // isNightMode() is true; otherwise the default map style stays.
        if (isNightMode()) map.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                this,
                R.raw.mapstyle_night
            )
        )
    }

    companion object {
        /**
         * Used as the zoom level passed to newLatLngZoom.
         */
        private const val INITIAL_VALUE = 14
    }
}
