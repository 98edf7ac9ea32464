/*
 * Loads one fitness go with its related data from the local database on an IO coroutine and
 * publishes the results through LiveData fields that observers read. loadFitnessGoEntity posts the
 * go's plan and the go itself, then starts the pace-per-kilometre work and, for goes that are not
 * GENERAL, the bar-duration work, each in its own coroutine. The nested data classes carry the
 * derived chart values and chart entries.
 */
package com.norbefen.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.frame.work.base.viewmodel.BaseViewModel
import com.github.mikephil.charting.data.Entry
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessGoWithAll
import com.norbefen.db.entity.FitnessPlanEntity
import com.norbefen.db.entity.GoType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZalraLixDetailModel : BaseViewModel() {
    val goWithAllData = MutableLiveData<FitnessGoWithAll>()
    val resultData = MutableLiveData<ResultData>()
    val minKmData = MutableLiveData<ResultMinKmData>()
    val barData = MutableLiveData<ResultBarData>()
    val altData = MutableLiveData<ResultAltData>()
    val planEntityData = MutableLiveData<FitnessPlanEntity>()
    /**
     * Unlike the other fields, this is a plain list rather than LiveData, so changes to it notify
     * no observer.
     */
    val entries = ArrayList<Entry>()
    //步频
    val frequencyData = MutableLiveData<ResultStepFrequencyData>()
    //步速
    val speedData = MutableLiveData<ResultHourSpeedData>()

    fun loadFitnessGoEntity(goId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // The query result is asserted non-null, so a missing go ends this coroutine with an
            // exception before anything is posted.
            val goWithAll = SQLDatabase.getInstance().fitnessGoDao().queryGoWithAll(goId)!!
            // The plan is posted even when the go has no plan, clearing any previous value
            planEntityData.postValue(goWithAll.fitnessGoEntity.fitnessPlanId?.let {
                SQLDatabase.getInstance().fitnessPlanDao().queryPlanById(it)
            })
            goWithAllData.postValue(goWithAll)
            // The pace work and the bar work run in separate coroutines, so neither waits for the
            // other and their results may arrive in either order.
            viewModelScope.launch(Dispatchers.IO) { dealMinKmDurCoroutine(goWithAll, this@ZalraLixDetailModel) }
            // For a GENERAL go no bar work is started, so barData keeps whatever value it last
            // held.
            if (goWithAll.fitnessGoEntity.goType != GoType.GENERAL) {
                viewModelScope.launch(Dispatchers.IO) { dealBarDur(goWithAll) }
            }
        }
    }

    /**
     * The four measurements start at 0.0 and are mutable, so they can be filled in after
     * construction.
     */
    data class ResultData(
        var climbed: Double = 0.0,   //爬坡距离
        var uphilSlope: Double = 0.0,   //上坡斜率
        var risingAltitude: Double = 0.0,    //爬升海拔
        var altHigh: Double = 0.0,   //最高海拔
        val fitnessGoWithAll: FitnessGoWithAll
    )

    data class ResultMinKmData(
        val paceAvg: Double,
        val maxPace: Double,
        val minPace: Double,
        val maxSpeed: Double,
        val surplusDuration: Double,
        val fitnessGoWithAll: FitnessGoWithAll,
        val resultMinKmDurList: MutableList<ResultMinKmDur>
    )

    /**
     * @param km 以千米为单位
     * @param duration 配速
     */
    data class ResultMinKmDur(
        val km: Int,
        val duration: Long,
        val pace: Double,
        val level: TrackViewModel.SpeedType
    )

    /**
     * 条形图
     */
    data class ResultBarDur(
        val barNum: Int,
        val barDur: Long,
        var isSelect: Boolean = false,
        var isFastest: Boolean = false,
        var isSlowest: Boolean = false
    )

    data class ResultBarData(
        val barDurEvl: Long,
        val barFastest: Long,
        val barSlowest: Long,
        val mostFastPos: Int,
        val resultBarDurList: MutableList<ResultBarDur>
    )

    data class ResultAltData(val altHighest: Float, val altDif: Float, val altEvl: Float, val resultAltList: MutableList<Entry>)

    /**
     * 步频
     */
    data class ResultStepFrequencyData(val frequencyHighest: Int, val resultFrequencyList: MutableList<Entry>)

    /**
     * 步速统计
     */
    data class ResultHourSpeedData(var speedHighest: Float = 0f, val resultSpeedList: MutableList<Entry>)
}
