/*
 * Keeps a foreground service alive during a motion session, feeding location fixes to the app's
 * event bus and mirroring the session's progress in its notification. onCreate starts location
 * updates, whose callback posts a LocationUpdateEvent when the fix has moved, and subscribes to
 * MotionStatusEvent, which either stops the service or redraws the notification. onStartCommand
 * fixes the motion type on the first start, redraws the notification from the cached values and
 * forwards a state-change action as a StateChangeEvent. updateNotification is where those cached
 * values are stored and startForeground is called.
 */
package com.norbefen.ui.activity.track.service

import app.analytics.EventReporter
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
import android.os.Build
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ext.AppScopes
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.norbefen.model.PushObject
import com.norbefen.ui.activity.track.NorleZoActivity
import com.norbefen.ui.activity.track.NorleZoActivity.MotionType2
import com.norbefen.ui.activity.track.NorleZoFragment.MotionState
import eventbus.LocationUpdateEvent
import eventbus.MotionStatusEvent
import eventbus.StateChangeEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import logging.Logger
import activity.tracker.ActivityStack
import notification.push.NotificationHelper
import app.notify.MotionNotification

class MotionService : Service() {

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    private lateinit var locationRequest: LocationRequest
    private var notificationManager: NotificationManager? = null
    private var statusObserverJob: Job? = null

    /**
     * Last values shown in the notification; onStartCommand redraws from them, so before any
     * status event arrives it shows zeros, label "0" and Running.
     */
    private var motionType: MotionType2? = null
    private var timeMillis: Long = DEFAULT_STEPS.toLong()
    private var pace: Float = DEFAULT_STEPS.toFloat()
    private var distance: Double = DEFAULT_STEPS.toDouble()
    private var stepCount: Int = DEFAULT_STEPS
    private var label: String = "0"
    private var motionState: MotionState = MotionState.Running

    @SuppressLint("MissingPermission")
    override fun onCreate() {
        super.onCreate()

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Asks for a fix about every 10 s but accepts them as often as every 5 s.
        locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10 * 1000L).apply {
            setMinUpdateIntervalMillis(5 * 1000L)
        }.build()

        locationCallback = LocationUpdateCallback()
        // onCreate runs on the main thread, so the main looper receives the callbacks until
        // onDestroy removes them.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper()!!)

        // Launched in an app-wide scope not tied to this service, which is why onDestroy cancels
        // the job itself.
        statusObserverJob = AppScopes.mainScope.launch {
            val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
            core.observeEvent<MotionStatusEvent>(MotionStatusEvent::class.java.name, false) {
                val state = it.state

                when (state) {
                    // A Stop status ends the service; any other state redraws the notification
                    // with the event's values and caches them.
                    MotionState.Stop -> stopSelf()
                    else -> updateNotification(
                        it.motionType, it.duration, it.distance, it.pace, it.stepCount, it.displayText, state
                    )
                }
            }
        }
    }

    override fun onBind(intent: Intent?) = null

    /**
     * Undoes onCreate: drops the notification, cancels the bus subscription so no event reaches a
     * destroyed service, and stops location delivery.
     */
    override fun onDestroy() {
        super.onDestroy()

        @Suppress("DEPRECATION")
        notificationManager?.cancel(NotificationHelper.MOTION_PUSH_NOTIFY_ID)
        stopForeground(Service.STOP_FOREGROUND_REMOVE)

        statusObserverJob?.cancel()
        statusObserverJob = null

        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Once set, the motion type survives later starts; the first start reads the ordinal the
        // Launcher puts in the intent, defaulting to index 0 when intent or extra is missing.
        motionType = motionType ?: MotionType2.values()[intent?.getIntExtra(
            MOTION_TYPE_KEY, 0
        ) ?: 0]
        // Every start reaches startForeground through here, which a service launched with
        // startForegroundService must do promptly.
        updateNotification(
            motionType!!, timeMillis, pace, distance, stepCount, label, motionState
        )

        // handle state change event
        when (intent?.getStringExtra(ACTION_KEY)) {
            // This action is only relayed as a StateChangeEvent; the service changes nothing
            // itself here.
            ACTION_STATE_CHANGE -> {
                val event = StateChangeEvent()
                val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
                core.postEvent(event, StateChangeEvent::class.java.name)
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    @SuppressLint("InlinedApi", "LaunchActivityFromNotification")
    private fun updateNotification(
        motionType: MotionType2,
        timeMillis: Long,
        pace: Float,
        distance: Double,
        stepCount: Int,
        label: String,
        motionState: MotionState
    ) {
        try {
            Logger.log(7, "===motion updateNotification===1", null, false)
            // Cached before building, so the values are kept even if the notification code below
            // throws.
            this.motionType = motionType
            this.timeMillis = timeMillis
            this.pace = pace
            this.distance = distance
            this.stepCount = stepCount
            this.label = label
            this.motionState = motionState

            val sdkInt = Build.VERSION.SDK_INT

            NotificationHelper.createChannelSimple(this, MOTION_CHANNEL, CHANNEL_NAME, 3, true, false)
            val notification = MotionNotification(
                this,
                motionType,
                timeMillis,
                pace,
                distance,
                stepCount,
                label
            ).buildNotification(
                PushObject.MOTION, null, MOTION_CHANNEL, false
            ).second

            if (notificationManager == null) {
                notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            }

            // Reports the show event only while the shared flag is false, then sets it so later
            // redraws do not report again.
            if (!NorleZoActivity.isRunning) {
                NorleZoActivity.isRunning = true
                EventReporter.logSimpleEvent("MotionStepPush_Show")
            }

            // Calling startForeground again with the same id replaces the shown notification; from
            // Android Q on the location service type is declared.
            if (sdkInt >= Build.VERSION_CODES.Q) {
                startForeground(NotificationHelper.MOTION_PUSH_NOTIFY_ID, notification, FOREGROUND_SERVICE_TYPE_LOCATION)
            } else {
                startForeground(NotificationHelper.MOTION_PUSH_NOTIFY_ID, notification)
            }
            Logger.log(7, "===motion updateNotification===2", null, false)
        } catch (e: Exception) {
            // Any failure is only logged; the service keeps running with the already updated
            // cached values.
            Logger.log(7, "===motion updateNotification===" + e.message, null, false)
        }
    }

    /**
     * The interval between two location updates for motion service is 10s.
     *
     * Therefore, we have to filter out the repeat and insignificant handling of the location event.
     *
     * [MIN_APPEND_LOCATION_OFFSET] shows the min distance between two location results.
     */
    private class LocationUpdateCallback : LocationCallback() {
        /**
         * Last posted result; new fixes are compared with it, not with the previous fix.
         */
        private var lastResult: LocationResult? = null

        override fun onLocationResult(locationResult: LocationResult) {
            // Posts when nothing was posted yet or the fix lies more than
            // MIN_APPEND_LOCATION_OFFSET metres (distanceTo returns metres) from the last posted
            // one; e.g. 3 m away passes, while a result without lastLocation yields 0 and is
            // dropped.
            if (lastResult == null
                || (locationResult.lastLocation?.distanceTo(
                    lastResult!!.lastLocation!!
                ) ?: 0f) > MIN_APPEND_LOCATION_OFFSET
            ) {
                val event = LocationUpdateEvent(locationResult)
                val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
                core.postEvent(event, LocationUpdateEvent::class.java.name)
                lastResult = locationResult
            }
        }
    }

    object Launcher {
        fun start(context: AppCompatActivity, motionFunType: MotionType2) {
            val intent = Intent(context, MotionService::class.java).apply {
                putExtra(MOTION_TYPE_KEY, motionFunType.ordinal)
            }

            // In the foreground the service is started and promotes itself; otherwise it is only
            // bound, so Android creates it without calling onStartCommand and its notification
            // appears only once a status event arrives.
            if (ActivityStack.isForeground()) {
                context.startForegroundService(intent)
            } else {
                // The binding keeps the service created until the activity is destroyed and
                // unbinds.
                val connection = IdleServiceConnection()
                context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
                context.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) context.unbindService(connection)
                })
            }
        }
    }

    companion object {
        private const val MOTION_CHANNEL = "100000"
        private const val CHANNEL_NAME = "StepCounter"
        private const val MOTION_TYPE_KEY = "motion_type_key"
        private const val ACTION_KEY = "action_key"
        private const val ACTION_STATE_CHANGE = "action_state_change"
        private const val MIN_APPEND_LOCATION_OFFSET = 0.002
        private const val DEFAULT_STEPS = 0
    }
}
