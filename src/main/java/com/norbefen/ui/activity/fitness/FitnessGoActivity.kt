package com.norbefen.ui.activity.fitness

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.audio.sound.AudioPlayer
import app.prefs.AppPreferences
import app.util.date.MmkvHolder
import app.event.FitnessBarChangeEvent
import app.event.FitnessGoOverEvent
import app.zalralix.FitnessSnapshotCoroutine
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.databinding.ActivityFitnessGoBinding
import com.norbefen.databinding.LayoutFitnessGoMapBinding
import com.norbefen.db.entity.GoState
import com.norbefen.db.entity.GoType
import com.norbefen.ui.activity.fitness.service.FitnessService
import com.norbefen.ui.activity.track.NorleZoActivity
import com.norbefen.ui.dialog.ExitFitnessGoDialog
import eventbus.UpdateFitnessSuspend
import geo.DistanceCalculator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The live plan session. FitnessService records the session (bars, steps, positions); this screen
 * binds to it, shows the current bar, the data so far and, on request, the route on a map.
 */
class FitnessGoActivity : AppCompatActivity() {

    /** What the session has recorded so far, as posted by the service. */
    class DataState(
        var duration: Long = 0L,
        var stepCount: Int = 0,
        val latLngs: ArrayList<LatLng> = ArrayList(),
    ) {
        /** The route points to draw. */
        val points: List<LatLng> get() = latLngs
    }

    /** The bar (stage) being shown and the time left in it. */
    class BarState(var barIndex: Int = -1, var remainingMs: Long = 0L)

    lateinit var mViewBind: ActivityFitnessGoBinding
    private var mapBinding: LayoutFitnessGoMapBinding? = null
    var googleMap: GoogleMap? = null
    val soundPlayer = AudioPlayer()
    var dataState = DataState()
    val barState = BarState()
    var remainingMs = 0L
    val isMachine: Boolean
        get() = boundService?.goType != GoType.PLAN_OUT
    var pendingAction: (() -> Unit)? = null

    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Back from the permissions guide: the stored map switch runs once location can be used.
            // The plan guides leave nothing pending.
            if (DistanceCalculator.isLocationServiceEnabled(this)) {
                pendingAction?.invoke()
            }
            pendingAction = null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBind = ActivityFitnessGoBinding.inflate(layoutInflater)
        setContentView(mViewBind.root)
        mViewBind.fitControl.lifecycleScope = lifecycleScope
        mViewBind.fitControl.onControlListener = FitnessControlListener(this, mViewBind)
        mViewBind.ivClose.setOnClickListener { StopTrainingClickAction(this).invoke(it) }
        mViewBind.ivBack.setOnClickListener { StopTrainingClickAction(this).invoke(it) }
        mViewBind.ivNext.setOnClickListener { boundService?.moveToNextBar(true) }

        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        core.observeEvent(this, UpdateFitnessSuspend::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false) { event: UpdateFitnessSuspend ->
            dataState = DataState(event.duration, event.stepCount, event.pathPoints)
            updateData(dataState)
        }
        core.observeEvent(this, FitnessBarChangeEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false) { event: FitnessBarChangeEvent ->
            barState.barIndex = event.barIndex
            barState.remainingMs = boundService?.barDownTimeRemaining ?: 0L
            remainingMs = barState.remainingMs
            updateBar(barState, true)
        }
        core.observeEvent(this, FitnessGoOverEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false) { event: FitnessGoOverEvent ->
            if (event.goEntity == null) {
                FinishGoAction(this).invoke()
            } else {
                ShowFinishedResultAction(this, event.goEntity).invoke()
            }
        }

        // A recovered session is already bound by the recovery check; otherwise the plan passed to
        // this screen starts a new one.
        if (boundService == null) {
            val intent = Intent(this, FitnessService::class.java)
            this.intent.extras?.let { intent.putExtras(it) }
            // The ready screens pass keyIsMachine; the service reads the GoType ordinal.
            val machine = this.intent.getBooleanExtra("keyIsMachine", true)
            intent.putExtra("keyGoType", (if (machine) GoType.PLAN_MACHINE else GoType.PLAN_OUT).ordinal)
            StepApp.application.bindService(intent, serviceConnection, BIND_AUTO_CREATE)
            // The first entry to this screen for each kind of plan opens that kind's guide over it, once.
            if (machine && AppPreferences.firstFitnessMachineGo) {
                AppPreferences.firstFitnessMachineGo = false
                MmkvHolder.putBoolean("key_first_fitness_machine_go", false)
                resultLauncher.launch(Intent(this, FitnessMachineGuideActivity::class.java))
            } else if (!machine && AppPreferences.firstFitnessGo) {
                AppPreferences.firstFitnessGo = false
                MmkvHolder.putBoolean("key_first_fitness_go", false)
                resultLauncher.launch(Intent(this, FitnessGuideActivity::class.java))
            }
        }
    }

    /** The map layout, inflated from its stub the first time it is asked for. */
    fun getMapBinding(): LayoutFitnessGoMapBinding {
        mapBinding?.let { return it }
        val binding = LayoutFitnessGoMapBinding.bind(mViewBind.vsMap.inflate())
        mapBinding = binding
        binding.ivMapNext.setOnClickListener { boundService?.moveToNextBar(true) }
        binding.ivMapBack.setOnClickListener { mViewBind.fitControl.onControlListener?.onSkip() }
        binding.ivMapClose.setOnClickListener { StopTrainingClickAction(this).invoke(it) }
        (supportFragmentManager.findFragmentById(R.id.fragment_map) as? SupportMapFragment)?.getMapAsync { map ->
            googleMap = map
            drawRoute(dataState.points)
        }
        return binding
    }

    fun updateData(state: DataState) {
        val distance = DistanceCalculator.pathDistance(state.latLngs).toFloat()
        mViewBind.fvDataNormal.bindData(NorleZoActivity.MotionType2.Walk, state.stepCount, distance, state.duration,
            (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES)
        if (googleMap != null && state.points.isNotEmpty()) {
            drawRoute(state.points)
        }
    }

    fun updateBar(state: BarState, force: Boolean) {
        // Bar -1 is the ready countdown before the first bar.
        mViewBind.tvBarName.text = if (state.barIndex < 0) "" else (state.barIndex + 1).toString()
        val seconds = state.remainingMs / 1000
        mViewBind.tvRemainTime.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
        if (force) {
            mViewBind.tvRemainTime.visibility = View.VISIBLE
        }
    }

    fun drawRoute(points: List<LatLng>) {
        val map = googleMap ?: return
        map.clear()
        map.addPolyline(PolylineOptions().addAll(points).width(12f).color(getColor(R.color.c1_1_start)))
    }

    fun pauseTraining() {
        boundService?.apply {
            goState = GoState.PAUSE
            downTimer?.cancel()
            remainingMs = barDownTimeRemaining
        }
    }

    fun showExitDialog(isStop: Boolean) {
        ExitFitnessGoDialog(
            onResume = { resumeTraining(this) },
            onStop = {
                // The route is captured first; the stop then runs in the service with the image path.
                lifecycleScope.launch {
                    FitnessSnapshotCoroutine(this@FitnessGoActivity, SubmitTrackPathAction(this@FitnessGoActivity)).run()
                }
            },
        ).show(supportFragmentManager, "ExitFitnessGoDialog")
    }

    companion object ServiceUnbinder {
        /** The service while this screen (or the recovery check) is bound to it. */
        var boundService: FitnessService? = null

        val serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                boundService = (service as FitnessService.LocalBinder).service
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                boundService = null
            }
        }

        fun unbind() {
            if (boundService != null) {
                boundService = null
                StepApp.application.unbindService(serviceConnection)
            }
        }

        fun resumeTraining(activity: FitnessGoActivity) {
            boundService?.apply {
                goState = GoState.RUNNING
                scheduleDownTimer(activity.remainingMs)
            }
        }
    }
}
