/*
 * Walks the speed segments once. It merges consecutive segments of the same SpeedType into one
 * polyline. At each change of type it draws that polyline, then a two-point connector whose stroke
 * blends from the previous colour to the new one. The same walk sums time per type. After the loop
 * it reads the activity's entity and track points to place markers, set the zoom and fill the
 * three summary labels, so fitnessGoEntity and latLngs must be set and latLngs non-empty (both use
 * !!, first() and last()). It ends by handing the map to DetailSavePathCoroutine on a background
 * dispatcher.
 */
package com.norbefen.ui.activity.fitness

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.StrokeStyle
import com.google.android.gms.maps.model.StyleSpan
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.viewmodel.TrackViewModel
import app.ext.dp2px
import app.ext.formatTwoDecimals
import app.zalralix.DetailSavePathCoroutine
import geo.DistanceCalculator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import norlezo.GeoUtils

/**
 * Draws the route coloured by speed, adds the start and end markers, centres the camera
 * and shows the time spent in each speed range.
 */
fun drawSpeedRoute(
    speedSegments: Pair<ArrayList<TrackViewModel.SpeedSegment>, Double>,
    activity: ZalraLixDetailActivity,
    map: GoogleMap
) {
    // Points of the same-type run still waiting to be drawn. Once the first segment is seen it
    // always holds at least one point, so the flush after the loop can use drawLineSpeedType!!.
    val polylineLatLngList = ArrayList<LatLng>()

    // previousSpeedSegment gives the start colour of each connector; drawLineSpeedType is the
    // colour of the pending run.
    var previousSpeedSegment: TrackViewModel.SpeedSegment? = null
    var drawLineSpeedType: TrackViewModel.SpeedType? = null

    var slowPace = 0L
    var middlePace = 0L
    var quickPace = 0L

    // Trace for A(Slow), B(Slow), C(Middle). A gives list [A.start, A.end]. B is the same type, so
    // the list becomes [A.start, A.end, B.end]. C is a new type, so a Slow line is drawn through
    // those three points, then a Slow-to-Middle connector B.end→C.end, and the list restarts as
    // [C.end].
    speedSegments.first.forEach {
        if (previousSpeedSegment == null) {
            previousSpeedSegment = it
            polylineLatLngList.add(it.startLatLng)
            polylineLatLngList.add(it.endLatLng)
            drawLineSpeedType = it.speedType
        } else {
            it.also {

                val startTime = it.startLatLng
                val endTime = it.endLatLng

                val lastItemStartLatLng = startTime
                val lastItemEndLatLng = endTime

                // A type change ends the current run; drawLineSpeedType is non-null here because
                // the first segment always set it.
                if (drawLineSpeedType != it.speedType && drawLineSpeedType != null) {
                    //将拐点前后速度变化了的路线分割画
                    if (polylineLatLngList.isNotEmpty()) {
                        map.addPolyline(
                            PolylineOptions().also { item ->
                                item.addAll(polylineLatLngList)
                                item.color(drawLineSpeedType!!.color)
                                item.jointType(JointType.ROUND)
                                item.width(4.dp2px(activity).toFloat())
                            }
                        )
                    }
                    val latLngOfEndPoint = lastItemEndLatLng

                    val polylineOptions = PolylineOptions()
                    val firstPoint = polylineLatLngList.lastOrNull() ?: lastItemStartLatLng
                    polylineOptions.add(
                        firstPoint,
                        latLngOfEndPoint
                    )

                    val strokeStyle = StrokeStyle.gradientBuilder(
                        previousSpeedSegment!!.speedType.color,
                        it.speedType.color
                    ).build()

                    polylineOptions.addSpan(
                        StyleSpan(
                            strokeStyle
                        )
                    )
                    polylineOptions.jointType(JointType.ROUND)
                    polylineOptions.width(4.dp2px(activity).toFloat())
                    map.addPolyline(polylineOptions)

                    // The run restarts at the connector's end point so the next line joins it
                    // without a gap.
                    polylineLatLngList.clear()
                    drawLineSpeedType = it.speedType
                    polylineLatLngList.add(latLngOfEndPoint)
                } else {
                    //速度相同的时候，继续加入点绘制
                    polylineLatLngList.add(lastItemEndLatLng)
                    drawLineSpeedType = it.speedType
                }
            }
        }

        previousSpeedSegment = it
        // Each segment adds its duration minus its startTime to one bucket; any type other than
        // Slow or Middle counts as quick.
        val pace = it.duration - it.startTime
        when (it.speedType) {
            TrackViewModel.SpeedType.Slow -> {
                slowPace += pace
            }
            TrackViewModel.SpeedType.Middle -> {
                middlePace += pace
            }
            else -> {
                quickPace += pace
            }
        }
    }

    // Draws the last pending run; after a type change this is a single point in the new colour.
    if (polylineLatLngList.isNotEmpty()) {
        val polylineRemaining = PolylineOptions()
        polylineRemaining.addAll(polylineLatLngList)
        polylineRemaining.color(drawLineSpeedType!!.color)
        polylineRemaining.jointType(JointType.ROUND)
        polylineRemaining.width(4.dp2px(activity).toFloat())
        map.addPolyline(polylineRemaining)
        polylineLatLngList.clear()
    }

    val entity = activity.fitnessGoEntity!!

    // The slow total is replaced by the remainder of the entity's duration, so the three totals
    // add up to it. Example: duration 600000, middle 200000, quick 100000 gives slow 300000.
    slowPace = entity.duration - middlePace - quickPace

    val markerView2 = MarkerOptions()
        .position(activity.latLngs!!.last())
        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_end_location_marker))
        .anchor(0.5f, 0.5f)
        .title(activity.getString(R.string.App_Motion_7))
        .alpha(1f)
    map.addMarker(markerView2)?.apply {
        showInfoWindow()
    }


    // start location marker view
    val maxCount = 1
    // The end marker is always added, but the start marker only appears when there are at least
    // two points.
    if (activity.latLngs!!.size > maxCount) {
        val markerView1 =  MarkerOptions()
        markerView1.position(activity.latLngs!!.first())
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_start_location_marker))
            .anchor(0.5f, 0.5f)
            .title(activity.getString(R.string.App_Motion_8))
            .alpha(1f)
        map.addMarker(markerView1)?.apply {
            showInfoWindow()
        }
    }


    // Straight-line distance between the first and last points only, not the route length; a route
    // that ends where it started gives 0.
    val distance = if (activity.latLngs!!.size > maxCount) {

        val cameraStartLatLng = activity.latLngs!!.first()
        val cameraEndLatLng = activity.latLngs!!.last()

        DistanceCalculator
            .distance(
                cameraEndLatLng.latitude, cameraEndLatLng.longitude
                , cameraStartLatLng.latitude, cameraStartLatLng.longitude
            )
    } else {
        0.0
    }

    val cameraStartLatLng = activity.latLngs!!.first()
    val cameraEndLatLng = activity.latLngs!!.last()

    val centerLatlng = GeoUtils.destinationPoint(
        cameraEndLatLng.latitude,
        cameraEndLatLng.longitude
        , cameraStartLatLng.latitude, cameraStartLatLng.longitude
    )

    // Larger spans zoom out. Example: distance 2.5 fails the > 3 test and passes > 2, giving zoom
    // 13; 0.4 falls through to 18.
    val cameraBuilder = CameraPosition.Builder().target(centerLatlng).zoom(
        when {
            distance > 3 -> {
                12f
            }
            distance > 2 -> {
                13f
            }
            distance > 1 -> {
                14f
            }
            distance >= 0.5 -> {
                15f
            }
            else -> {
                18f
            }
        }
    )
    map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraBuilder.build()))


    // slowPace feeds the High label and quickPace the Low label. Each value is divided by 1000 and
    // then 60 before formatting, so 90000 becomes 1.5.
    val rateHigh = slowPace

    val rateMiddle = middlePace

    val rateLow = quickPace


    (activity.mViewBind).icData.llMoveHigh.visibility = View.VISIBLE
    (activity.mViewBind).icData.llMovelow.visibility = View.VISIBLE
    (activity.mViewBind).icData.llMoveMiddle.visibility = View.VISIBLE
    (activity.mViewBind).icData.ivLineMoveMiddle.visibility = View.VISIBLE
    (activity.mViewBind).icData.ivLineMoveLow.visibility = View.VISIBLE

    (activity.mViewBind).icData.tvMoveHigh.text =
        activity.getString(
            R.string.App_Sleep_Content58,
            (rateHigh / 1000f / 60f).formatTwoDecimals()
        )

    (activity.mViewBind).icData.tvMoveMiddle.text =
        activity.getString(
            R.string.App_Sleep_Content58,
            (rateMiddle / 1000f / 60f).formatTwoDecimals()
        )

    (activity.mViewBind).icData.tvMoveLow.text =
        activity.getString(
            R.string.App_Sleep_Content58,
            (rateLow / 1000f / 60f).formatTwoDecimals()
        )

    // Runs on Dispatchers.Default inside lifecycleScope, so the work is cancelled when the
    // activity is destroyed.
    activity.lifecycleScope.launch(Dispatchers.Default, block = DetailSavePathCoroutine(activity, null, map, null))
}
