/*
 * Builds a newest-first training history list for an adapter from two database sources and inserts
 * native ad rows into it. On an IO coroutine, reqTrainHistory reads every training record with its
 * rank, then each fitness session in STOP or OVER state with its plan title, cover and route
 * points. It merges both, sorts them by startTime, adds ad entries where AdControl allows, and
 * posts the list to historyData.
 */
package com.norbefen.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessGoEntity
import com.norbefen.db.entity.FitnessPlanEntity
import com.norbefen.db.entity.GoState
import com.norbefen.db.entity.TrainEntity
import com.norbefen.model.DataType
import ad.control.AdControl
import logging.Logger
import ad.type.AdType
import com.chad.library.adapter.base.entity.MultiItemEntity as AdapterItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrainRecordModel : BaseViewModel() {

    /**
     * The adapter view type is dataType.ordinal, so reordering DataType constants changes view
     * types. Data rows carry either trainEntity or trainFitnessData, and ad rows carry only
     * placeId.
     */
    data class TrainHistoryData(val dataType: DataType, val startTime: Long = 0, val trainEntity: TrainEntity? = null, val trainFitnessData: TrainFitnessData? = null, val placeId: String = ""): AdapterItem {
        override val itemType get() = dataType.ordinal
    }
    data class TrainFitnessData(val trainTitle: String,
                                val trainCover: String,
                                val latLngs: MutableList<LatLng>,
                                val times: Int,
                                val fitnessGoEntity: FitnessGoEntity)
    val historyData = MutableLiveData<List<TrainHistoryData>>()

    fun reqTrainHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            val trainList: MutableList<TrainHistoryData> = ArrayList()
            val trains = SQLDatabase.getInstance().trainDao().queryTrainList()
            Logger.log(7, "trains=====================trains====${trains.size}", null, false)
            trains.forEach {
                // The rank is written into the entity's times field before the entity is wrapped,
                // so the row shows the rank from the database.
                val queryRank = SQLDatabase.getInstance().trainDao().queryRank(it.startTime, it.trainId)
                it.times = queryRank
                trainList.add(TrainHistoryData(DataType.Data, it.startTime, it))
            }
            //健身跑步等
            val fitnessGoLiveDao = SQLDatabase.getInstance().fitnessGoDao()
            // Only STOP and OVER sessions are listed, and null entries are dropped.
            val fitnessGoEntities = fitnessGoLiveDao.queryTrainByState(arrayListOf(GoState.STOP, GoState.OVER))
            fitnessGoEntities.filterNotNull().forEach {
                var times = 0
                val fitnessPlanId = it.fitnessPlanId
                // Without a plan id, times stays 0 and the title and cover stay empty strings.
                fitnessPlanId?.let { fitnessPlanId ->
                    val queryRank = SQLDatabase.getInstance().fitnessGoDao().queryTrainRank(it.startTime, fitnessPlanId)
                    times = queryRank ?: 0
                }
                var trainPlanEntity: FitnessPlanEntity? = null
                it.fitnessPlanId?.let { fid ->
                    trainPlanEntity = SQLDatabase.getInstance().fitnessPlanDao().queryPlanById(fid)
                }

                var trainTitle = ""
                var trainCover = ""
                trainPlanEntity?.let {trainPlan ->
                    trainTitle = trainPlan.trainTitle ?: ""
                    trainCover = trainPlan.iconUrl ?: ""
                }

                //路线
                val fitnessGoDetails = SQLDatabase.getInstance().fitnessGoDao().queryGoDetails(it.id)
                val latLngs = mutableListOf<LatLng>()
                fitnessGoDetails.forEach { data ->
                    val lat = data.latitude
                    val lng = data.longitude
                    // A point is kept only when both coordinates are non-null and non-zero, so a
                    // fix at exactly 0.0 is dropped as well.
                    if (null != lat && null != lng && 0.0 != lat && 0.0 != lng) {
                        latLngs.add(LatLng(lat, lng))
                    }
                }
                val fitnessData = TrainFitnessData(trainTitle, trainCover, latLngs, times, it)
                trainList.add(TrainHistoryData(DataType.Data, it.startTime, null, fitnessData))
            }

            if (trainList.size > 1) {
                // Comparing o2 before o1 sorts by startTime in descending order, so the newest
                // item comes first.
                trainList.sortWith { o1, o2 ->
                    val cur = o2.startTime
                    val last = o1.startTime
                    compareValues(cur, last)
                }
            }

            val result: MutableList<TrainHistoryData> = ArrayList()
            var num = 0
            trainList.forEachIndexed { index, dataItem ->
                result.add(dataItem)
                // An ad may follow every third data row. With 7 rows, checks run after rows 3 and
                // 6, giving placeIds Report_Course_List_1 and Report_Course_List_2 when AdControl
                // allows both.
                if ((index+1) % 3 == 0) {
                    if (AdControl.canShow(AdType.NATIVE, "Report_Course_List_")) {
                        num++
                        result.add(TrainHistoryData(DataType.AD13, placeId = "Report_Course_List_$num"))
                    }
                }
            }

            val size1 = trainList.size
            //不足3个时也插入一个广告
            if (size1 in 1..2) {
                if (AdControl.canShow(AdType.NATIVE, "Report_Course_List_")) {
                    num++
                    result.add(TrainHistoryData(DataType.AD13, placeId = "Report_Course_List_$num"))
                }
            }
            // postValue is used because this runs on the IO dispatcher and not the main thread.
            historyData.postValue(result)
        }
    }
}
