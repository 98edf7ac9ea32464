/*
 * Turns the device's step counter, which counts from boot, into daily and lifetime step totals.
 * register checks the activity-recognition permission, seeds the lifetime total from stored rows
 * if needed, starts achievement setup and attaches this listener on the main thread. Each sensor
 * callback compares the raw reading with a persisted baseline to get a difference. While walking
 * is on, recordSteps adds that difference to today's cache, the walk table, the lifetime total and
 * daily achievements. Bus events then carry the reading to other screens.
 */
package app.step

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log
import app.achieve.AchieveData
import app.achieve.AchieveInitCoroutine
import app.achieve.AchieveRepository
import app.event.AchieveUpdateEvent
import app.event.StepSensorEvent
import app.ext.AppScopes
import logging.Logger
import permission.PermissionChecker as PermissionUtils
import app.prefs.AppPreferences
import app.util.date.DateUtils
import app.util.date.MmkvHolder
import clock.now
import app.widget.WidgetUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.StepApp
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.insert
import com.norbefen.model.DateStepInfo
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlin.math.min

/**
 * 管理步数统计，核心类
 */
class StepCountControl : SensorEventListener {

    private val tag = "StepCountControl"
    /**
     * Format for the day keys of dailySteps and for the dates passed to the walk queries, so every
     * lookup and write has to use the same pattern.
     */
    private val datePattern = "yyyy-MM-dd"
    // 总步数
    var totalStep = MmkvHolder.getInt(KEY_TOTAL_STEP, false)
    /**
     * Step count per day, keyed by date string. initToday or recordSteps loads an entry from the
     * database when it is missing or not positive, and after that recordSteps adds each difference
     * to it.
     */
    val dailySteps = ConcurrentHashMap<String, Int>()
    /**
     * Last raw counter reading, persisted so that the first reading after a process restart still
     * gets a difference. Zero means there is no baseline yet.
     */
    private var lastSysStep: Int = MmkvHolder.getInt(KEY_LAST_SYS_STEP, true)
    /**
     * Serializes the read, compare and save of lastSysStep across coroutines started by
     * overlapping sensor callbacks.
     */
    private val lock = Any()

    private var registered = false

    /**
     * Gives 0 both when today has no entry and when the entry is zero.
     */
    fun getTodaySteps(): Int {
        return dailySteps[DateUtils.formatMillisByPattern(now(), datePattern)] ?: 0
    }

    /** Today's count as widgets and the home page read it; a fresh process loads it from the stored rows first. */
    val todaySteps: Int
        /**
         * runBlocking holds the calling thread until initToday returns, including its database
         * query when the cache reads zero.
         */
        @JvmName("todaySteps") get() = runBlocking { initToday() }

    /**
     * Only on a zero cache does it sum step over every row that queryStep returns for today's
     * date. A day that really has no steps therefore queries again on every call.
     */
    suspend fun initToday(): Int {
        if (getTodaySteps() == 0) {
            val walkDao = SQLDatabase.getInstance().walkDao()
            val entities = walkDao.queryStep(
                DateUtils.formatDateWithPattern(datePattern, Date(now()))
            )
            dailySteps[DateUtils.formatMillisByPattern(now(), datePattern)] = entities.sumOf {
                it.step
            }
        }
        return getTodaySteps()
    }

    fun register() {
        // Detaching first clears registered and any earlier listener, so repeated calls never
        // stack listeners.
        unregister()
        if (PermissionUtils.hasPermissions(
                StepApp.getInstance(),
                mutableListOf("android.permission.ACTIVITY_RECOGNITION")
            ) && !registered
        ) {
            AppScopes.mainScope.launch {
                // A zero persisted total, as after a fresh install, is rebuilt from all stored
                // steps between time 0 and now.
                if (totalStep == 0) {
                    val count = SQLDatabase
                        .getInstance()
                        .walkDao().queryAllSteps(0, now()) ?: 0
                    saveTotalStep(count)
                }
                AppScopes.mainScope.launch { AchieveInitCoroutine() }
                withContext(Dispatchers.Main) {
                    StepApp.getInstance().apply {
                        val sensorManager =
                            getSystemService(Context.SENSOR_SERVICE) as SensorManager
                        // The flag is set even when the device lacks a step counter, in which case
                        // no listener is attached.
                        this@StepCountControl.registered = true
                        val stepSensor = sensorManager.getDefaultSensor(
                            Sensor.TYPE_STEP_COUNTER
                        )
                        if (stepSensor != null) {
                            Logger.log(Log.ERROR, "register Sensor", tag, false)
                            sensorManager.registerListener(
                                this@StepCountControl, stepSensor, SensorManager.SENSOR_DELAY_NORMAL
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Memory and storage are updated together. A failed write is only printed, and memory keeps
     * the new value.
     */
    private fun saveLastSysStep(y: Int) {
        lastSysStep = y
        try {
            MMKV.defaultMMKV().encode(KEY_LAST_SYS_STEP, y)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveTotalStep(temp: Int) {
        totalStep = temp
        try {
            (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).encode(KEY_TOTAL_STEP, temp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun unregister() {
        StepApp.getInstance().apply {
            val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // Cleared before the sensor check, so the state resets even on devices without the
            // counter.
            this@StepCountControl.registered = false
            val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            if (sensor != null) {
                Logger.log(Log.ERROR, "unregister Sensor", tag, false)
                sensorManager.unregisterListener(this@StepCountControl)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    override fun onSensorChanged(event: SensorEvent) {
        Logger.log(Log.ERROR, "Sensor callback ${event.sensor.type}", tag, false)
        AppScopes.mainScope.launch {
            synchronized(lock) {
                val tempStep = event.values[0].toInt()
                // A zero reading is dropped without touching the baseline or posting events.
                if (tempStep == 0)
                    return@launch
                // A reading below the baseline means the counter restarted, for example after a
                // reboot. Moving the baseline down makes this reading's difference 0: with
                // baseline 5000 and reading 120 the difference is 0, and a later 130 gives 10.
                if (tempStep < lastSysStep) {
                    saveLastSysStep(tempStep)
                }
                val today = DateUtils.formatMillisByPattern(now(), datePattern)
                val difSteps: Int
                var queryStepsByDate: DateStepInfo? = null
                // With no baseline, today's stored total is fetched and handed on to recordSteps.
                // For any positive reading the max is positive, so the min with 0 yields 0, and
                // this reading only sets the baseline.
                if (lastSysStep == 0) {
                    val walkDao = SQLDatabase.getInstance().walkDao()
                    queryStepsByDate = walkDao.queryStepsByDate(today)
                    difSteps =
                        min(
                            queryStepsByDate.totalStep.coerceAtLeast(tempStep), 0
                        ) - lastSysStep
                } else {
                    // Usual case: baseline 1000 and reading 1042 give 42.
                    difSteps = tempStep - lastSysStep
                }
                // The baseline moves on even when walking is off, so steps taken then are never
                // counted later.
                saveLastSysStep(tempStep)

                if (AppPreferences.isWalking) {
                    recordSteps(this@StepCountControl, today, difSteps, queryStepsByDate = queryStepsByDate)
                }
                Logger.log(Log.ERROR, "onSensorChanged============tempStep：" + tempStep, tag, false)
                // Posted from a separate scope after the locked work. todaySteps is read when this
                // coroutine runs.
                MainScope().launch {
                    val todaySteps = dailySteps[today] ?: 0
                    StepSensorEvent(tempStep, todaySteps, event).apply {
                        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                            .postEvent(this, StepSensorEvent::class.java.name)
                    }
                    // The tracking screen and the plan session count from the counter's reading.
                    val bus = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
                    bus.postEvent(eventbus.StepCountEvent(tempStep), eventbus.StepCountEvent::class.java.name)
                    bus.postEvent(eventbus.StepEvent(tempStep, difSteps), eventbus.StepEvent::class.java.name)
                }
            }
        }
    }

    companion object {
        private const val KEY_TOTAL_STEP = "key_total_step_"
        private const val KEY_LAST_SYS_STEP = "key_last_save_sys_step"

        /**
         * Today's count starts from the database total when the cache holds no positive value,
         * otherwise from the cache. Either way difSteps is added, and recordType defaults to -1.
         */
        fun recordSteps(self: StepCountControl, today: String, difSteps: Int, recordType: Int = -1, queryStepsByDate: DateStepInfo? = null) {
            var todaySteps = 0
            val cachedSteps = self.dailySteps[today] ?: 0
            if (cachedSteps <= 0) {
                todaySteps = (queryStepsByDate ?: SQLDatabase.getInstance().walkDao().queryStepsByDate(today)).totalStep + difSteps
                self.dailySteps[today] = todaySteps
            } else {
                // With a cache of 300 and a difference of 42, the cache becomes 342.
                todaySteps = cachedSteps + difSteps
                self.dailySteps[today] = todaySteps
            }
            Logger.log(Log.ERROR, "onSensorChanged============todaySteps：$todaySteps,  difSteps：$difSteps", self.tag, false)
            (SQLDatabase.getInstance().walkDao()).insert(todaySteps, max(difSteps, 0), recordType)
            self.saveTotalStep(self.totalStep + difSteps)
            // Every level whose threshold today's count reaches increments its matching
            // dailyStepList entry, at most once per day because of lastReachDate. Today's count is
            // read through instance, not self.
            AchieveData.levelMap.values.filter { instance!!.getTodaySteps() >= it.steps }.forEach {
                AchieveData.dailyStepList.firstOrNull { item -> item.level == it.level }?.apply {
                    if (!DateUtils.isSameDay(now(), lastReachDate)) {
                        count++
                        lastReachDate = now()
                    }
                }
            }
            AchieveData.saveDailySteps(AchieveData.dailyStepList)
            // An update event is posted only when checkBePromoted returns non-null.
            if (AchieveRepository.checkBePromoted() != null) {
                (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                    .postEvent(AchieveUpdateEvent(), AchieveUpdateEvent::class.java.name)
            }
            AchieveRepository.report(2)
            WidgetUtils.refreshWidgets()
        }

        /**
         * Built on first read and kept. Assigning null makes the next read build a new controller.
         */
        var instance: StepCountControl? = null
            get() {
                if (field == null) {
                    field = StepCountControl()
                }
                return field
            }
    }
}
