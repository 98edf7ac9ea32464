/*
 * Builds the motion-history list for the track view. It reads every stopped or finished motion
 * from the database, attaches its plan and route points, and drops motions with no recorded
 * details. It then inserts native ad entries and posts the combined list to
 * trackViewModel.goListLiveData. Each motion costs one details query and, when it has a plan id,
 * one plan query, all run one after another.
 */
package app.coroutines

import com.google.android.gms.maps.model.LatLng
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessGoDetailEntity
import com.norbefen.db.entity.FitnessGoEntity
import com.norbefen.db.entity.FitnessPlanEntity
import com.norbefen.db.entity.GoState
import com.norbefen.model.DataType
import com.norbefen.model.FitnessGoBean
import com.norbefen.ui.viewmodel.TrackViewModel
import ad.control.AdControl
import ad.type.AdType

class LoadAllMotionCoroutine(private val trackViewModel: TrackViewModel) {
    suspend fun invokeSuspend() {
        val fitnessGoList: List<FitnessGoEntity> =
            SQLDatabase.getInstance().fitnessGoDao()
                .queryFitnessByState(
                    arrayListOf(
                        GoState.STOP,
                        GoState.OVER
                    )
                ).filterNotNull()
        val fitnessGoBeanList = arrayListOf<FitnessGoBean>()
        for (fitnessGoEntity in fitnessGoList) {
            var fitnessPlanEntity: FitnessPlanEntity? =
                null
            val fitnessPlanId = fitnessGoEntity.fitnessPlanId
            if (fitnessPlanId != null) {
                fitnessPlanEntity =
                    SQLDatabase.getInstance().fitnessPlanDao()
                        .queryPlanById(
                            fitnessPlanId.toLong()
                        )
            }
            val fitnessGoDetails: List<FitnessGoDetailEntity> =
                SQLDatabase.getInstance().fitnessGoDao()
                    .queryGoDetails(
                        fitnessGoEntity.id
                    )
            // Motions without recorded details are left out of the list
            if (fitnessGoDetails.isEmpty()) {
                continue
            }
            val fitnessPointList = arrayListOf<LatLng>()
            for (entity in fitnessGoDetails) {
                // A row with a null latitude or longitude is skipped without ending the loop.
                // Points with either coordinate exactly 0.0 are also dropped, so a motion can be
                // listed with an empty point list.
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
            // planEntity stays null when the motion has no plan id or the plan query finds
            // nothing.
            fitnessGoBean.planEntity = fitnessPlanEntity
            fitnessGoBeanList.add(fitnessGoBean)
        }
        var nextData = arrayListOf<FitnessGoBean>()
        var count = 3
        var index = 0
        // A native ad follows every third motion
        fitnessGoBeanList.forEachIndexed { position, item ->
            nextData.add(item)
            // Example: with seven motions, positions 2 and 5 satisfy (position + 1) % 3 == 0, so
            // ads may follow the third and sixth motions. index numbers each shown ad's placement
            // name 1, 2 and so on.
            if ((position + 1) % count == 0) {
                // canShow is asked again at each slot, so a refusal skips only that slot's ad.
                val canShow = AdControl.canShow(
                    AdType.NATIVE,
                    "Report_Motion_List_"
                )
                if (canShow) {
                    index++
                    nextData.add(
                        FitnessGoBean(
                            DataType.AD13,
                            "Report_Motion_List_$index"
                        )
                    )
                }
            }
        }
        // With one or two kept motions, the loop never reaches a third position, so a single ad
        // is appended after them.
        if (fitnessGoBeanList.size < count && fitnessGoBeanList.size > 0) {
            val canShow = AdControl.canShow(
                AdType.NATIVE,
                "Report_Motion_List_"
            )
            if (canShow) {
                index++
                nextData.add(
                    FitnessGoBean(
                        DataType.AD13,
                        "Report_Motion_List_$index"
                    )
                )
            }
        }
        // postValue lets the list be delivered from a background coroutine. An empty history posts
        // an empty list with no ads.
        trackViewModel.goListLiveData.postValue(nextData)
    }
}
