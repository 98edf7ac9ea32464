/*
 * Loads the newest fitness session in STOP or OVER state from the local database, with its plan if
 * one is linked and its recorded coordinates, and posts it as a one-item list to goListLiveData.
 * When no such session exists, an empty list is posted instead.
 */
package app.coroutines

import com.google.android.gms.maps.model.LatLng
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessGoEntity
import com.norbefen.db.entity.FitnessPlanEntity
import com.norbefen.db.entity.GoState
import com.norbefen.model.FitnessGoBean
import com.norbefen.ui.viewmodel.TrackViewModel

class SyncLastMotionTask(private val viewModel: TrackViewModel) {

    suspend fun run() {
        //查询最新一条运动记录
        val goEntity: FitnessGoEntity? = SQLDatabase.getInstance().fitnessGoDao()
                .queryNewestGoByState(ArrayList<GoState>().apply {
                    add(GoState.STOP)
                    add(GoState.OVER)
                })
        if (goEntity == null) {
            viewModel.goListLiveData.postValue(ArrayList<FitnessGoBean>())
            return
        }

        val goBeans = ArrayList<FitnessGoBean>()

        //查询最新一条运动记录对应的计划信息，可能是null
        val planId = goEntity.fitnessPlanId
        // A session without a plan id keeps planEntity null and skips the plan query.
        val planEntity: FitnessPlanEntity? = if (planId == null) {
            null
        } else {
            SQLDatabase.getInstance().fitnessPlanDao().queryPlanById(planId.toLong())
        }

        val locations = ArrayList<LatLng>()
        //查询最新一条运动记录坐标列表
        val rowLocations = SQLDatabase.getInstance().fitnessGoDao().queryGoDetails(goEntity.id)
        if (rowLocations.isNotEmpty()) {
            rowLocations.forEach {
                // Points missing a latitude or longitude are skipped, as are points where either
                // coordinate is exactly 0.0.
                val latitude = it.latitude?.toDouble() ?: return@forEach
                val longitude = it.longitude?.toDouble() ?: return@forEach
                if (latitude != 0.0 && longitude != 0.0) {
                    locations.add(LatLng(latitude, longitude))
                }
            }
        }

        //将数据集添加到数据源
        goBeans.add(FitnessGoBean(goEntity, locations).apply {
            this.planEntity = planEntity
        })
        // postValue lets this run off the main thread.
        viewModel.goListLiveData.postValue(goBeans)
    }
}
