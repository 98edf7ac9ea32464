/*
 * Records and restores a tracked workout and prepares data for its screens. saveMotionData inserts
 * or updates a single FitnessGoEntity held in currentGo, then appends a detail row with the latest
 * position. loadCurrentGoDetails restores a running or paused general go and its points, and sets
 * currentGo so later saves update that row instead of inserting a new one. buildSpeedSegments
 * turns the restored points and times into speed-classed segments for drawing. requestHomePlan
 * picks up to two plans for LiveData and records what it found in flags on the companion object,
 * which all instances share.
 */
package com.norbefen.ui.viewmodel

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.work.base.Ktx
import com.frame.work.base.viewmodel.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessGoDetailEntity
import com.norbefen.db.entity.FitnessGoEntity
import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.db.entity.FitnessState
import com.norbefen.db.entity.GoState
import com.norbefen.db.entity.GoType
import com.norbefen.model.FitnessGoBean
import com.norbefen.ui.activity.track.NorleZoActivity.MotionType2
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import norlezo.GeoUtils
import app.repository.FitnessRepository
import app.util.date.MmkvHolder
import clock.Clock2
import java.util.concurrent.TimeUnit

class TrackViewModel : BaseViewModel() {

    /**
     * Null means the next saveMotionData inserts a new go. It is set by loadCurrentGoDetails and
     * by saveMotionData, and it is read and written from IO coroutines.
     */
    var currentGo: FitnessGoEntity? = null

    companion object {

        /**
         * MMKV key for the motion guide flag. clearGuideFlag writes false to it, and init reads it
         * with a default of true.
         */
        private const val CUR_MOTION_GUIDE_PER = "TrackViewModel_Guide_per"

        /**
         * Written by requestHomePlan. noNotOverHomePlan and noOverHomePlan are true when type 1 or
         * type 2, respectively, has no NOT_OVER plan. hasOverHomePlan and hasOverSecondPlan are
         * true when type 1 or type 2 has an OVER plan.
         */
        var noNotOverHomePlan = false
        var noOverHomePlan = false
        var hasOverHomePlan = false
        var hasOverSecondPlan = false

        fun clearGuideFlag() {
            try {
                // Falls back to the default MMKV instance when the holder has none. Any exception
                // is only printed.
                val mmkv: MMKV = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode(CUR_MOTION_GUIDE_PER, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Builds one segment for each consecutive pair of points, from point i to point i+1, and
         * returns them with the highest finite speed seen. times must be at least as long as
         * latlngs, or indexing throws. For example, two points 1 distance unit apart at times 0
         * and 600000 ms give 0.1 h and a speed of 10. With the slow ranges that speed is Quick,
         * because Quick covers 10 up to but not including 15.
         */
        fun buildSpeedSegments(
            motionFunType: MotionType2,
            latlngs: List<LatLng>,
            times: ArrayList<Long>
        ): Pair<ArrayList<SpeedSegment>, Double> {
            var maxSpeed = 0.0
            val speedGoList = arrayListOf<SpeedSegment>()
            for ((index, item) in latlngs.withIndex()) {
                var start: LatLng? = null
                // The first segment always starts at time 0, whatever times[0] holds.
                var startTime = if (index == 0) {
                    0L
                } else {
                    times[index]
                }
                var locationIndex = 0L
                if (index + 1 <= latlngs.size - 1) {
                    start = latlngs[index + 1]
                    locationIndex = times[index + 1]
                    if (index == latlngs.size - 2) {
                        start = latlngs.last()
                        locationIndex = times.last()
                    }
                }
                // Only the last point has no successor, so the loop ends there. Zero or one point
                // yields an empty list and a max of 0.0.
                if (start != null) {
                    val duration = locationIndex - startTime
                    val durationHour = duration.toDouble() / TimeUnit.HOURS.toMillis(1)
                    val curDistance = GeoUtils.distance(item, start)
                    // A zero duration gives an infinite speed, or NaN when the distance is also 0.
                    // Both are kept out of maxSpeed by the checks below, since NaN fails the
                    // greater-than test.
                    val curSpeed = curDistance / durationHour
                    if (curSpeed > maxSpeed && curSpeed != Double.POSITIVE_INFINITY && curSpeed != Double.NEGATIVE_INFINITY) {
                        maxSpeed = curSpeed
                    }
                    // Ordinal 1 uses the middle ranges, ordinal 2 the quick ranges, and every
                    // other ordinal the slow ranges.
                    val speedRange = when (motionFunType.ordinal) {
                        1 -> middleSpeedRanges
                        2 -> quickSpeedRanges
                        else -> slowSpeedRanges
                    }
                    // Ranges are half-open, lower bound inclusive and upper bound exclusive. A
                    // speed of 100 or more, an infinite speed or NaN matches no range and is
                    // classed as Slow.
                    val speedType = speedRange.find { curSpeed >= it.second && curSpeed < it.third }?.first
                        ?: SpeedType.Slow
                    speedGoList.add(SpeedSegment(item, start, startTime, locationIndex, speedType))
                } else {
                    break
                }
            }
            return Pair(speedGoList, maxSpeed)
        }

        /**
         * Each Triple holds a speed type, its inclusive lower bound and its exclusive upper bound,
         * in distance per hour.
         */
        val quickSpeedRanges = listOf(
            Triple(SpeedType.Slow, 0, 10),
            Triple(SpeedType.Middle, 10, 20),
            Triple(SpeedType.Quick, 20, 25),
            Triple(SpeedType.Extreme, 25, 100)
        )

        val slowSpeedRanges = listOf(
            Triple(SpeedType.Slow, 0, 5),
            Triple(SpeedType.Middle, 5, 10),
            Triple(SpeedType.Quick, 10, 15),
            Triple(SpeedType.Extreme, 15, 100)
        )

        val middleSpeedRanges = listOf(
            Triple(SpeedType.Slow, 0, 4),
            Triple(SpeedType.Middle, 4, 6),
            Triple(SpeedType.Quick, 6, 8),
            Triple(SpeedType.Extreme, 8, 100)
        )
    }

    /**
     * Filled through queryDayMotion.
     */
    val goListLiveData = MutableLiveData<ArrayList<FitnessGoBean>>()
    /**
     * Posted by requestHomePlan with zero to two plans, the type 1 plan first.
     */
    val homePlansLiveData = MutableLiveData<ArrayList<FitnessPlanWithAll>>()

    /**
     * Does nothing for an empty point list. Otherwise it saves with an empty track path and no
     * callback.
     */
    fun saveMotionDataNoPath(
        motionFunType: MotionType2,
        stepNum: Int,
        duration: Long,
        motionState: Int,
        latLng: ArrayList<LatLng>,
        mapSnapshots: Double?
    ) {
        if (latLng.isEmpty()) return
        val curLocation = latLng.last()
        saveMotionData(motionFunType, stepNum, duration, motionState, latLng, mapSnapshots, "", null)
    }

    /**
     * Uses the first running or paused general go and deletes every other match through the
     * repository, so only one stays active. Its detail rows become parallel point and time lists,
     * and a missing latitude or longitude becomes 0.0. When there is no such go, the callback gets
     * empty lists and a null type. Database calls run on the caller's dispatcher.
     */
    suspend fun loadCurrentGoDetails(
        callBack: ((ArrayList<LatLng>, ArrayList<Long>, MotionType2?) -> Unit)?
    ): FitnessGoEntity? {
        val goDao = SQLDatabase.getInstance().fitnessGoDao()
        val goList = goDao.queryGoByTypeAndState(arrayListOf(GoType.GENERAL), arrayListOf(GoState.RUNNING, GoState.PAUSE))
        val curGo = goList.firstOrNull()
        goList.forEach {
            if (it != curGo) {
                FitnessRepository.deleteGoal(it.id)
            }
        }
        val pointList = arrayListOf<LatLng>()
        val pointTime = arrayListOf<Long>()
        if (curGo != null) {
            val detailList = SQLDatabase.getInstance().fitnessGoDao().queryGoDetails(curGo.id)
            detailList.forEach {
                pointList.add(LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0))
                pointTime.add(it.curDuration)
            }
        }
        val type = curGo?.let {
            // saveMotionData stores the type as an ordinal. An ordinal outside MotionType2 makes
            // this throw.
            MotionType2.values()[it.motionFunType]
        }
        callBack?.invoke(pointList, pointTime, type)
        currentGo = curGo
        return curGo
    }

    init {
        val guidePre = MmkvHolder.getBoolean(CUR_MOTION_GUIDE_PER, true)
        MutableLiveData<Boolean>()
    }

    /** Posts the finished motion of the given day (DateUtils.DATE_PATTERN) to goListLiveData. */
    fun queryDayMotion(date: String) {
        // The query runs on the IO dispatcher and publishes its result through goListLiveData.
        viewModelScope.launch(Dispatchers.IO) {
            app.coroutines.QueryDayMotionCoroutine(date, this@TrackViewModel).invokeSuspend()
        }
    }

    /**
     * For each plan type, a NOT_OVER plan is preferred over an OVER one. For example, if type 1
     * has only an OVER plan and type 2 has a NOT_OVER plan, the list is [type 1 OVER, type 2
     * NOT_OVER], noNotOverHomePlan and hasOverHomePlan are true, and noOverHomePlan is false.
     */
    fun requestHomePlan() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = ArrayList<FitnessPlanWithAll>()

            val firstNotOver = SQLDatabase.getInstance().fitnessPlanDao()
                .queryUnCusFitnessPlanWithAllByStateAndType(FitnessState.NOT_OVER, 1)
            val firstOver = SQLDatabase.getInstance().fitnessPlanDao()
                .queryUnCusFitnessPlanWithAllByStateAndType(FitnessState.OVER, 1)

            val first = if (firstNotOver == null) {
                noNotOverHomePlan = true
                firstOver
            } else {
                noNotOverHomePlan = false
                firstNotOver
            }

            hasOverHomePlan = firstOver != null

            first?.let { list.add(it) }

            val secondNotOver = SQLDatabase.getInstance().fitnessPlanDao()
                .queryUnCusFitnessPlanWithAllByStateAndType(FitnessState.NOT_OVER, 2)
            val secondOver = SQLDatabase.getInstance().fitnessPlanDao()
                .queryUnCusFitnessPlanWithAllByStateAndType(FitnessState.OVER, 2)

            val second = if (secondNotOver == null) {
                noOverHomePlan = true
                secondOver
            } else {
                noOverHomePlan = false
                secondNotOver
            }

            hasOverSecondPlan = secondOver != null

            second?.let { list.add(it) }

            // postValue is used because this runs on an IO thread.
            homePlansLiveData.postValue(list)
        }
    }

    /**
     * Maps motionState to a GoState, then inserts currentGo or updates it, then appends a detail
     * row for the latest point. The callback runs on the main thread once all of this is done.
     */
    fun saveMotionData(
        motionFunType: MotionType2,
        stepNum: Int,
        duration: Long,
        motionState: Int,
        latLngs: ArrayList<LatLng>,
        mapSnapshots: Double?,
        trackPath: String,
        callback: (() -> Unit)?,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val goState: GoState
            var endTime: Long? = null
            // 2 = stopped, 1 = paused, anything else = running
            when (motionState) {
                2 -> {
                    goState = GoState.STOP
                    // Only a stop sets an end time. Pausing or running saves a null endTime over
                    // any earlier value.
                    endTime = Clock2.now()
                }

                1 -> {
                    goState = GoState.PAUSE
                }

                else -> {
                    goState = GoState.RUNNING
                }
            }

            if (currentGo == null) {
                // The same clock reading is not reused: creation and update times come from two
                // separate Clock2.now() calls.
                currentGo = FitnessGoEntity(
                    Clock2.now(),
                    GoType.GENERAL,
                    goState,
                    Clock2.now(),
                    // 步数
                    stepNum,
                    // 运动时长
                    duration,
                    endTime,
                    trackPath,
                    null,
                    null,
                    null,
                    motionFunType = motionFunType.ordinal,
                )
                // 插入 得到主键
                val insert = SQLDatabase.getInstance().fitnessGoDao().insert(currentGo!!)
                // The key returned by the insert becomes the id, so the detail row below and later
                // updates refer to this go.
                currentGo?.id = insert
            } else {
                currentGo!!.apply {
                    this.goState = goState
                    this.stepNum = stepNum
                    this.duration = duration
                    updateTime = Clock2.now()
                    this.endTime = endTime
                    this.trackPath = trackPath
                }
                // 更新
                SQLDatabase.getInstance().fitnessGoDao().update(currentGo!!)
            }

            // Only the last point is stored. An empty list stores 0.0 for both longitude and
            // latitude.
            val (longitude, latitude) = if (latLngs.isNotEmpty()) {
                val last = latLngs.last()
                Pair(last.longitude, last.latitude)
            } else {
                Pair(0.0, 0.0)
            }

            val fitnessGoDetail = FitnessGoDetailEntity(
                currentGo!!.id,
                Clock2.now(),
                stepNum,
                duration,
                longitude,
                latitude,
                mapSnapshots,
                null,
                null,
                null,
            )
            // An insert failure is reported to analytics and the logger and is not rethrown, so
            // the callback still runs.
            try {
                SQLDatabase.getInstance().fitnessGoDao().insertDetail(fitnessGoDetail)
            } catch (e: Exception) {
                val bundle = Bundle()
                val mInstance = FirebaseAnalytics.getInstance(Ktx.ApplicationProvider.getApp())
                mInstance.logEvent("track_insert_detail_error", bundle)
                Logger.log(Log.ERROR, "event track_insert_detail_error", "AgentReport", false)
            }
            withContext(Dispatchers.Main) {
                callback?.invoke()
            }
        }
    }

    /**
     * buildSpeedSegments makes one of these for each consecutive pair of points, and speedType
     * selects the draw color.
     */
    class SpeedSegment(
        val startLatLng: LatLng,
        val endLatLng: LatLng,
        val startTime: Long, // ms
        val duration: Long, // ms
        val speedType: SpeedType,
    )

    /**
     * Each speed class carries its display color as an ARGB int, parsed once when the enum is
     * initialized.
     */
    enum class SpeedType(val color: Int) {
        Slow(Color.parseColor("#2C9E97")),
        Middle(Color.parseColor("#F6CB31")),
        Quick(Color.parseColor("#EBA22C")),
        Extreme(Color.parseColor("#EC2E2E")),
    }
}
