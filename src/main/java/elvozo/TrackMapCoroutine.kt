/*
 * Reads the stored track points of the fragment's current workout, turns them into speed segments
 * and shows the minutes spent at low, middle and high speed. The database query and segment
 * building run on the caller's dispatcher, and only the sums and view updates switch to the main
 * thread. latLngs and durations are filled in step, so index i of each describes the same point
 * when both go to buildSpeedSegments.
 */
package elvozo

import androidx.core.view.isVisible
import app.ext.formatTwoDecimals
import com.google.android.gms.maps.model.LatLng
import com.healthapplines.android.pedometer.R
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessGoDetailEntity
import com.norbefen.ui.activity.fitness.share.item.ResultShareLongDataFragment
import com.norbefen.ui.activity.track.NorleZoActivity
import com.norbefen.ui.viewmodel.TrackViewModel
import com.norbefen.ui.viewmodel.TrackViewModel.SpeedSegment
import com.norbefen.ui.viewmodel.TrackViewModel.SpeedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun trackMapCoroutine(self: ResultShareLongDataFragment) {
  val partList: List<FitnessGoDetailEntity> =
    SQLDatabase.getInstance().fitnessGoDao().queryGoDetails(self.goEntity!!.id)
  if (partList.isNotEmpty()) {
    self.latLngs = ArrayList()
    self.durations.clear()
    partList.forEach { detail ->
      val la = detail.latitude?.toDouble()
      val lo = detail.longitude?.toDouble()

      if (la != null && lo != null) {
        // Points with either coordinate exactly zero are dropped together with their duration,
        // which keeps the two lists the same length.
        if (la != 0.0 && lo != 0.0) {
          self.latLngs?.add(LatLng(la, lo))
          self.durations.add(detail.curDuration)
        }
      }
    }
  }

  if (self.latLngs.isNullOrEmpty().not()) {
    val go = self.goEntity!!
    // motionFunType is used as an ordinal into MotionType2, so it must lie within that enum's
    // range or values() throws.
    val goType = NorleZoActivity.MotionType2.values()[go.motionFunType]
    val latLngs = self.latLngs!!
    val durations = self.durations
    val trackViewModel = self.trackViewModel
    val pair = TrackViewModel.buildSpeedSegments(goType, latLngs, durations)
    withContext(Dispatchers.Main) {
      var middleTime = 0L
      var highTime = 0L
      var lowTime = 0L

      var mFast: SpeedSegment? = null

      var tmpSpeedSegment: SpeedSegment
      for (i in pair.first.indices) {
        tmpSpeedSegment = pair.first[i]
        if (mFast == null) {
          mFast = tmpSpeedSegment
        }

        // Segment time in ms. Middle adds to middleTime and Fast to highTime. Slow is not summed,
        // so it ends up in lowTime.
        val curTime: Long = tmpSpeedSegment.duration - tmpSpeedSegment.startTime
        when (tmpSpeedSegment.speedType) {
          SpeedType.Slow -> {

          }
          SpeedType.Middle -> {
            middleTime += curTime
          }
          SpeedType.Quick, SpeedType.Extreme -> {
            highTime += curTime
          }
        }
      }
      // Low time is whatever the workout's total duration leaves after middle and high, so it also
      // takes in time outside any segment; for example 1,800,000 ms total with 600,000 middle and
      // 300,000 high gives 900,000 ms low.
      lowTime = self.goEntity!!.duration - middleTime - highTime

      self.binding.layoutResultData.apply {
        llMoveHigh.isVisible = true
        llMovelow.isVisible = true
        llMoveMiddle.isVisible = true

        ivLineMoveMiddle.isVisible = true
        ivLineMoveLow.isVisible = true
        // Each sum is turned from ms into minutes before formatting, e.g. 900,000 / 1000 / 60 =
        // 15.0.
        tvMoveLow.text =
          self.getString(
            R.string.App_Sleep_Content58,
            formatTwoDecimals(lowTime / 1000f / 60f)
          )
        tvMoveMiddle.text =
          self.getString(
            R.string.App_Sleep_Content58,
            formatTwoDecimals(middleTime / 1000f / 60f)
          )
        tvMoveHigh.text = self.getString(
          R.string.App_Sleep_Content58,
          formatTwoDecimals(highTime / 1000f / 60f)
        )
      }
    }
  }
}
