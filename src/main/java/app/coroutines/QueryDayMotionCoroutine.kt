/*
 * Loads the one stopped or finished motion recorded within a given day and posts it, with its
 * route points, as a single-item list. The date string is parsed with DateUtils.DATE_PATTERN and
 * widened to that day's start and end for the query.
 */
package app.coroutines

import com.google.android.gms.maps.model.LatLng
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessGoDetailEntity
import com.norbefen.db.entity.FitnessGoEntity
import com.norbefen.db.entity.GoState
import com.norbefen.model.FitnessGoBean
import com.norbefen.ui.viewmodel.TrackViewModel
import app.util.date.DateUtils

class QueryDayMotionCoroutine(private val date:String,private val trackViewModel: TrackViewModel) {
    suspend fun invokeSuspend() {
        // The query yields a single entity, so only one motion per day is shown. No plan or ads
        // are attached here.
        val fitnessGoEntity: FitnessGoEntity? =
            SQLDatabase.getInstance().fitnessGoDao()
                .queryGoByStateAndTime(
                    arrayListOf(
                        GoState.STOP,
                        GoState.OVER
                    ), DateUtils.startOfDay(
                        DateUtils.parseMillis(date, DateUtils.DATE_PATTERN)
                    ), DateUtils.endOfDay(
                        DateUtils.parseMillis(
                            date,
                            DateUtils.DATE_PATTERN
                        )
                    )
                )
        if (fitnessGoEntity == null) {
            // An empty list is posted rather than nothing, so observers still get an update when
            // the day has no motion.
            trackViewModel.goListLiveData.postValue(arrayListOf())
            return
        }
        val fitnessPointList = arrayListOf<LatLng>()
        val fitnessGoDetails: List<FitnessGoDetailEntity> =
            SQLDatabase.getInstance().fitnessGoDao()
                .queryGoDetails(
                    fitnessGoEntity.id
                )
        // Null coordinates are skipped and points with a 0.0 latitude or longitude are dropped. A
        // motion with no details is still posted, with an empty route.
        for (entity in fitnessGoDetails) {
            val latitude: Double = entity.latitude?.toDouble() ?: continue
            val longitude: Double =
                entity.longitude?.toDouble() ?: continue
            if (latitude != 0.0 && longitude != 0.0) {
                fitnessPointList.add(
                    LatLng(
                        latitude,
                        longitude
                    )
                )
            }
        }
        val fitnessGoBean =
            FitnessGoBean(fitnessGoEntity, fitnessPointList)
        trackViewModel.goListLiveData.postValue(
            arrayListOf(
                fitnessGoBean
            )
        )
    }
}
