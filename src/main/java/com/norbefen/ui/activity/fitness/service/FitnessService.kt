/*
 * Runs a bound workout session that walks through the bars of a fitness plan, counting steps and,
 * except for machine plans, recording a GPS path. onBind either restores a saved session or stores
 * the plan passed in the intent and calls resetGo, which starts bar handling and subscribes to
 * step events. Step events and location fixes update the shared counters, then call recordDuration
 * under a mutex; it adds elapsed time, posts UpdateFitnessSuspend snapshots and writes the session
 * and detail rows to the database. Bars advance when a bar's remaining time runs out during
 * recording or when the timer set by scheduleDownTimer fires, and moveToNextBar ends the session
 * after the last bar.
 */
package com.norbefen.ui.activity.fitness.service

import android.Manifest
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import clock.Clock2
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.Ktx
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessGoDetailEntity
import com.norbefen.db.entity.FitnessGoEntity
import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.db.entity.GoState
import com.norbefen.db.entity.GoType
import com.norbefen.ui.activity.fitness.FitnessGoActivity
import com.tencent.mmkv.MMKV
import app.event.FitnessGoOverEvent
import eventbus.StepEvent
import eventbus.UpdateFitnessSuspend
import app.fitness.check.DataRecoveryCoroutine
import app.fitness.check.DealBarCoroutine
import app.fitness.check.OverCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import norlezo.CoordTransform
import permission.PermissionChecker as PermissionUtils
import app.ext.AppScopes
import kotlinx.coroutines.SupervisorJob
import app.util.date.formatDefaultDateTime
import app.util.date.formatMinutesSeconds
import java.util.Timer
import java.util.TimerTask

class FitnessService : Service() {

    companion object {
        const val DEFAULT_STEP = 0
    }

    /**
     * One pending timer at a time: scheduleDownTimer cancels the previous timer before creating a
     * new one.
     */
    var downTimer: Timer? = null
    var barIndex = -1
    /**
     * Milliseconds spent in each bar, keyed by bar id; recordDuration adds to it and the detail
     * row reads it.
     */
    var barDurationMap = hashMapOf<Long, Long>()
    /**
     * Steps counted in each bar, keyed by bar id; each positive step difference is added here.
     */
    var barStepMap = hashMapOf<Long, Int>()
    /**
     * Milliseconds left in the current bar; recordDuration subtracts elapsed time and advances the
     * bar once the value drops below zero.
     */
    var barDownTimeRemaining: Long = 0
    /**
     * Path points, with pathTimes alongside holding the session duration at which each point was
     * added; both are changed and copied only inside synchronized(pathPoints).
     */
    val pathPoints = ArrayList<LatLng>()
    val pathTimes = ArrayList<Long>()
    /**
     * Last device step total seen, used as the baseline for the next diff; saveLastStep keeps it
     * in MMKV so it outlives the process.
     */
    var lastSavedStep = 0
    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling the others; onDestroy
     * cancels the whole scope.
     */
    val serviceScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default
    )
    var goType = GoType.PLAN_MACHINE
    var planType = 1
    var goState = GoState.RUNNING
    var currentGoEntity: FitnessGoEntity? = null
    var stepCount = 0
    var duration = 0L
    /**
     * Zero means no tick has happened yet, so the next recordDuration counts no elapsed time.
     */
    var lastTickTime = 0L
    var lastSaveTime = 0L
    /**
     * Serializes recordDuration, which is called from step events, location fixes and the
     * lifecycle observer.
     */
    private val recordMutex = Mutex()
    lateinit var fitnessPlanWithAll: FitnessPlanWithAll
    var altitude: Double? = null

    var fusedLocationClient: FusedLocationProviderClient? = null
    var locationRequest: LocationRequest? = null
    var locationCallback: LocationCallback? = null

    fun startBar(barIndex: Int, skip: Boolean) {
        serviceScope.launch {
            DealBarCoroutine(barIndex, skip, this@FitnessService)
        }
    }

    /**
     * downTime is in milliseconds; the log shows whole minutes, so 150000 is logged as 2. The task
     * runs on the timer's own daemon thread and advances with skip = false.
     */
    fun scheduleDownTimer(downTime: Long) {
        if (downTime < 0) {
            return
        }
        downTimer?.cancel()
        downTimer = Timer("schedule", true)
        Logger.write(5, "FitnessService==================downTimeStart===${barIndex}===${downTime / 1000 / 60}===${Clock2.now().formatDefaultDateTime()}", null, true)
        downTimer?.schedule(object : TimerTask() {
            override fun run() {
                Logger.write(5, "FitnessService==================downTimeEnd===${barIndex}===${downTime / 1000 / 60}===${Clock2.now().formatDefaultDateTime()}", null, true)
                moveToNextBar(false)
            }
        }, downTime)
    }

    fun startLocationUpdates() {
        // hasPermissions is given all three permissions including background location, and the
        // method stops early if that check fails.
        val needPermissions = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        if (!PermissionUtils.hasPermissions(this, needPermissions)) {
            return
        }
        // Machine plans record no path, so no client is created for them.
        if (goType == GoType.PLAN_MACHINE) {
            return
        }
        // Makes repeated calls from resetGo and observeStepEvents do nothing while a client
        // already exists.
        if (fusedLocationClient != null) {
            return
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Asks for high-accuracy fixes every 10 seconds, but accepts them as often as every 5
        // seconds.
        locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000)
            .setMinUpdateIntervalMillis(5000)
            .build()
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // barIndex is read once so the checks and the later recordDuration call use the
                // same bar.
                val index = barIndex
                Logger.log(5, "FitnessService==================经纬度===${index}===${Clock2.now().formatDefaultDateTime()}", null, true)
                if (goState != GoState.RUNNING) {
                    return
                }
                // A negative index means no bar is running yet, so fixes are ignored.
                if (index < 0) {
                    return
                }
                val location = result.lastLocation ?: return
                // Converts the fix with CoordTransform.wgs84ToGcj02 before it is stored; altitude
                // is kept from the raw fix.
                val point = CoordTransform.wgs84ToGcj02(location)
                altitude = location.altitude
                val latLng = LatLng(point.first, point.second)
                // Skip a point identical to the last recorded one
                if (pathPoints.isNotEmpty()
                    && pathPoints.lastOrNull()?.latitude == latLng.latitude
                    && pathPoints.lastOrNull()?.longitude == latLng.longitude) {
                    return
                }
                // Before the first step only the first point is kept, and it is posted directly
                // because recordDuration returns early while stepCount is 0.
                if (stepCount == 0) {
                    if (pathPoints.isEmpty()) {
                        synchronized(pathPoints) {
                            pathPoints.add(latLng)
                            pathTimes.add(duration)
                        }
                        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
                        core.postEvent(
                            UpdateFitnessSuspend(duration, stepCount, ArrayList(pathPoints), ArrayList(pathTimes)),
                            UpdateFitnessSuspend::class.java.name
                        )
                    }
                    return
                }
                synchronized(pathPoints) {
                    pathPoints.add(latLng)
                    pathTimes.add(duration)
                }
                // hasGps = true lets recordDuration post the update but skip the database write if
                // the last save was under 10 seconds ago.
                serviceScope.launch {
                    recordDuration(index, true)
                }
            }
        }
        // Android requires this check right before requestLocationUpdates; either fine or coarse
        // permission is enough here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED) {
            return
        }
        fusedLocationClient?.requestLocationUpdates(
            locationRequest!!,
            locationCallback!!,
            Looper.getMainLooper()
        )
    }

    /**
     * Each call registers a new listener on the event bus; location tracking is started first.
     */
    fun observeStepEvents() {
        startLocationUpdates()
        val listener: (StepEvent) -> Unit = listener@{ event ->
            val index = barIndex
            Logger.log(5, "FitnessService==================步数===${index}===${Clock2.now().formatDefaultDateTime()}", null, true)
            when {
                goState == GoState.RUNNING -> {
                    if (index < 0) {
                        return@listener
                    }
                    // Steps gained since the last saved total; the first event is capped at 10
                    val diff =
                        if (lastSavedStep > 0) {
                            // A total below the baseline, for example 90 after a baseline of 100,
                            // gives 0; otherwise 130 after 100 gives 30.
                            if (lastSavedStep > event.totalSteps) 0
                            else event.totalSteps - lastSavedStep
                        } else {
                            // With no baseline, addedSteps of 25 and totalSteps of 8 give min(10,
                            // 8) = 8.
                            minOf(
                                if (event.addedSteps >= 10) 10 else event.addedSteps,
                                event.totalSteps
                            )
                        }
                    Logger.log(5, "FitnessService==================StepChange===${event.totalSteps}===$lastSavedStep", null, true)
                    // The baseline moves to the new total in every running case, even when diff is
                    // 0.
                    saveLastStep(event.totalSteps)
                    if (diff > 0) {
                        // Steps after the last bar are not counted.
                        if (index > fitnessPlanWithAll.fitnessBarList.size - 1) {
                            return@listener
                        }
                        stepCount += diff
                        val barId = if (index < fitnessPlanWithAll.fitnessBarList.size) {
                            fitnessPlanWithAll.fitnessBarList[index].id
                        } else {
                                // If the index is outside the list, the case is reported and 0 is
                                // used as the bar id.
                                val bundle = Bundle()
                                FirebaseAnalytics.getInstance(Ktx.app).logEvent("IndexOutOfBoundsException_2", bundle)
                                Logger.write(6, "event IndexOutOfBoundsException_2", "AgentReport", false)
                                0L
                            }
                        barStepMap[barId] = (barStepMap[barId] ?: 0) + diff
                        serviceScope.launch {
                            recordDuration(index, false)
                        }
                    }
                }

                // While paused or stopped the baseline still moves, so steps taken meanwhile are
                // not added after resuming.
                goState == GoState.PAUSE || goState == GoState.STOP -> {
                    saveLastStep(event.totalSteps)
                }
            }
        }
        serviceScope.launch {
            val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
            core.observeEvent(StepEvent::class.java.name, false, listener)
        }
    }

    /**
     * Returns all session state to its start values with barIndex -1 and the baseline stored as 0,
     * then starts bar handling at -1 and re-subscribes to steps.
     */
    fun resetGo() {
        barIndex = -1
        downTimer?.cancel()
        barDurationMap.clear()
        barStepMap.clear()
        barDownTimeRemaining = 0L
        pathPoints.clear()
        pathTimes.clear()
        altitude = null
        lastTickTime = 0L
        lastSaveTime = 0L
        saveLastStep(0)
        stepCount = 0
        duration = 0L
        goState = GoState.RUNNING
        startBar(barIndex, false)
        observeStepEvents()
    }

    /**
     * Nothing is timed or saved until at least one step has been counted and a valid bar is
     * active.
     */
    suspend fun recordDuration(barIndex: Int, hasGps: Boolean = false,
                               finishFlag: Boolean = false, pauseFlag: Boolean = false,
                               stopFlag: Boolean = false): Unit = recordMutex.withLock {
        if (stepCount <= 0) {
            return
        }
        if (barIndex < 0) {
            return
        }
        if (barIndex > fitnessPlanWithAll.fitnessBarList.size - 1) {
            return
        }
        var difTime = 0L
        // The first call counts 0 ms; each later call counts the time since the previous call.
        if (lastTickTime > 0) {
            difTime = Clock2.now() - lastTickTime
        }
        lastTickTime = Clock2.now()
        barDownTimeRemaining -= difTime
        // For example, 3000 ms left and 5000 ms elapsed gives -2000, which is set to 0 before
        // moving to the next bar with skip = true; pause, finish and stop calls never advance the
        // bar.
        if (barDownTimeRemaining < 0 && !pauseFlag && !finishFlag && !stopFlag) {
            barDownTimeRemaining = 0
            moveToNextBar(true)
        }
        Logger.log(5, "FitnessService==================difTime===${barIndex}===${difTime}===$finishFlag===$pauseFlag===$stopFlag", null, true)
        Logger.log(5, "FitnessService==================barDownTime===${barIndex}===${barDownTimeRemaining.formatMinutesSeconds()}===${Clock2.now().formatDefaultDateTime()}", null, true)
        val barId = if (barIndex < fitnessPlanWithAll.fitnessBarList.size) {
            fitnessPlanWithAll.fitnessBarList[barIndex].id
        } else {
                val bundle = Bundle()
                FirebaseAnalytics.getInstance(Ktx.app).logEvent("IndexOutOfBoundsException_3", bundle)
                Logger.write(6, "event IndexOutOfBoundsException_3", "AgentReport", false)
                0L
            }
        // Elapsed time is charged to the bar passed in, even when the bar has just been advanced
        // above.
        barDurationMap[barId] = (barDurationMap[barId] ?: 0L) + difTime
        duration += difTime
        Logger.log(5, "FitnessService==================duration===${barIndex}===${duration.formatMinutesSeconds()}===${Clock2.now().formatDefaultDateTime()}", null, true)
        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        // The lists are copied under the same lock the location callback uses, so the event holds
        // a consistent snapshot.
        val event = synchronized(pathPoints) {
            UpdateFitnessSuspend(duration, stepCount, ArrayList(pathPoints), ArrayList(pathTimes))
        }
        core.postEvent(
            event,
            UpdateFitnessSuspend::class.java.name
        )

        // Location updates are written to the database at most every 10 seconds
        if (Clock2.now() - lastSaveTime < 10000L && hasGps) return
        // A call with hasGps = false always reaches this point, so step-driven and lifecycle calls
        // save every time.
        lastSaveTime = Clock2.now()


        // The first save inserts a new session row and stores its generated id; later saves update
        // the same row, and endTime is set only when finishFlag is true.
        if (currentGoEntity != null) {
            currentGoEntity?.goState = goState
            currentGoEntity?.stepNum = stepCount
            currentGoEntity?.duration = duration
            currentGoEntity?.updateTime = Clock2.now()
            if (finishFlag) {
                currentGoEntity?.endTime = Clock2.now()
            }
            currentGoEntity?.let {
                SQLDatabase.getInstance().fitnessGoDao().update(it)
            }
        } else {
            currentGoEntity = FitnessGoEntity(
                Clock2.now(),
                goType,
                goState,
                Clock2.now(),
                stepCount,
                duration,
                null,
                null,
                fitnessPlanWithAll.fitnessPlanEntity.id,
                fitnessPlanWithAll.fitnessPlanEntity.iconUrl,
                fitnessPlanWithAll.fitnessPlanEntity.type,
                fitnessPlanWithAll.fitnessPlanEntity.fitnessLocalType
            )
            val goId = SQLDatabase.getInstance().fitnessGoDao().insert(currentGoEntity!!)
            currentGoEntity?.id = goId
        }
        // The detail row takes the last path point, or 0.0 for both coordinates when there is no
        // path yet.
        val lastPoint = if (pathPoints.isNotEmpty()) pathPoints.lastOrNull() else null
        val goId = currentGoEntity!!.id
        val detailBarId = if (fitnessPlanWithAll.fitnessBarList.size <= barIndex) {
            val bundle = Bundle()
            FirebaseAnalytics.getInstance(Ktx.app).logEvent("IndexOutOfBoundsException_4", bundle)
            Logger.write(6, "event IndexOutOfBoundsException_4", "AgentReport", false)
            0L
        } else {
            fitnessPlanWithAll.fitnessBarList[barIndex].id
        }
        val detailEntity = FitnessGoDetailEntity(
            goId,
            Clock2.now(),
            stepCount,
            duration,
            lastPoint?.longitude ?: 0.0,
            lastPoint?.latitude ?: 0.0,
            altitude ?: 0.0,
            detailBarId,
            if (barStepMap.containsKey(detailBarId)) barStepMap[detailBarId] else 0,
            if (barDurationMap.containsKey(detailBarId)) barDurationMap[detailBarId] else 0L
        )
        // If the detail insert fails, the failure is reported and recording goes on.
        try {
            SQLDatabase.getInstance().fitnessGoDao()
                .insertDetail(detailEntity)
        } catch (e: Exception) {
            val bundle = Bundle()
            FirebaseAnalytics.getInstance(Ktx.app).logEvent("service_insert_detail_error", bundle)
            Logger.write(6, "event service_insert_detail_error", "AgentReport", false)
        }

    }

    /**
     * The in-memory baseline is updated even when the MMKV write throws.
     */
    fun saveLastStep(step: Int) {
        lastSavedStep = step
        try {

            MMKV.defaultMMKV().encode("key_last_save_fit_step", step)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var hasCreatedNotification = false
    var created = false

    /**
     * Restores the step baseline from MMKV when the service object is created; decodeInt gives 0
     * if no value has been stored.
     */
    init {
        lastSavedStep = try {

            MMKV.defaultMMKV().decodeInt("key_last_save_fit_step")
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * With 3 bars, indices 0 and 1 pre-increment and start the next bar, while index 2 ends the
     * session.
     */
    fun moveToNextBar(skip: Boolean) {
        if (barIndex < fitnessPlanWithAll.fitnessBarList.size - 1) {
            startBar(++barIndex, skip)
        } else {
            downTimer?.cancel()
            // A saved session row goes to OverCoroutine; without one, a FitnessGoOverEvent is
            // posted and the activity is unbound.
            if (currentGoEntity != null) {
                serviceScope.launch {
                    OverCoroutine(this@FitnessService)
                }
            } else {
                val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
                core.postEvent(FitnessGoOverEvent(currentGoEntity), FitnessGoOverEvent::class.java.name)
                FitnessGoActivity.unbind()
            }
        }
    }

    /**
     * Lets bound clients reach this service instance directly through the service property.
     */
    inner class LocalBinder : Binder() {
        val service: FitnessService get() = this@FitnessService
    }

    // A live session: created and not yet unbound.
    val isActive: Boolean get() = hasCreatedNotification

    // Skips the rest of the ready countdown and starts the first bar.
    fun startTraining() = moveToNextBar(false)

    val binder = LocalBinder()

    /**
     * The extras default to no recovery, postPage true and goId 0. The recovery path runs on the
     * main scope; otherwise the session starts only when keyFitnessData holds a plan.
     */
    override fun onBind(intent: Intent?): IBinder? {
        Logger.log(5, "FitnessService==================onBind", null, true)
        val dataRecovery = intent?.extras?.getBoolean("keyDataRecovery")
            ?: false
        val postPage = intent?.extras?.getBoolean("keyPostPage") ?: true
        val recoveryId = intent?.extras?.getLong("keyGoId", 0L) ?: 0L
        if (dataRecovery) {
            AppScopes.mainScope.launch {
                DataRecoveryCoroutine(recoveryId, this@FitnessService, postPage)
            }
        } else {
            intent?.extras?.let { bundle ->
                bundle.getParcelable<FitnessPlanWithAll>("keyFitnessData")
                    ?.let {
                        fitnessPlanWithAll = it
                        planType = fitnessPlanWithAll.fitnessPlanEntity.type
                        // keyGoType is read as an ordinal of GoType and defaults to PLAN_MACHINE.
                        goType = GoType.entries.toTypedArray()[intent.extras
                            ?.getInt(
                                "keyGoType",
                                GoType.PLAN_MACHINE.ordinal
                            ) ?: GoType.PLAN_MACHINE.ordinal]
                        resetGo()
                    }
            }
        }
        return binder
    }

    /**
     * The observer added here makes the service record elapsed time whenever the app comes back to
     * the foreground.
     */
    override fun onCreate() {
        super.onCreate()
        hasCreatedNotification = true
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        Logger.log(5, "FitnessService==================onCreate", null, true)
    }

    override fun onDestroy() {
        Logger.log(5, "FitnessService==================onDestroy", null, true)
        super.onDestroy()
        // Cancelling the scope stops pending recording and bus subscriptions; location updates are
        // removed only if a callback was created.
        serviceScope.cancel()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        locationCallback?.let { callback ->
            fusedLocationClient?.removeLocationUpdates(callback)
        }
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
    }

    /**
     * Clears the session counters and the stored step baseline; returning false means onRebind is
     * not called when clients bind again.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        Logger.log(5, "FitnessService==================onUnbind", null, true)
        hasCreatedNotification = false
        downTimer?.cancel()
        barIndex = -1
        barDurationMap.clear()
        barStepMap.clear()
        barDownTimeRemaining = 0L
        pathPoints.clear()
        altitude = null
        lastTickTime = 0L
        lastSaveTime = 0L
        saveLastStep(0)
        stepCount = 0
        duration = 0L
        goState = GoState.RUNNING
        return false
    }

    val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            Logger.log(5, "FitnessService==================onStart", null, true)
            serviceScope.launch {
                // Called with hasGps = false, so the time spent in the background is added and the
                // session is saved right away.
                recordDuration(barIndex, false)
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            Logger.log(5, "FitnessService==================onStop", null, true)
        }
    }

}
