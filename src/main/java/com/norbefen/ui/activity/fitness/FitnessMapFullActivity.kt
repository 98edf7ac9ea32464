/*
 * Draws a recorded workout route full screen on a Google map, colored by speed. initView starts
 * FitnessMapLoadCoroutine on the IO dispatcher for this activity. onMapReady draws only if latLngs
 * holds points when it runs, and it then also needs entity and timestamps. It splits the route
 * into speed segments and draws each run of one speed type as a solid polyline, joined to the next
 * run by a gradient polyline. Finally it adds start and end markers and centers the camera on a
 * point derived from the first and last coordinates.
 */
package com.norbefen.ui.activity.fitness

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.StrokeStyle
import com.google.android.gms.maps.model.StyleSpan
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivytMapFullBinding
import com.norbefen.db.entity.FitnessGoEntity
import com.norbefen.ui.activity.track.NorleZoActivity
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.viewmodel.TrackViewModel
import com.norbefen.ui.viewmodel.TrackViewModel.SpeedSegment
import com.norbefen.ui.viewmodel.TrackViewModel.SpeedType
import app.ext.dp2Px
import app.ext.click
import app.zalralix.FitnessMapLoadCoroutine
import geo.DistanceCalculator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import markers.MapInfoWindowAdapter
import norlezo.GeoUtils

class FitnessMapFullActivity : ToolbarActivity<TrackViewModel>(), OnMapReadyCallback {

    lateinit var binding: ActivytMapFullBinding

    val timestamps = ArrayList<Long>()

    /**
     * Must be non-null whenever latLngs has points, because its motionFunType indexes
     * MotionType2.values(); a null entity or an out-of-range index throws.
     */
    var entity: FitnessGoEntity? = null

    /**
     * When this is null or empty, onMapReady only sets the info window adapter and night style,
     * and draws nothing.
     */
    var latLngs: List<LatLng>? = null

    override fun createBodyView(): View {
        return binding.root
    }

    override fun createContentView(): View {
        // The binding is inflated before super.createContentView, so createBodyView never reads
        // the lateinit binding before it is set.
        binding = ActivytMapFullBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarPadding(null, isNightMode().not())
        // The coroutine is not launched for an activity that is already finishing or destroyed.
        if (!isFinishing && isDestroyed.not()) {
            lifecycleScope.launch(
                Dispatchers.IO,
                block = { FitnessMapLoadCoroutine(this@FitnessMapFullActivity).run() }
            )
        }
        setToolbarTitle(getString(R.string.App_Motion_9))
    }

    override fun onMapReady(map: GoogleMap) {
        // The adapter is set before any marker is added, so the marker titles below render through
        // it.
        map.setInfoWindowAdapter(MapInfoWindowAdapter(layoutInflater))
        if (isNightMode()) {
            map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this,
                    R.raw.mapstyle_night
                )
            )
        }

        // The distance sits in a Ref holder so the recenter click lambda can read the value
        // computed below.
        val distance = Ref.DoubleRef()

        if (!latLngs.isNullOrEmpty()) {

            val viewModel = getViewModel()
            // Only the segment list is used; the second value of the returned pair is ignored.
            val (segments, _) = TrackViewModel.buildSpeedSegments(
                NorleZoActivity.MotionType2.values()[entity!!.motionFunType],
                latLngs!!,
                timestamps
            )

            distance.element = DistanceCalculator.calculateDistance(latLngs)

            val currentGradient = ArrayList<LatLng>()

            // Holds the speed type of the run now collected in currentGradient.
            var preSpeedType: SpeedType? = null
            var preSegment: SpeedSegment? = null

            // Runs of one speed type get a solid line; a change of type gets a gradient joint
            for (segment in segments) {
                when {
                    // The first segment seeds the run with both its start and its end point.
                    preSegment == null -> {
                        currentGradient.add(segment.startLatLng)
                        currentGradient.add(segment.endLatLng)
                        preSpeedType = segment.speedType
                    }
                    preSegment != null -> {
                        // For example, with types A, A, B: the first two segments build the run
                        // s1, e1, e2. At B a solid A-colored line is drawn over that run, then a
                        // gradient line from e2 to e3 shades from A's color to B's, and the run
                        // restarts at e3 with type B.
                        if (segment.speedType != preSpeedType
                            && preSpeedType != null
                        ) {
                            if (currentGradient.isNotEmpty()) {
                                map.addPolyline(
                                    PolylineOptions().run {
                                        addAll(currentGradient)
                                        color(preSpeedType!!.color)
                                        jointType(JointType.ROUND)
                                        width(4.dp2Px(this@FitnessMapFullActivity))
                                    }
                                )
                            }
                            // The run is non-empty here, since the first segment seeds it and
                            // every later step leaves at least one point, so the fallback to the
                            // segment's start is not reached.
                            val lastPoint = currentGradient.lastOrNull() ?: segment.startLatLng

                            map.addPolyline(
                                PolylineOptions().run {
                                    add(lastPoint)
                                    add(segment.endLatLng)
                                    addSpan(
                                        StyleSpan(
                                            StrokeStyle.gradientBuilder(
                                                preSegment!!.speedType.color,
                                                segment.speedType.color
                                            ).build()
                                        )
                                    )
                                    jointType(JointType.ROUND)
                                    width(4.dp2Px(this@FitnessMapFullActivity))
                                }
                            )
                            // The run restarts at the gradient's end point, so the next solid line
                            // joins it without a gap.
                            currentGradient.clear()
                            currentGradient.add(segment.endLatLng)
                        } else {
                            currentGradient.add(segment.endLatLng)
                        }
                        preSpeedType = segment.speedType
                    }
                }
                preSegment = segment
            }
            // The last run is flushed here. preSpeedType was set by the first segment, so the
            // non-null assertion holds. With no segments the run is empty and nothing is drawn.
            if (currentGradient.isNotEmpty()) {
                map.addPolyline(
                    PolylineOptions().run {
                        addAll(currentGradient)
                        color(preSpeedType!!.color)
                        jointType(JointType.ROUND)
                        width(4.dp2Px(this@FitnessMapFullActivity))
                    }
                )
            }
            currentGradient.clear()

            val startMarkerOptions = MarkerOptions()
                .position(latLngs!!.first())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_end_location_marker))
                .anchor(0.5f, 0.5f)
                .title(getString(R.string.App_Motion_7))
                .alpha(1f)
            // Both markers use the same icon and differ only by title. Google Maps shows one info
            // window at a time, so the end marker's window replaces this one.
            map.addMarker(startMarkerOptions)?.showInfoWindow()
            val startMarkerOptions2 = MarkerOptions()
                .position(latLngs!!.last())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_end_location_marker))
                .anchor(0.5f, 0.5f)
                .title(getString(R.string.App_Motion_8))
                .alpha(1f)
            map.addMarker(startMarkerOptions2)?.showInfoWindow()

            val startPoint = latLngs!!.first()
            val endPoint = latLngs!!.last()
            val middlePoint = GeoUtils.destinationPoint(
                startPoint.latitude,
                startPoint.longitude,
                endPoint.latitude,
                endPoint.longitude
            )

            val cameraPosition = CameraPosition.Builder()
                .target(middlePoint)
                .zoom(if (distance.element <= 1.0) 18f else 16f)
                .build()
            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

            // The recenter button reapplies the same camera target and zoom as the initial view.
            binding.ivLocationMap.click {
                val cp = CameraPosition.Builder()
                    .target(middlePoint)
                    .zoom(if (distance.element <= 1.0) 18f else 16f)
                    .build()
                map.moveCamera(CameraUpdateFactory.newCameraPosition(cp))
            }

        }
    }
}
