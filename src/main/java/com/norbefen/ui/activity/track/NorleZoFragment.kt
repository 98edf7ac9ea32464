/*
 * Runs the map-based workout screen: it asks for location access, plays a countdown, records a
 * route while a workout runs, and draws that route on a map as speed-coloured lines with markers.
 * Location and step updates arrive through the app-scoped event bus in initObservers. Each
 * location fix goes through updateMap, which appends to latLngs and latLngTimes, redraws the
 * route, saves progress through the view model and calls updateStatistics to refresh distance,
 * calories and pace. The state field moves between Stop, Running and Pause through startRecording,
 * showRunningUi, showPausedUi and resetSession. Compass readings rotate the markers, and the wake
 * lock and sensor listeners follow onResume and onPause.
 */
package com.norbefen.ui.activity.track

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.util.date.ViewAnimations
import java.util.Timer
import norlezo.LockUiTimerTask
import com.blankj.utilcode.util.BarUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.StrokeStyle
import com.google.android.gms.maps.model.StyleSpan
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.FragmentNorleZoBinding
import com.norbefen.databinding.LayoutMotionLockTipsBinding
import com.norbefen.databinding.LayoutTrackPermissionGuideBinding
import com.norbefen.model.MotionType
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.activity.track.service.MotionService
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.base.BaseFragment
import com.norbefen.ui.dialog.ExitMotion2Dialog
import com.norbefen.ui.dialog.ExitMotionDialog
import com.norbefen.ui.viewmodel.TrackViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import java.util.concurrent.TimeUnit
import app.util.date.DateUtils
import app.util.date.MmkvHolder
import app.util.date.addStatusBarMargin
import app.util.date.addStatusBarPadding
import app.audio.sound.SoundEffectPlayer
import app.audio.sound.SoundLoadListener
import app.analytics.EventReporter
import app.prefs.AppPreferences
import config.DefaultLocation
import app.prefs.PermissionReportHelper
import app.step.StepMetrics
import app.units.UnitConverter
import app.ext.click
import ad.control.AdControl
import intents.ActivityLauncher
import eventbus.ForegroundEvent
import eventbus.LocationUpdateEvent
import eventbus.MotionStatusEvent
import eventbus.PageShowEvent
import eventbus.StepCountEvent
import eventbus.TabSelectEvent
import eventbus.TrackControlEvent
import norlezo.ExitOrStopAction
import norlezo.CloseClickHandler
import norlezo.CoordTransform
import norlezo.CountdownSoundLoadedListener
import norlezo.HideMaskAnimatorListener
import norlezo.LockTouchListener
import norlezo.RestartClickHandler
import norlezo.RetainCloseClickAction
import norlezo.RetainFinishClickHandler
import norlezo.HideTipsAction
import norlezo.SoundSkipListener
import norlezo.TrackActionListener
import clock.Clock2
import geo.DistanceCalculator
import dimens.DensityUtils
import logging.Logger
import permission.PermissionChecker
import permission.PermissionChecker as PermissionSettings
import permission.PermissionChecker as PermissionUtils

/**
 * The host can be MainActivity, where the page is a tab, or another activity that shows it on its
 * own. isStandalone tells these apart, and many layout choices branch on it. The map arrives
 * through onMapReady and compass input through onSensorChanged.
 */
class NorleZoFragment : BaseFragment<TrackViewModel>(), OnMapReadyCallback, SensorEventListener {

    // Marker shown at the default location when location is not available
    val endMarkerIcon: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.ic_track_default_location)
    }
    /**
     * Drawn at the first recorded point of the route while a workout is Running.
     */
    val startMarkerIcon: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.ic_track_start)
    }
    /**
     * Drawn at the current position. It is also used for pathMarker when no workout is running.
     */
    val anchorMarkerIcon: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.ic_track_location)
    }

    /**
     * Held only while the screen-awake setting is on and the page is resumed. It is released in
     * onPause and onDestroy, and also before a new lock is created.
     */
    var wakeLock: PowerManager.WakeLock? = null

    lateinit var mapFragment: SupportMapFragment
    var googleMap: GoogleMap? = null
    /**
     * Latest fix from LocationUpdateEvent. updateMap and updateStatistics read its lastLocation,
     * and resetSession clears it.
     */
    var locationResult: LocationResult? = null
    /**
     * Current-position marker while Running. In that state pathMarker marks the route start
     * instead.
     */
    var locationMarker: Marker? = null

    /**
     * Latest accelerometer and magnetometer vectors. A heading is computed only after both flags
     * below are true.
     */
    private val accelValues = FloatArray(3)
    private val magneticValues = FloatArray(3)
    private var hasAccelData = false
    private var hasMagneticData = false
    private var sensorManager: SensorManager? = null
    /**
     * Last applied heading in degrees, from 0 to 360. A value of 0 also means no heading has been
     * applied yet, so the 3° filter in onSensorChanged lets the first reading through.
     */
    private var bearing = 0f

    /**
     * Its role depends on the state. While Running it is the route start marker. Otherwise it is
     * the position marker, or the default-location marker when location is off.
     */
    private var pathMarker: Marker? = null
    /**
     * Every route polyline currently on the map. updateMap removes and rebuilds all of them on
     * each new point.
     */
    private val polylines = arrayListOf<Polyline>()
    var altitude: Double? = null
    /**
     * Route length from DistanceCalculator.pathDistance over latLngs. updateStatistics recomputes
     * it only while it is exactly 0.0.
     */
    var distance = 0.0
    private var pace = 0.0

    /**
     * Starts as Stop and gates step crediting and route recording. The state is also saved as its
     * ordinal with every progress save.
     */
    var state: MotionState = MotionState.Stop

    /**
     * Steps credited to this workout from StepCountEvent deltas. startRecording seeds the value.
     */
    var stepCount = 0

    /**
     * Elapsed workout time in milliseconds. startRecording seeds it, and each recorded point
     * stores its current value in latLngTimes.
     */
    var duration = 0L
    /**
     * Timestamps from Clock2.now(). They are used only to report how long the page spent in the
     * foreground or the background during a recording.
     */
    private var runStartTime = 0L
    private var backgroundTime = 0L

    lateinit var mViewBind: FragmentNorleZoBinding

    /**
     * When true, onResume logs GPS_Opened as soon as GPS is found on and then clears the flag, so
     * the event is logged only once.
     */
    var gpsOpenedPending = false

    /**
     * Fix seen on the previous updateStatistics call. Speed or pace is shown only once this is
     * non-null, so the first call after a fix shows the placeholder.
     */
    private var previousLocation: Location? = null
    /**
     * Copy of the last position drawn. updateMap compares it with the new fix to skip redraws at
     * the same spot.
     */
    private var lastMapLocation: Location? = null

    /**
     * Set from the arguments in initView and by selectMotionType. It chooses the pace formula, the
     * unit labels and the exit checks.
     */
    var motionType = NorleZoActivity.MotionType2.Run
    /**
     * These two lists run in parallel: latLngTimes[i] is the duration at which latLngs[i] was
     * recorded. Both must be appended and reset together.
     */
    var latLngs = arrayListOf<LatLng>()
    var latLngTimes = arrayListOf<Long>()

    private val color5 by lazy { ContextCompat.getColor(mActivity, R.color.c5) }

    /** The NorleZoActivity this page sits in. */
    fun hostActivity(): AppCompatActivity = mActivity

    private var speedSegments = arrayListOf<TrackViewModel.SpeedSegment>()

    /**
     * Step total from the last StepCountEvent, kept in MMKV under the same key saveStepCount
     * writes. This lets the baseline for step deltas survive the fragment being recreated.
     */
    private var lastSavedSteps = MmkvHolder.getInt("key_last_save_motion_step", true)

    /**
     * Pace or speed text last shown, passed on in MotionStatusEvent.
     */
    private var lastDisplayText = ""

    companion object {
        /**
         * Request code for the app settings screen that requestLocationPermission opens.
         */
        private const val requestCode = 1025

        /**
         * Fine and coarse location are always included. The two foreground-service permissions are
         * added only above API 33, so on API 34 and later the list has four entries.
         */
        fun getPermissionList(): ArrayList<String> {
            val permissionList = arrayListOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION",
            )
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                permissionList.add("android.permission.FOREGROUND_SERVICE")
                permissionList.add("android.permission.FOREGROUND_SERVICE_LOCATION")
            }
            return permissionList
        }

        /**
         * Calls callback(true) at once if every permission is already granted. Otherwise, if the
         * stored flag for this isBackground value is set, it runs rationale or, with no rationale,
         * opens the settings screen. If the flag is not set, it asks through PermissionChecker and
         * hands the result to LocationPermissionCallback. Passing isBackground true asks for
         * background location instead of the foreground-service permissions.
         */
        fun requestLocationPermission(
            fragment: NorleZoFragment,
            isBackground: Boolean = false,
            rationale: (() -> Unit)? = null,
            callback: ((result: Boolean) -> Unit)? = null
        ) {
            val permissions = if (isBackground) {
                arrayListOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_BACKGROUND_LOCATION"
                )
            } else {
                getPermissionList()
            }

            if (PermissionUtils.isGranted(fragment.mActivity, permissions)) {
                callback?.invoke(true)
            } else {
                val value = MmkvHolder.getBoolean("requestLocationPer_never_$isBackground", false)
                if (value) {
                    if (rationale != null) {
                        rationale.invoke()
                    } else {
                        // fragment.activity is null once the fragment is detached, and then
                        // nothing is opened.
                        fragment.activity?.let {
                            fragment.startActivityForResult(
                                PermissionSettings.getSettingIntent(it, permissions),
                                requestCode
                            )
                        }
                    }
                } else {
                    val permissionController = PermissionChecker(fragment.activity).apply {
                        permission(permissions)
                    }
                    permissionController.request(LocationPermissionCallback(callback, isBackground, fragment))
                }
            }
        }

        /**
         * Unlike hasPermissions, this also requires background location.
         */
        fun hasLocationPermission(fragment: NorleZoFragment): Boolean {
            val permissions = arrayListOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION"
            )
            return PermissionUtils.isGranted(
                fragment.mActivity, permissions
            )
        }

        /**
         * Switches the controls to the paused layout. It fades the mask in and swaps the pause,
         * mode and lock buttons for stop and resume. It then sets Pause and broadcasts the new
         * state.
         */
        fun showPausedUi(fragment: NorleZoFragment) {
            // Checked before touching viewLockTipsBinding, because reading that lazy property
            // would inflate the tips stub only to hide it.
            if (fragment.lockTipsShown) {
                fragment.viewLockTipsBinding.root.isVisible = false
            }
            val control = fragment.mViewBind.viewControl
            val mask = control.ivMask
            mask.alpha = 0f
            mask.isVisible = true
            mask.animate().alpha(1f).setListener(null).start()
            control.tvPause.isVisible = false
            control.ivSwitchMode.isVisible = false
            control.ivLock.isVisible = false
            control.tvStop.isVisible = true
            control.tvResume.isVisible = true
            control.ivStop.isVisible = true
            control.ivResume.isVisible = true
            control.tvResume.isVisible = true
            control.tvStop.isVisible = true

            // The stop and resume buttons spring from half size to full size.
            ViewAnimations.springScale(control.ivStop, 0.5f, 0.5f, 1f)
            ViewAnimations.springScale(control.ivResume, 0.5f, 0.5f, 1f)

            fragment.state = MotionState.Pause
            fragment.postMotionState()
        }

        /**
         * Prepares for the countdown. It hides every control and the warm-up banner, turns status
         * bar light mode off, and asks the host to hide its own views when it implements
         * TrackActionListener. It then loads the countdown sound.
         */
        fun startCountdown(
            binding: FragmentNorleZoBinding,
            fragment: NorleZoFragment
        ) {
            val control = fragment.mViewBind.viewControl
            control.tvPause.isVisible = false
            control.ivSwitchMode.isVisible = false
            control.ivLock.isVisible = false
            control.ivMask.isVisible = false
            control.tvStop.isVisible = false
            control.tvResume.isVisible = false
            control.ivStop.isVisible = false
            control.ivResume.isVisible = false
            control.tvResume.isVisible = false
            control.tvStop.isVisible = false

            binding.viewWarnUp.root.isVisible = false

            BarUtils.setStatusBarLightMode(fragment.mActivity, false)

            if (fragment.mActivity is TrackActionListener) {
                (fragment.mActivity as TrackActionListener).hide()
            }

            // Play the countdown sound once it has been loaded
            val descriptor = fragment.mActivity.assets.openFd("go321.mp3")
            // The two listeners below receive a successful or a failed load through
            // SoundLoadListener.
            val onLoadSuccess = CountdownSoundLoadedListener(fragment)
            val onLoadFail = SoundSkipListener(fragment)
            val soundPool = fragment.soundPlayer.soundPool
            soundPool.load(descriptor, 1)
            descriptor.close()
            soundPool.setOnLoadCompleteListener(SoundLoadListener(onLoadSuccess, onLoadFail))
        }

        /**
         * Restores the running layout: it fades the mask out, shows the pause button, and slides
         * in the mode and lock buttons. It then sets Running and broadcasts the new state.
         */
        fun showRunningUi(
            fragment: NorleZoFragment
        ) {
            val control = fragment.mViewBind.viewControl
            // Unlocking also lands here, so the lock mask is hidden and the close button is
            // re-enabled.
            control.ivLockMask.isVisible = false
            fragment.mViewBind.viewTitle.ivClose.isEnabled = true
            control.ivMask.animate().alpha(0f)
                .setListener(HideMaskAnimatorListener(control))
                .start()
            control.tvPause.isVisible = true
            ViewAnimations.springScale(control.tvPause, 0.2f, 0.2f, 1f)

            // Switch-mode starts shifted right and lock shifted left, each by half the screen
            // width minus 54 dp. Both then slide back to their layout place over 500 ms. For
            // example, a 1080 px screen at density 3 gives 540 − 162 = 378 px.
            control.ivSwitchMode.translationX =
                (DensityUtils.getScreenWidth(fragment) / 2 - DensityUtils.dp2px(fragment, 54)).toFloat()
            control.ivLock.translationX =
                -(DensityUtils.getScreenWidth(fragment) / 2 - DensityUtils.dp2px(fragment, 54)).toFloat()
            control.ivSwitchMode.isVisible = true
            control.ivLock.isVisible = true
            control.ivSwitchMode.animate().translationX(0f).setDuration(500).start()
            control.ivLock.animate().translationX(0f).setDuration(500).start()
            control.tvStop.isVisible = false
            control.tvResume.isVisible = false
            control.ivStop.isVisible = false
            control.ivResume.isVisible = false
            control.tvResume.isVisible = false
            control.tvStop.isVisible = false

            fragment.state = MotionState.Running
            fragment.postMotionState()
        }

        /**
         * Chooses the exit flow. In Stop, the Sport_Back ad is shown and ExitOrStopAction follows
         * it. Otherwise the full ExitMotionDialog opens only when both checks below pass, and
         * every other case gets ExitMotion2Dialog.
         */
        fun onExitClick(fragment: NorleZoFragment) {
            if (fragment.state == MotionState.Stop) {
                val activity = fragment.mActivity as BaseActivity<*>
                activity.showAd("Sport_Back", ExitOrStopAction(fragment))
            } else {
                // Outer check: any type except Walk passes. A walk passes only after at least one
                // minute and with a path length not below 0.5.
                if (fragment.motionType != NorleZoActivity.MotionType2.Walk ||
                    (fragment.duration >= TimeUnit.MINUTES.toMillis(1)
                            && !(DistanceCalculator.pathDistance(fragment.latLngs) < 0.5))
                ) {
                    val type = fragment.motionType
                    // Inner check: Run and Cycling also need a path length not below 0.5, and
                    // every type needs a nonzero step count. A run of 0.3 with 400 steps fails
                    // here and gets ExitMotion2Dialog. A two-minute walk of 0.6 with 500 steps
                    // gets ExitMotionDialog.
                    if (((type != NorleZoActivity.MotionType2.Run && type != NorleZoActivity.MotionType2.Cycling)
                                || !(DistanceCalculator.pathDistance(fragment.latLngs) < 0.5))
                        && fragment.stepCount != 0
                    ) {
                        fragment.trackEvent("Sports_Retain_Show")

                        val dialog = ExitMotionDialog(
                            ResumeMotionAction(fragment),
                            RetainFinishClickHandler(fragment),
                            RestartClickHandler(fragment),
                            CloseClickHandler(fragment)
                        )
                        dialog.showDialog(fragment.parentFragmentManager)
                        // Returning here keeps the second dialog from opening as well.
                        return
                    }
                }
                fragment.trackEvent("Sports_Retain_Show")
                ExitMotion2Dialog(
                    ResumeMotionListener(fragment),
                    ExitOrStopAction(fragment),
                    RetainCloseClickAction(fragment)
                ).showDialog(
                    fragment.parentFragmentManager
                )
            }
        }
    }

    /**
     * Becomes true the first time viewLockTipsBinding is read, which is when the tips stub is
     * inflated.
     */
    var lockTipsShown = false

    /**
     * Inflates the permission guide stub on first read and sets guideShown. onResume therefore
     * touches this binding only after it exists.
     */
    private val viewGuidePerBinding by lazy {
        val binding = LayoutTrackPermissionGuideBinding.bind(mViewBind.vsPermissionGuide.inflate())
        binding.ivClose.addStatusBarMargin(0)
        guideShown = true
        binding.tvGet.click(LocationPermissionOpenClick(this))
        // 跳过权限
        binding.tvSkip.click(PermissionGuideHideClick(this, binding))
        // 引导页的关闭按钮
        binding.ivClose.click(LocationPermissionCloseClick(this))
        binding
    }

    var needsInit = true
    val viewLockTipsBinding by lazy {
        val binding = LayoutMotionLockTipsBinding.bind(mViewBind.viewControl.vsLockTips.inflate())
        lockTipsShown = true
        // 锁屏提示的关闭按钮
        binding.tvOk.click(LockTipsDismissClick(binding, this))
        binding
    }

    /**
     * Created on first use. onDestroy releases its sound pool.
     */
    val soundPlayer by lazy {
        SoundEffectPlayer(
            mActivity
        )
    }
    /**
     * When true, onResume calls resetSession before refreshing the page.
     */
    var needsReset = false
    private var guideShown = false

    /**
     * Read once from MMKV when the fragment is constructed.
     */
    var firstStart = MmkvHolder.getBoolean("NorleZoActivity_First_Start", true)
    /**
     * Whether the motion-type tip may still be shown. disableFunSelectTip turns it off both here
     * and in MMKV.
     */
    private var showFunSelect =
        MmkvHolder.getBoolean("NorleZoActivity_Fun_Select", false)

    /**
     * mViewBind is assigned here, so every member that reads it must run after onCreateView.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        mViewBind = FragmentNorleZoBinding.inflate(inflater, container, false)
        return mViewBind.root
    }

    /**
     * Wires up the whole page. It reads the motion type, adjusts insets for the host, attaches the
     * map and registers the sensors. It also binds every click handler and starts the tracking
     * service when permission is already granted.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventReporter.logSimpleEvent("Sports_Show")
        EventReporter.logCoreEvent("Sum_WalkRoute_Use")

        val types = NorleZoActivity.MotionType2.values()
        // key_type is an ordinal into MotionType2.values(). A missing argument selects the first
        // value.
        motionType = types[(arguments?.getInt("key_type") ?: 0)]
        val binding = mViewBind
        (mActivity as BaseActivity<*>).applyStatusBarPadding(null, true)

        binding.viewStatusBar.addStatusBarPadding(0)
        // Inside MainActivity the separate status bar view is hidden. The warm-up view, title and
        // simple-mode panel therefore take the inset themselves.
        if (!isStandalone()) {
            binding.viewWarnUp.root.addStatusBarPadding(0)
            binding.viewTitle.clTitle.addStatusBarPadding(0)
            binding.viewSimpleMode.root.addStatusBarMargin(50)
        }
        binding.viewTitle.root.isVisible = isStandalone()
        binding.viewStatusBar.isVisible = isStandalone()

        // Reuses a map fragment already restored in the child manager, so recreating the page does
        // not stack a second map.
        mapFragment = childFragmentManager.findFragmentById(R.id.fl_map) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                childFragmentManager.beginTransaction().add(R.id.fl_map, it).commit()
            }
        mapFragment.getMapAsync(this)

        // These listeners are removed in onPause and registered again in onResume.
        val sensorManager = mActivity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        this.sensorManager = sensorManager
        val accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val magneticFieldSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        sensorManager.registerListener(
            this,
            accelerometerSensor,
            SensorManager.SENSOR_DELAY_UI
        )
        sensorManager.registerListener(
            this,
            magneticFieldSensor,
            SensorManager.SENSOR_DELAY_UI
        )

        mViewBind.viewControl.musicAssemblyView.bindObservers(lifecycleScope)
        mViewBind.viewControl.musicAssemblyView.setPlayParams(true, true)

        binding.viewTitle.ivClose.click {
            if (!NorleZoActivity.isRecording) {
                EventReporter.logSimpleEvent("Sports_Close_Click")
            } else {
                EventReporter.logSimpleEvent("Sports_Ongoing_Close_Click")
            }
            onExitClick(this)
        }
        binding.ivLocationMap.click {
            updateMap(true)
        }
        binding.viewControl.tvStart.click(StartClickHandler(binding, this))
        binding.viewControl.ivSwitchMode.click(ModeSwitchHandler(binding, this))
        binding.viewControl.tvPause.click {
            // 暂停
            EventReporter.logSimpleEvent("Sports_Ongoing_Stop_Click")
            showPausedUi(this)
        }
        binding.viewControl.ivStop.click {
            // 结束
            EventReporter.logSimpleEvent("Sports_Ongoing_Finish_Click")
            onExitClick(this)
        }
        binding.viewControl.ivResume.click {
            showRunningUi(this)
        }
        // Enters lock mode. It dismisses the lock tips if they were inflated, hides the running
        // controls and the title actions, and disables them. It then shows the lock panel and
        // hides the host's bottom bar.
        binding.viewControl.ivLock.click {
            if (lockTipsShown) {
                viewLockTipsBinding.tvOk.performClick()
            }

            EventReporter.logSimpleEvent("Sports_Ongoing_Lock_Click")

            val control = mViewBind.viewControl
            control.ivLockMask.isVisible = true
            control.ivSwitchMode.isVisible = false
            control.ivLock.isVisible = false
            control.tvPause.isVisible = false

            mViewBind.viewTitle.ivClose.isEnabled = false
            mViewBind.viewTitle.ivSet.isEnabled = false

            control.viewUnlockPro.setProgress(0)

            control.clLock.isVisible = true
            control.tvLockTip.isVisible = true
            ViewAnimations.springScale(control.clLock, 0.3f, 0.3f, 1f)

            // Shared state between the unlock action and the touch listener
            val touchState = Ref.ObjectRef<Timer?>()
            // Resets the unlock progress to 0, shows it, and springs the lock background and
            // progress to 1.5×. LockTouchListener decides when this runs and shares the timer
            // holder with it.
            val runnable = Runnable {
                control.viewUnlockPro.setProgress(0)
                control.viewUnlockPro.visibility = View.VISIBLE
                ViewAnimations.springScale(control.ivLockBg, 1f, 1f, 1.5f)
                ViewAnimations.springScale(control.viewUnlockPro, 1f, 1f, 1.5f)
                // Replace any running unlock timer with a fresh one, ticking every 30 ms.
                touchState.element?.cancel()
                touchState.element = Timer().apply { schedule(LockUiTimerTask(this@NorleZoFragment, Ref.IntRef(), control, touchState), 0L, 30L) }
            }
            control.clLock.setOnTouchListener(LockTouchListener(control, runnable, touchState))

            // Passing true hides the bottom bar. When standalone this does nothing.
            this.setBottomBarVisible(true)
        }
        binding.viewControl.ivSetting.click {
            // 运动设置
            ActivityLauncher.startActivityFromFragment(this, MotionSetActivity::class, Pair(MotionSetActivity.SOURCE_KEY, motionType.name))
        }
        binding.viewControl.ivSetting2.isVisible = !isStandalone()
        binding.viewControl.ivSetting2.click {
            // 运动设置
            ActivityLauncher.startActivityFromFragment(this, MotionSetActivity::class, Pair(MotionSetActivity.SOURCE_KEY, motionType.name))
        }
        binding.viewTitle.ivSet.click { ActivityLauncher.startActivityFromFragment(this, MotionSetActivity::class, Pair(MotionSetActivity.SOURCE_KEY, motionType.name)) }

        // Starts tracking here only when permission is already granted. Otherwise onResume starts
        // it once the permission guide has been shown and permission is granted.
        if (hasPermissions()) {
            MotionService.Launcher.start(mActivity, motionType)
        }

        binding.viewWarnUp.root.click {
            MotionGuideActivity.Launcher.start(mActivity, MotionType.WARMUP)
        }
        binding.viewWarnUp.root.isVisible = MotionSetActivity.isWarnUp
        // Moves the last fix 0.0002 degrees south and west in place, then redraws. Because
        // lastMapLocation is a copy, the change is seen as a new position.
        binding.tvMove.click {
            locationResult?.lastLocation?.let {
                it.latitude = it.latitude - 0.0002
                it.longitude = it.longitude - 0.0002
            }
            updateMap(false)
        }

        selectMotionType(motionType, true)
        if (!isStandalone()) {
            // The three type buttons share the screen width less 36 dp. At 1080 px and density 3,
            // each gets (1080 − 108) / 3 = 324 px.
            val avgWidth = (DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 36)) / 3
            binding.viewMotionType.llRun.minimumWidth = avgWidth
            binding.viewMotionType.llWalk.minimumWidth = avgWidth
            binding.viewMotionType.llCycling.minimumWidth = avgWidth
        }
        binding.viewMotionType.llRun.click(RunClickListener(this))
        binding.viewMotionType.llWalk.click(WalkClickListener(this))
        binding.viewMotionType.llCycling.click(CyclingClickListener(this))

        binding.tvSelectTips.click(HideTipsAction(binding, this))
        // In its own activity the type tip is turned off at once.
        if (mActivity is NorleZoActivity) {
            disableFunSelectTip()
        }
        binding.viewGudieBackgroundLocation.root.click(GuideClickHandler(binding, this))
        binding.viewGudieBackgroundLocation.ivClose.click(HideLocationGuideHandler(binding, this))

        // checkRunning runs on the IO dispatcher inside the fragment's lifecycle scope.
        lifecycleScope.launch(Dispatchers.IO) { checkRunning() }

        if (binding.viewBanner.isVisible && isStandalone()) {
            AdControl.showBanner(binding.viewBanner, "Motion_Track")
        }
    }

    /**
     * The flag is inverted: true hides the MainActivity bottom bar and false shows it. The early
     * return for standalone hosts means the MainActivity cast is reached only when the host is
     * MainActivity.
     */
    fun setBottomBarVisible(visible: Boolean) {
        if (isStandalone()) {
            return
        }
        val bottomBar = (mActivity as MainActivity).findViewById<View>(R.id.bottom_bar)
        bottomBar.isVisible = !visible
    }

    fun hasPermissions(): Boolean {
        return PermissionUtils.isGranted(mActivity, getPermissionList())
    }

    fun isStandalone(): Boolean {
        return mActivity !is MainActivity
    }

    /**
     * Sends a snapshot of type, time, distance, pace, steps, last pace text and state on the
     * app-scoped bus, keyed by the event class name. showPausedUi and showRunningUi call it after
     * changing state.
     */
    fun postMotionState() {
        val event = MotionStatusEvent(motionType, duration, distance.toFloat(), pace, stepCount, lastDisplayText, state)
        val eventBus = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        eventBus.postEvent(event, MotionStatusEvent::class.java.name)
    }

    /**
     * Every observer uses the CREATED state and the immediate main dispatcher, so handlers run on
     * the main thread and can update views directly.
     */
    override fun initObservers() {
        val eventState = Lifecycle.State.CREATED

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, PageShowEvent::class.java.name, eventState, Dispatchers.Main.immediate, true
        ) { _: PageShowEvent ->
        }
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, ForegroundEvent::class.java.name, eventState, Dispatchers.Main.immediate, false
        ) { event: ForegroundEvent ->
            if (NorleZoActivity.isRecording) {
                // Each switch stamps its own time. The report then uses the other stamp, which
                // gives the length of the phase that just ended.
                if (event.isForeground) {
                    runStartTime = Clock2.now()
                } else {
                    backgroundTime = Clock2.now()
                }
                if (!event.isForeground) {
                    // Minutes as a float, never below 1. For example, 90 s reports 1.5 and 20 s
                    // reports 1.0.
                    val reportmin = max(
                        (Clock2.now() - runStartTime).toFloat() / TimeUnit.MINUTES.toMillis(1),
                        1.0f
                    ).toString()
                    EventReporter.logMotionEvent(
                        "Sports_Ongoing_Backstage", Pair("Times", reportmin),
                        Pair("Distance", distance.toString())
                    )
                } else {
                    val reportmin = max(
                        (Clock2.now() - backgroundTime).toFloat() / TimeUnit.MINUTES.toMillis(1),
                        1.0f
                    ).toString()
                    EventReporter.logMotionEvent(
                        "Sports_Ongoing_BackToFront", Pair("Times", reportmin),
                        Pair("Distance", distance.toString())
                    )
                }
            }
        }
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, StepCountEvent::class.java.name, eventState, Dispatchers.Main.immediate, false
        ) { event: StepCountEvent ->
            if (state == MotionState.Running) {
                // Turns the running total into a delta against lastSavedSteps. Without a baseline,
                // at most 10 steps are credited. A total below the baseline adds nothing, and
                // saveStepCount then makes it the new baseline. For example, baseline 100 and
                // event 130 adds 30; baseline 0 and event 250 adds 10.
                var addStep = 0
                when {
                    lastSavedSteps <= 0 -> {
                        addStep = min(10, event.steps)
                    }
                    lastSavedSteps <= event.steps -> {
                        addStep = event.steps - lastSavedSteps
                        if (addStep < 0) {
                            addStep = 0
                        }
                    }
                    else -> {
                    }
                }
                stepCount += addStep
                saveStepCount(event.steps)
                if (motionType == NorleZoActivity.MotionType2.Walk) {
                    updateStatistics()
                }
            } else {
                // When not Running, the baseline still follows the total, so steps taken while
                // paused or stopped are never credited later.
                saveStepCount(event.steps)
            }
            // Progress is saved on every step event, whatever the state.
            mViewModel.saveMotionDataNoPath(
                motionType,
                stepCount,
                duration,
                state.ordinal,
                latLngs,
                altitude
            )
        }
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, LocationUpdateEvent::class.java.name, eventState, Dispatchers.Main.immediate, false
        ) { event: LocationUpdateEvent ->
            locationResult = event.locationResult
            // Each fix goes straight to updateMap, which records it when Running and draws it.
            updateMap(false)
        }
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, TabSelectEvent::class.java.name, eventState, Dispatchers.Main.immediate, false
        ) { event: TabSelectEvent ->
            if (MainBaseActivity.Tab.MOTION == event.tab) {
                disableFunSelectTip()
            }
        }
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, TrackControlEvent::class.java.name, eventState, Dispatchers.Main.immediate, false
        ) { _: TrackControlEvent ->
            if (state == MotionState.Running) {
                showPausedUi(this)
            } else {
                showRunningUi(this)
            }
        }
    }

    override fun onDestroy() {
        // Releases the sound pool and any wake lock still held.
        soundPlayer.soundPool.release()
        wakeLock?.let {
            if (it.isHeld) {
                it.release()
            }
        }
        super.onDestroy()
    }

    /**
     * Paired with onResume. It drops the wake lock, the keep-screen-on flag and the sensor
     * listeners while the page is not in front.
     */
    override fun onPause() {
        super.onPause()
        wakeLock?.let {
            if (it.isHeld) {
                it.release()
            }
        }
        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        sensorManager?.unregisterListener(this)
    }

    /**
     * Refreshes everything that can change while the page is away. That covers standalone system
     * UI, a pending reset, permission and GPS state, unit labels, the music listener, the wake
     * lock, sensors and statistics.
     */
    @SuppressLint("InvalidWakeLockTag")
    override fun onResume() {
        super.onResume()
        if (isStandalone()) {
            val activity = mActivity
            val decor = activity.window.decorView
            decor.systemUiVisibility = decor.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            activity.window.navigationBarColor = Color.TRANSPARENT
            activity.actionBar?.hide()
        }
        if (needsReset) {
            resetSession()
        }
        val binding = mViewBind
        updatePermissionUi(binding)
        binding.viewWarnUp.root.isVisible = MotionSetActivity.isWarnUp && state == MotionState.Stop
        updateUnitLabels(binding)
        binding.viewControl.musicAssemblyView.refreshListenerState()

        // Any old lock is released first so that only one is held. The dim wake lock is acquired
        // with no timeout, and onPause releases it.
        if (MotionSetActivity.isScreenWakeLock) {
            wakeLock?.let {
                if (it.isHeld) {
                    it.release()
                }
            }
            val powerManager: PowerManager = mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "cn")
            wakeLock?.acquire()

            mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            wakeLock?.let {
                if (it.isHeld) {
                    it.release()
                }
            }
            mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // guideShown guards the lazy binding, because reading viewGuidePerBinding without it would
        // inflate the guide.
        if (guideShown && hasPermissions()) {
            MotionService.Launcher.start(mActivity, motionType)
            viewGuidePerBinding.root.isVisible = false
        }
        updateStatistics()

        val sensorManager = sensorManager
        sensorManager?.let {
            it.registerListener(
                this,
                it.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI
            )
            it.registerListener(
                this,
                it.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_UI
            )
        }

        PermissionReportHelper.reportPermissionChange("Location", null)
        if (gpsOpenedPending) {
            val enabled = DistanceCalculator.isGpsEnabled(mActivity)
            if (enabled) {
                gpsOpenedPending = false
                EventReporter.logSimpleEvent("GPS_Opened")
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Builds a compass heading from the latest accelerometer and magnetic vectors and rotates both
     * markers to it.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        when (event!!.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                System.arraycopy(event.values, 0, accelValues, 0, event.values.size)
                hasAccelData = true
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                System.arraycopy(event.values, 0, magneticValues, 0, event.values.size)
                hasMagneticData = true
            }
        }

        if (hasAccelData && hasMagneticData) {
            val R = FloatArray(9)
            val I = FloatArray(9)
            if (SensorManager.getRotationMatrix(R, I, accelValues, magneticValues)) {
                val orientation = FloatArray(3)
                SensorManager.getOrientation(R, orientation)
                var azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat() // 方位角（绕 z 轴的旋转）
                // Adding 360 before the modulo wraps negative angles, so −90° becomes 270°.
                azimuth = (azimuth + 360) % 360 // 转换为 0 到 360 度

                // Once a heading exists, changes under 3° are ignored so small jitter does not
                // move the markers. Going from 120° to 122° is skipped, while 120° to 124° is
                // applied.
                if (abs(bearing - azimuth) < 3f && bearing != 0f) {
                    return
                }

                bearing = azimuth

                pathMarker?.rotation = azimuth
                locationMarker?.rotation = bearing
                Logger.log(7, "onSensorChanged $bearing", null, false)
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The map type is set only for the first map received. updateMap then draws whatever state
        // is current.
        if (this.googleMap == null) googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        this.googleMap = googleMap
        updateMap(false)
    }

    /**
     * Shows distance, calories and a third figure: steps for Walk, speed per hour for Cycling, and
     * minutes per unit for any other type. The Cycling and other-type branches store their text in
     * lastDisplayText for postMotionState. previousLocation then takes the current fix.
     */
    fun updateStatistics() {
        // Distance is filled from the path only while it is zero. While Running, updateMap keeps
        // it current.
        if (distance == 0.0) {
            distance = DistanceCalculator.pathDistance(latLngs)
        }
        val d = UnitConverter.convertDistance(
            0,
            distance.toFloat(),
            AppPreferences.unitSystem,
            2
        )
        mViewBind.viewTitle.tvDistance.text = "$d"
        mViewBind.viewSimpleMode.tvSimpleDistance.text = "$d"
        val calories = StepMetrics.calcMotionCalories(motionType, distance.toFloat(), duration)
        mViewBind.viewTitle.tvCalories.text = "$calories"
        mViewBind.viewSimpleMode.tvSimpleKcal.text = "$calories"
        when {
            motionType == NorleZoActivity.MotionType2.Walk -> mViewBind.viewTitle.tvPace.text =
                "$stepCount"
            // Speed per hour. Below 1 unit it is distance over elapsed hours, so 0.5 in 30 min
            // gives 1.0. From 1 unit upward it is 1 divided by the hours since the point where the
            // most recent unit began.
            motionType == NorleZoActivity.MotionType2.Cycling -> {
                if (previousLocation != null) {
                    var pace: Double
                    if (distance == 0.0) {
                        pace = 0.0
                    } else if (distance < 1) {
                        // 小于1公里
                        pace = distance / (duration.toDouble() / TimeUnit.HOURS.toMillis(1))
                    } else {
                        // Walks back from the newest point, summing segment lengths until at least
                        // 1 is covered. startIndex is the older end of the segment that crossed
                        // that mark. With duration 20 min and that point stored at 17 min, the
                        // speed is 1 / 0.05 = 20.
                        var totalDistance = 0.0
                        var startIndex = 0
                        for (i in latLngs.size - 1 downTo 1) {
                            val current = latLngs[i]
                            val pre = latLngs[i - 1]
                            totalDistance +=
                                DistanceCalculator.distance(
                                    current.latitude,
                                    current.longitude,
                                    pre.latitude,
                                    pre.longitude
                                )
                            if (totalDistance >= 1) {
                                startIndex = i - 1
                                break
                            }
                        }
                        pace =
                            1 / ((duration - latLngTimes[startIndex]).toDouble() / TimeUnit.HOURS.toMillis(
                                1
                            ))
                    }
                    if (pace == 0.0) {
                        mViewBind.viewTitle.tvPace.text = "0"
                    } else {
                        mViewBind.viewTitle.tvPace.text = UnitConverter.roundDistance(
                            pace.toFloat(),
                            AppPreferences.unitSystem,
                            2
                        ).toString()
                    }
                } else {
                    mViewBind.viewTitle.tvPace.text = "0"
                }
                lastDisplayText = mViewBind.viewTitle.tvPace.text.toString()
            }
            previousLocation != null && locationResult?.lastLocation != null -> {
                var startIndex = 0
                // Above 1 unit, pace is the minutes taken by the most recent unit, found by the
                // same backward walk. With duration 20 min and the start point stored at 14 min,
                // pace is 6.0.
                if (distance > 1) {
                    // 大于一公里
                    var totalDistance = 0.0
                    for (i in latLngs.size - 1 downTo 1) {
                        val cur = latLngs[i]
                        val pre = latLngs[i - 1]
                        totalDistance += DistanceCalculator.distance(
                            cur.latitude,
                            cur.longitude,
                            pre.latitude,
                            pre.longitude
                        )
                        if (totalDistance >= 1) {
                            startIndex = i - 1
                            break
                        }
                    }
                    pace = (duration - latLngTimes[startIndex]).toDouble() / TimeUnit.MINUTES.toMillis( 1 )
                } else {
                    if (distance > 0) {
                        // Up to 1 unit, pace is average minutes per unit. For example, 5 min over
                        // 0.8 gives 6.25.
                        pace = (duration / TimeUnit.MINUTES.toMillis(1).toDouble()) / distance
                        Logger.log(
                            7, "pace-> duration:${1.0 * duration / TimeUnit.MINUTES.toMillis(1)} " +
                                    "distance:$distance = $pace", null, false)
                    } else {
                        pace = 0.0
                    }
                }
                // Shown as whole minutes and truncated seconds, so 6.25 appears as 6'15". Zero or
                // a negative value shows the placeholder.
                if (pace <= 0) {
                    mViewBind.viewTitle.tvPace.text = "--\'--\""
                } else {
                    val paceMinute = pace.toInt()
                    val paceSecond = ((pace - paceMinute) * 60).toInt()
                    mViewBind.viewTitle.tvPace.text =
                        String.format("%d\'%02d\"", paceMinute, paceSecond)
                }
                lastDisplayText = mViewBind.viewTitle.tvPace.text.toString()
            }
            else -> {
                mViewBind.viewTitle.tvPace.text = "--\'--\""
                lastDisplayText = mViewBind.viewTitle.tvPace.text.toString()
            }
        }

        mViewBind.viewSimpleMode.tvSimpleSpeed.text = mViewBind.viewTitle.tvPace.text
        Clock2.now()
        // Stored last so the next call knows whether a fix already existed.
        previousLocation = locationResult?.lastLocation
    }

    /**
     * The permission group shows unless both permission and GPS are on. The map mask follows the
     * group, and the locate button does the opposite. The tip text names whichever is missing,
     * checking permission first.
     */
    fun updatePermissionUi(binding: FragmentNorleZoBinding) {
        binding.groupPermission.isVisible = !(hasPermissions() && DistanceCalculator.isGpsEnabled(
                mActivity))
        binding.ivMapMask.isVisible = binding.groupPermission.isVisible
        binding.ivLocationMap.isVisible = !binding.groupPermission.isVisible
        binding.tvPermissionTips.setText(if (!hasPermissions()) R.string.App_Motion_Permission_Guide else R.string.App_Motion_GPS_Guide)
        binding.tvPermissionTips.click(OpenLocationClickHandler(binding, this))
    }

    /**
     * Labels are read from AppPreferences on each call, so a unit change made elsewhere appears on
     * resume. The simple-mode labels copy the title labels.
     */
    fun updateUnitLabels(binding: FragmentNorleZoBinding) {
        val infoBinding = binding.viewTitle
        infoBinding.tvCaloriesUnit.text = "kcal"
        binding.viewSimpleMode.tvSimpleKcalUnit.text = infoBinding.tvCaloriesUnit.text
        infoBinding.tvDistanceUnit.text = AppPreferences.getMotionLabelC()
        binding.viewSimpleMode.tvSimpleDistanceUnit.text = infoBinding.tvDistanceUnit.text
        if (motionType == NorleZoActivity.MotionType2.Cycling) {
            infoBinding.tvPaceUnit.text = AppPreferences.getSpeedUnit()
        } else if (motionType == NorleZoActivity.MotionType2.Walk) {
            infoBinding.tvPaceUnit.text = getString(R.string.step_count_Home_Step)
        } else if (motionType == NorleZoActivity.MotionType2.Run) {
            infoBinding.tvPaceUnit.text = getString(R.string.App_Motion_1)
        }
        binding.viewSimpleMode.tvSimpleSpeedUnit.text = infoBinding.tvPaceUnit.text
    }

    /**
     * Logs the motion type, distance and minutes floored at 1. For example, 30 s reports 1.0 and
     * 150 s reports 2.5.
     */
    fun trackEvent(eventKey: String) {
        val times = (max(
            1f,
            (duration.toFloat() / TimeUnit.MINUTES.toMillis(1))
        )).toString()
        EventReporter.logMotionEvent(eventKey, Pair("From", motionType.name), Pair("Times", times),
            Pair("Distance", distance.toString()))
    }

    /**
     * Returns the page to its pre-start state. It stops recording and cancels
     * NorleZoActivity.timer, empties the route, and removes every polyline and marker. It also
     * clears the view model's current record, recentres the map and shows the start controls
     * again.
     */
    fun resetSession() {
        NorleZoActivity.isRecording = false
        needsReset = false
        state = MotionState.Stop
        locationResult = null
        duration = 0
        stepCount = 0
        NorleZoActivity.timer?.cancel()
        distance = 0.0
        polylines.forEach {
            it.remove()
        }
        polylines.clear()
        speedSegments.clear()
        // Fresh lists replace the old ones, so anything still holding the old lists keeps their
        // contents.
        latLngs = arrayListOf()
        latLngTimes = arrayListOf()
        altitude = null
        pathMarker?.remove()
        pathMarker = null
        locationMarker?.remove()
        locationMarker = null
        mViewModel.currentGo = null
        // force redraws even when the fix matches lastMapLocation.
        updateMap(true)

        val binding = mViewBind

        binding.viewControl.ivSetting2.isVisible = !isStandalone()
        binding.viewTitle.root.isVisible = isStandalone()
        binding.viewMotionType.root.isVisible = true
        binding.viewGudieBackgroundLocation.root.isVisible = false
        binding.viewWarnUp.root.isVisible = MotionSetActivity.isWarnUp
        binding.viewControl.musicAssemblyView.setShowing(false)
        binding.viewControl.tvPause.isVisible = false
        binding.viewControl.ivSwitchMode.isVisible = false
        binding.viewControl.ivLock.isVisible = false
        binding.viewControl.ivMask.isVisible = false
        binding.viewControl.tvStart.apply {
            animate().alpha(1f).start()
            isVisible = true
        }
        binding.viewControl.tvStop.isVisible = false
        binding.viewControl.tvResume.isVisible = false
        binding.viewControl.ivStop.isVisible = false
        binding.viewControl.ivResume.isVisible = false
        binding.viewControl.tvResume.isVisible = false
    }

    /**
     * Marks the chosen type button and may hide the selection tip. isSelect false also turns the
     * tip off for good, and initView passes true.
     */
    fun selectMotionType(type: NorleZoActivity.MotionType2, isSelect: Boolean) {
        this.motionType = type
        val binding = this.mViewBind
        binding.viewMotionType.llRun.isSelected = type == NorleZoActivity.MotionType2.Run
        binding.viewMotionType.llWalk.isSelected = type == NorleZoActivity.MotionType2.Walk
        binding.viewMotionType.llCycling.isSelected = type == NorleZoActivity.MotionType2.Cycling

        if (isSelect.not()) { // 选择过运动类型
            disableFunSelectTip()
        }

        // When initView runs with the tip still enabled, this block is skipped and the tip stays.
        if (!isSelect || !showFunSelect) {
            if (binding.groupTips.isVisible) {
                binding.tvSelectTips.animate().alpha(0f).setListener(TipsHideListener(binding))
                    .start()
                binding.ivSelectTips.animate().alpha(0f).start()
            } else {
                binding.groupTips.isVisible = false
            }
        }
    }

    fun saveStepCount(count: Int) {
        // The in-memory baseline is updated before the write, so a failed MMKV write affects only
        // persistence.
        lastSavedSteps = count
        try {
            val mmkv = MMKV.defaultMMKV()
            mmkv.encode("key_last_save_motion_step", count)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun disableFunSelectTip() {
        showFunSelect = false
        try {
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode("NorleZoActivity_Fun_Select", false)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts a workout. It seeds duration and stepCount from the arguments and switches the layout
     * to recording mode. It then restarts MotionService for the current type and launches
     * startMotionCoroutine in the fragment's lifecycle scope.
     */
    fun startRecording(steps: Int, gapCount: Long) {
        NorleZoActivity.isRecording = true
        val binding = mViewBind
        NorleZoActivity.isFinished = false
        runStartTime = Clock2.now()
        EventReporter.logMotionEvent("Exercising_MapExercise_Show", Pair("From", motionType.name))

        binding.groupTips.isVisible = false
        (mActivity as BaseActivity<*>).applyStatusBarPadding(null, true)

        binding.viewControl.ivSetting2.isVisible = false
        binding.viewTitle.root.isVisible = true
        binding.viewMotionType.root.isVisible = false

        duration = gapCount
        stepCount = steps

        state = MotionState.Running

        val musicAssemblyView = binding.viewControl.musicAssemblyView
        musicAssemblyView.setShowing(true)
        musicAssemblyView.setPlayParams(
            true, binding.viewControl.ivSwitchMode.tag == null
        )

        binding.viewWarnUp.root.isVisible = false

        binding.viewTitle.tvDuration.isVisible = true
        binding.viewTitle.tvDuration.setText(DateUtils.formatHoursMinutesSeconds(duration))

        // Restart the tracking service
        val context = mActivity
        context.stopService(Intent(context, MotionService::class.java))
        MotionService.Launcher.start(mActivity, motionType)

        updateUnitLabels(binding)

        updateStatistics()

        // The report panel is shown 100 dp above its place, with its figures reset to 0.0.
        val h = -DensityUtils.dp2px(this, 100).toFloat()
        binding.viewTitle.clReport.apply {
            translationY = h
            isVisible = true
        }
        binding.viewTitle.tvCalories.text = "0.0"
        binding.viewTitle.tvDistance.text = "0.0"

        lifecycleScope.launch { startMotionCoroutine(binding, this@NorleZoFragment) }
    }

    /**
     * Redraws the map for the latest fix. Without permission or GPS, it shows the default spot at
     * zoom 3 on a terrain map. Otherwise it returns when there is no fix, or when the fix matches
     * the last drawn one and force is false. In Pause it draws nothing unless force is true.
     */
    @SuppressLint("MissingPermission")
    fun updateMap(force: Boolean) {
        if (!hasPermissions() || !DistanceCalculator.isGpsEnabled(mActivity)) {
            val latLng = DefaultLocation.latLng()
            googleMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    3f
                )
            )
            val marker = pathMarker
            if (marker == null) {
                val end = MarkerOptions().position(latLng)
                    .icon(endMarkerIcon).anchor(0.5f, 0.5f).alpha(1f)
                pathMarker = googleMap?.addMarker(end)
            } else {
                marker.position = latLng
                marker.setIcon(endMarkerIcon)
            }
            return
        }
        googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        val res = locationResult
        if (res == null || res.lastLocation == null) {
            return
        }
        if (locationResult?.lastLocation?.latitude == lastMapLocation?.latitude
            && locationResult?.lastLocation?.longitude == lastMapLocation?.longitude
            && !force
        ) {
            return
        }
        // A null tag on ivSwitchMode also picks a music play setting in startRecording. Here it
        // decides whether the locate button shows.
        val hasPause = mViewBind.viewControl.ivSwitchMode.tag == null
        mViewBind.ivLocationMap.isVisible = hasPause

        val map = googleMap ?: return
        // A copy, because the fix object can be changed in place, as the tvMove handler does.
        lastMapLocation = locationResult?.lastLocation?.let { Location(it) }
        if (state != MotionState.Pause || force) {
            val location = locationResult!!.lastLocation!!
            // Every drawn and stored point has gone through CoordTransform.wgs84ToGcj02, so
            // latLngs holds converted values.
            val coordinates = CoordTransform.wgs84ToGcj02(location)
            val latLng = LatLng(coordinates.first, coordinates.second)
            if (state == MotionState.Running) {
                val lastLatLng = latLngs.lastOrNull()
                val lastTime = latLngTimes.lastOrNull()
                // && binds tighter than ||. A point is added when the list is empty, or when both
                // latitude and longitude differ from the last point and stepCount is nonzero.
                if (latLngs.isEmpty()
                    || (latLngs.last().latitude != latLng.latitude)
                    && (latLngs.last().longitude != latLng.longitude)
                    && stepCount != 0
                ) {
                    latLngs.add(latLng)
                    latLngTimes.add(duration)
                    altitude = location.altitude
                }

                // Segments, distance and polylines are rebuilt from every point on each update, so
                // the work grows with the route length.
                if (latLngs.size > 1) {
                    val speedSegmentResult = TrackViewModel.buildSpeedSegments(
                        motionType, latLngs, latLngTimes
                    )
                    speedSegments = speedSegmentResult.first
                    distance = DistanceCalculator.pathDistance(latLngs)
                    polylines.forEach {
                        it.remove()
                    }
                    polylines.clear()
                    val pointList: ArrayList<LatLng> =
                        ArrayList<LatLng>()
                    var lastSegment: TrackViewModel.SpeedSegment? = null
                    var lastSpeedType: TrackViewModel.SpeedType? = null
                    // Consecutive segments of one speed type join into one polyline of that
                    // colour. At a change, the open run is drawn, a two-point gradient line links
                    // its last point to the new segment's end, and a new run starts there. For
                    // example, fast A, fast B, slow C gives a fast line A.start–A.end–B.end, a
                    // gradient to C.end, and a one-point slow run flushed after the loop.
                    for (segment in speedSegments) {
                        if (lastSegment == null) {
                            pointList.add(segment.startLatLng)
                            pointList.add(segment.endLatLng)
                            lastSpeedType = segment.speedType
                        } else {
                            val speedType: TrackViewModel.SpeedType = segment.speedType
                            val last: LatLng = segment.endLatLng
                            if (lastSpeedType !== speedType && (lastSpeedType != null)) {
                                if (pointList.isNotEmpty()) {
                                    val options: PolylineOptions =
                                        PolylineOptions()
                                    options.addAll(pointList)
                                    options.color(lastSpeedType.color)
                                    options.jointType(JointType.ROUND)
                                    options.width(DensityUtils.dp2px(this, 4).toFloat())
                                    polylines.add(
                                        googleMap!!.addPolyline(
                                            options
                                        )
                                    )
                                }

                                // Gradient segment between two speed types
                                val options: PolylineOptions =
                                    PolylineOptions()
                                options.add(
                                    pointList.lastOrNull() ?: segment.startLatLng,
                                    last
                                )
                                options.addSpan(
                                    StyleSpan(
                                        StrokeStyle.gradientBuilder(
                                            lastSegment.speedType.color,
                                            speedType.color
                                        )
                                            .build()
                                    )
                                )
                                options.jointType(JointType.ROUND)
                                options.width(DensityUtils.dp2px(this, 4).toFloat())
                                polylines.add(
                                    googleMap!!.addPolyline(
                                        options
                                    )
                                )

                                pointList.clear()
                                pointList.add(last)
                            } else {
                                pointList.add(last)
                            }
                            lastSpeedType = speedType
                        }
                        lastSegment = segment
                    }
                    // Flushes the open run. lastSpeedType is always set whenever pointList holds
                    // points.
                    if (pointList.isNotEmpty()) {
                        val options: PolylineOptions =
                            PolylineOptions()
                        options.addAll(pointList)
                        options.color(lastSpeedType!!.color)
                        options.jointType(JointType.ROUND)
                        options.width(DensityUtils.dp2px(this, 4).toFloat())
                        polylines.add(googleMap!!.addPolyline(options))
                        pointList.clear()
                    }
                }

                // With two or more points, pathMarker marks the route start and turns with the
                // heading. With fewer points it is removed.
                if (latLngs.size > 1) {
                    val marker = pathMarker
                    if (marker == null) {
                        val start: MarkerOptions =
                            MarkerOptions()
                        start.position(latLngs.first())
                        start.icon(startMarkerIcon)
                        start.anchor(0.5f, 0.5f)
                        start.rotation(bearing)
                        start.alpha(1f)
                        pathMarker = map.addMarker(start)
                    } else {
                        marker.position = latLngs.first()
                        marker.setIcon(startMarkerIcon)
                        marker.rotation = bearing
                    }
                } else {
                    pathMarker?.remove()
                    pathMarker = null
                }

                val current = locationMarker
                if (current == null) {
                    val options1: MarkerOptions =
                        MarkerOptions()
                    options1.position(latLng)
                    options1.icon(anchorMarkerIcon)
                    options1.flat(true)
                    options1.rotation(bearing)
                    options1.anchor(0.5f, 0.5f)
                    options1.alpha(1f)
                    locationMarker = map.addMarker(options1)
                } else {
                    current.setIcon(anchorMarkerIcon)
                    current.rotation = bearing
                    current.position = latLng
                }
            } else {
                // When not Running, only pathMarker moves, as a flat position marker. The route
                // and locationMarker stay as they are.
                val line: LatLng = latLng
                val marker = pathMarker
                if (marker == null) {
                    val options: MarkerOptions =
                        MarkerOptions()
                    options.position(line)
                    options.icon(anchorMarkerIcon)
                    options.anchor(0.5f, 0.5f)
                    options.rotation(bearing)
                    options.flat(true)
                    options.alpha(1f)
                    pathMarker = map.addMarker(options)
                } else {
                    marker.setIcon(anchorMarkerIcon)
                    marker.position = line
                    marker.rotation = bearing
                }
            }

            // Zooms to 19 up to 1 unit of distance and to 17 beyond that.
            val cp = CameraPosition.Builder()
                .target(latLng).zoom(if (distance <= 1.0) 19f else 17f)
                .build()
            map.moveCamera(CameraUpdateFactory.newCameraPosition(cp))

            // Saved on every drawn fix, including while stopped.
            mViewModel.saveMotionDataNoPath(
                motionType,
                stepCount,
                duration,
                state.ordinal,
                latLngs,
                altitude
            )

            updateStatistics()
        }
    }

    /**
     * Ordinals are saved through saveMotionDataNoPath, so reordering these values changes what
     * stored records mean.
     */
    enum class MotionState {
        Running, Pause, Stop
    }
}
