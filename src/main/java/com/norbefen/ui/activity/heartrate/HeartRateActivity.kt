/*
 * Runs a camera-based heart rate measurement: after the camera permission check, a SurfaceView is
 * placed in the camera area just before it draws and handed to a SignalAnalyzer, whose listener
 * callbacks drive the tip text, BPM label, progress bar and animations. A 10-second timeout posted
 * on the root view ends the run with a zero reading; analyzer callbacks that report activity
 * cancel it, and the root view's tag marks whether one is pending. isPaused and needsCameraInit
 * coordinate the permission grant, the How screen's return and onPause/onResume so that each path
 * builds one preview. Launcher sends first-time users to a guide screen instead.
 */
package com.norbefen.ui.activity.heartrate

import app.analytics.EventReporter
import app.ui.animation.AnimationListener
import app.ui.animation.SignalAnalyzer
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.frame.work.base.Ktx
import com.frame.work.base.fragment.BaseDialogFragment
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityHeartRateBinding
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.dialog.CameraPermissionsDialog
import com.norbefen.ui.dialog.CommonTipDialog
import com.tencent.mmkv.MMKV
import app.ext.setClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import heartrate.callback.HeartRateStartCallback
import permission.PermissionCallback
import permission.PermissionChecker
import app.prefs.AppPreferences
import app.util.date.MmkvHolder
import dimens.DensityUtils as DensityUtil

class HeartRateActivity : BaseActivity<BaseViewModel>() {
    companion object {
        /**
         * Sets up the camera only while needsCameraInit is true and clears it first, so a
         * permission grant and a return from the How screen together still build one preview.
         * initView sets the flag, and onResume clears it when it rebuilds the preview. While the
         * screen is paused the preview is left to onResume, so a grant delivered just before it
         * does not build a second one.
         */
        fun startMeasurement(activity: HeartRateActivity) {
            activity.lifecycleScope.launch {
                if (activity.needsCameraInit && !activity.isPaused) {
                    activity.needsCameraInit = false
                    activity.setupCameraPreview()
                }
            }
        }
    }

    /**
     * Set by onPause and by onStepChanged. While true, startMeasurement does nothing and
     * onStepChanged ignores further results; onResume clears it and rebuilds the preview.
     */
    private var isPaused: Boolean = false
    /**
     * True from initView until the first preview is built, either by startMeasurement or by
     * onResume.
     */
    private var needsCameraInit: Boolean = false
    /**
     * Created in initView; onDestroy detaches its listener.
     */
    private lateinit var outputAnalyzer: SignalAnalyzer
    private lateinit var viewBinding: ActivityHeartRateBinding
    private lateinit var launcherHow: ActivityResultLauncher<HeartRateHowActivity.HowOpenSource>
    /**
     * Opens HeartRateHowActivity with the open source under "extra_key_from". Its result is
     * ignored, so the callback registered in initView only calls startMeasurement.
     */
    private val resultContractHow: ActivityResultContract<HeartRateHowActivity.HowOpenSource, Unit> =
        object : ActivityResultContract<HeartRateHowActivity.HowOpenSource, Unit>() {
            override fun createIntent(
                context: Context,
                input: HeartRateHowActivity.HowOpenSource
            ): Intent {
                val activity: Context = this@HeartRateActivity
                val intent = Intent(activity, HeartRateHowActivity::class.java)
                if (activity !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra("extra_key_from", input)
                return intent
            }

            // Every result code, including a cancel, maps to Unit, so the callback runs however
            // the How screen closes.
            override fun parseResult(resultCode: Int, intent: Intent?) =
                Unit
        }
    /**
     * Runs only if 10 s pass without resetTimeout. It stops the camera, opens the details screen
     * with bpm 0 and hrv 0.0, and finishes this screen.
     */
    val timeoutRunnable = Runnable {
        outputAnalyzer.setCameraEnabled(false, null)
        val intent = Intent(this, HeartRateRecordDetailsActivity::class.java)
        intent.putExtra("extra_key_bpm_value", 0)
        intent.putExtra("extra_key_hrv_value", 0.0)
        startActivity(intent)
        finish()
    }

    /**
     * Sent as the serializable extra "key_from" by Launcher; sourceName becomes the "From"
     * parameter of HR_Home_Show.
     */
    enum class EntrySource(val sourceName: String) {
        GUID("Guid"),
        HISTORY("History"),
        LIST("List"),
        Result("ResultTestAgain"),
        Home("Home"),
        Motion("Motion"),
        Push("Push")
    }

    /**
     * Run by OneShotPreDrawListener just before cameraLayoutArea next draws, so the surface is
     * added to a laid-out container.
     */
    internal class CameraPreviewRunnable(
        private val layout: FrameLayout,
        private val activity: HeartRateActivity
    ) :
        Runnable {
        override fun run() {
            val viewBinding = this.activity.viewBinding
            // Clears any earlier surface, so rebuilding on each onResume leaves exactly one
            // SurfaceView.
            viewBinding.cameraLayoutArea.removeAllViews()
            val surfaceView: SurfaceView = SurfaceView(this.activity)
            surfaceView.setZOrderMediaOverlay(true)
            surfaceView.holder.setFormat(-2)
            viewBinding.cameraLayoutArea.addView(surfaceView)
            val heartProgress = this.activity.viewBinding.progressView
            // Resets the progress bar so a rebuilt preview starts from an empty display.
            heartProgress.setCurrentValuesNoAnim(0.0f)
            val analyzer = this.activity.outputAnalyzer
            analyzer.setCameraEnabled(true, surfaceView)
            // Clearing first keeps at most one timeout pending; setting the tag afterwards stops
            // onAnimatingChanged from posting a second one.
            this.activity.resetTimeout()
            this.activity.viewBinding.root.postDelayed(this.activity.timeoutRunnable, 10000L)
            this.activity.viewBinding.root.setTag(true)
        }
    }

    override fun createContentView(): View {
        val inflate = ActivityHeartRateBinding.inflate(layoutInflater)
        viewBinding = inflate
        return inflate.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra or one of another type skips HR_Home_Show; the two core events below are
        // logged either way.
        val serializableExtra = intent.getSerializableExtra("key_from")
        if (serializableExtra is EntrySource) {
            EventReporter.logEventWithParams("HR_Home_Show", Pair("From", serializableExtra.sourceName))
        }
        EventReporter.logCoreEvent("HR_Start_Measurement")
        EventReporter.logCoreEvent("HR_Measurementing_Show")
        applyStatusBarPadding(viewBinding.root, !this.isNightMode())
        DensityUtil.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.c1)
        )
        // registerForActivityResult must be called before the activity reaches STARTED, so this
        // launcher is set up during view initialisation.
        launcherHow = registerForActivityResult(resultContractHow) {
            startMeasurement(this)
        }
        // Set before the permission request so that the grant callback's startMeasurement can
        // build the first preview.
        needsCameraInit = true
        outputAnalyzer =
            SignalAnalyzer().also {
                it.listener = object : AnimationListener {
                    override fun onAnimatingChanged(pressed: Boolean) {
                        // lifecycleScope runs this UI work on the main dispatcher and drops it
                        // once the activity is destroyed.
                        this@HeartRateActivity.lifecycleScope.launch(Dispatchers.Main) {
                            // No finger detected: show the App_How1 tip, stop the ripple, show the
                            // finger hint and blank the BPM.
                            if (!pressed) {
                                val binding: ActivityHeartRateBinding = viewBinding
                                // Start the timeout once while no finger covers the camera
                                if (binding.root.getTag() == null) {
                                    this@HeartRateActivity.resetTimeout()
                                    this@HeartRateActivity.viewBinding.root.postDelayed(
                                        timeoutRunnable,
                                        10000L
                                    )
                                    this@HeartRateActivity.viewBinding.root.setTag(true)
                                }
                                binding.tvTip.setText(this@HeartRateActivity.getString(R.string.App_How1))
                                val heartIcon: LottieAnimationView = binding.animRipple
                                heartIcon.cancelAnimation()
                                val finger: View = binding.animRipple2
                                finger.setVisibility(View.VISIBLE)
                                binding.tvBpm.setText("--")
                            } else {
                                // Finger detected: cancel the pending timeout so the measurement
                                // is not cut short.
                                this@HeartRateActivity.resetTimeout()
                                val binding: ActivityHeartRateBinding = viewBinding
                                binding.tvTip.setText(this@HeartRateActivity.getString(R.string.App_How2))
                            }
                        }
                    }

                    override fun onTargetChanged(bpm: Int) {
                        // Called outside the coroutine so the timeout is cancelled at once; the
                        // cleared tag lets a later loss of the finger post a fresh timeout.
                        this@HeartRateActivity.resetTimeout()
                        this@HeartRateActivity.lifecycleScope.launch(Dispatchers.Main) {
                            viewBinding.tvBpm.setText(bpm.toString())
                        }
                    }

                    override fun onProgress(progress: Int) {
                        // A progress of 0 is ignored. Other values are capped at the bar's maximum
                        // of 100, so 130 is drawn as 100.
                        if (progress != 0) {
                            val binding: ActivityHeartRateBinding = viewBinding
                            val heartProgress = binding.progressView
                            heartProgress.setCurrentValuesNoAnim(
                                minOf(
                                    progress,
                                    100
                                ).toFloat()
                            )
                            binding.tvTip.setText(
                                this@HeartRateActivity.getString(
                                    R.string.App_How2
                                )
                            )
                            val heartIcon: LottieAnimationView = binding.animRipple
                            heartIcon.setVisibility(View.VISIBLE)
                            // The ripple starts only if it is not already playing, so repeated
                            // progress updates don't restart it; the finger hint is hidden at that
                            // moment.
                            if (!heartIcon.isAnimating) {
                                heartIcon.playAnimation()
                                val finger: View = binding.animRipple2
                                finger.setVisibility(View.GONE)
                            }
                        }
                    }

                    override fun onStepChanged(progress: Int) {
                        // isPaused also works as a one-shot guard: the first result sets it, and
                        // later calls do nothing until onResume clears it.
                        if (!this@HeartRateActivity.isPaused) {
                            this@HeartRateActivity.isPaused = true
                            // A nonzero value is the measured bpm. For 72, the camera stops, the
                            // details screen gets bpm 72 and hrv 0.0, and this screen finishes.
                            if (progress != 0) {
                                outputAnalyzer.setCameraEnabled(false, null)
                                val intent = Intent(
                                    this@HeartRateActivity,
                                    HeartRateRecordDetailsActivity::class.java
                                )
                                intent.putExtra("extra_key_bpm_value", progress)
                                intent.putExtra("extra_key_hrv_value", 0.0)
                                this@HeartRateActivity.startActivity(intent)
                                this@HeartRateActivity.finish()
                                return
                            }
                            // A zero result shows a failure dialog without a close button; its
                            // confirm action is HeartRateStartCallback for this activity. isPaused
                            // stays true.
                            val title: String =
                                Ktx.app.getString(R.string.App_HeartRateFail)
                            val content: String =
                                Ktx.app.getString(R.string.App_HeartRateFailContent)
                            val dialogTriggerCancel: HeartRateStartCallback =
                                HeartRateStartCallback(this@HeartRateActivity)
                            val confirmText: String =
                                Ktx.app.getString(R.string.App_HeartRateRestar)
                            val manager = this@HeartRateActivity.getSupportFragmentManager()
                            val dialog: CommonTipDialog = CommonTipDialog(
                                title,
                                content,
                                null
                            )
                            dialog.onConfirmCallback = dialogTriggerCancel
                            dialog.confirmText = confirmText
                            dialog.closeText = null
                            dialog.onDismissCallback = null
                            dialog.onCancelCallback = null
                            dialog.show(manager, "")
                        }
                    }

                    override fun onComplete() {
                    }
                }
            }
        // Opening How cancels the timeout so time spent reading doesn't end the run; onPause then
        // stops the camera, and the return path rebuilds the preview.
        val cardHow: LinearLayout = viewBinding.cardHow
        cardHow.setClickListener {
            resetTimeout()
            launcherHow.launch(HeartRateHowActivity.HowOpenSource.CLICK)
        }
        val flyClose: FrameLayout = viewBinding.flyClose
        flyClose.setClickListener {
            finish()
        }
        val heartProgress = viewBinding.progressView
        // Matches the cap of 100 applied in onProgress.
        heartProgress.setMaxValues(100.0f)
        // Requested last, so the analyzer and the How launcher exist before any permission
        // callback uses them.
        this.checkCameraPermission()
    }

    /**
     * Stops the camera and cancels the timeout; isPaused then makes onResume rebuild the preview.
     */
    override fun onPause() {
        super.onPause()
        this.isPaused = true
        val analyzer = this.outputAnalyzer
        analyzer.setCameraEnabled(false, null)
        this.resetTimeout()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume after creation isPaused is false, so the first preview comes from
        // startMeasurement. Clearing needsCameraInit stops a later grant or How return from adding
        // a second preview.
        if (this.isPaused) {
            this.isPaused = false
            this.needsCameraInit = false
            this.setupCameraPreview()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener so analyzer callbacks after destruction do not reach this
        // activity's views.
        this.outputAnalyzer.listener = null
    }

    private fun setupCameraPreview() {
        val frameLayout: FrameLayout = this.viewBinding.cameraLayoutArea
        val cameraPreviewRunnable: CameraPreviewRunnable =
            CameraPreviewRunnable(frameLayout, this)
        // OneShotPreDrawListener runs the runnable once, on the next pre-draw, and then removes
        // itself.
        OneShotPreDrawListener.add(frameLayout, cameraPreviewRunnable)
    }

    /**
     * Removes any pending timeout and clears the tag marker, so the next no-finger callback can
     * post a new one.
     */
    private fun resetTimeout() {
        this.viewBinding.root.removeCallbacks(this.timeoutRunnable)
        this.viewBinding.root.setTag(null)
    }

    fun checkCameraPermission() {
        val checkSelfPermission: Int = ContextCompat.checkSelfPermission(
            this,
            "android.permission.CAMERA"
        )
        // 0 is PackageManager.PERMISSION_GRANTED.
        val hasPermission = checkSelfPermission == 0
        // hasPermission is captured before the request, so the guide and allow/reject events are
        // logged only when the permission was not already held.
        if (!hasPermission) {
            EventReporter.logEventWithParams("HR_CameraPermissionGuid_Show", Pair("From", "Use"))
        }
        val permissionChecker: PermissionChecker = PermissionChecker(this)
        permissionChecker.permission("android.permission.CAMERA")
        permissionChecker.request(object : PermissionCallback {
            override fun onGranted(allGranted: Boolean) {
                if (!hasPermission) {
                    EventReporter.logEventWithParams(
                        "HR_CameraPermissionGuid_Allow_Click",
                        Pair("From", "Use")
                    )
                }
                // A grant only asks for a preview; startMeasurement builds it only when
                // needsCameraInit is set and the screen is not paused.
                HeartRateActivity.startMeasurement(this@HeartRateActivity)
            }

            override fun onDenied(permissions: ArrayList<String>, never: Boolean) {
                if (!hasPermission) {
                    EventReporter.logEventWithParams(
                        "HR_CameraPermissionGuid_Reject_Click",
                        Pair("From", "Use")
                    )
                }
                EventReporter.logEventWithParams("HR_CameraPermissionGuid2_Show", Pair("From", "Use"))
                // A denial shows CameraPermissionsDialog, whose two actions receive this activity,
                // and the first also gets the never flag from the callback.
                val dialog: BaseDialogFragment = CameraPermissionsDialog(
                    HeartRateIgotItAction(this@HeartRateActivity, never),
                    HeartRateDialogDismissAction(this@HeartRateActivity)
                )
                dialog.showDialog(this@HeartRateActivity.getSupportFragmentManager())
            }
        })
    }

    class Launcher {
        companion object {
            fun launch(activity: AppCompatActivity, openFrom: EntrySource) {
                // Once the guide has been shown, the measurement screen opens directly, with the
                // entry source as "key_from".
                if (AppPreferences.hasShowHeartRateGuide) {
                    val intent = Intent(activity, HeartRateActivity::class.java)
                    if (activity !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtra("key_from", openFrom)
                    activity.startActivity(intent)
                    return
                }
                // On first use the flag is set in AppPreferences and the key is also written to
                // MMKV (the held instance or the default). A write failure is only printed, and
                // the guide still opens.
                AppPreferences.hasShowHeartRateGuide = true
                try {
                    val mmkv: MMKV = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                    mmkv.encode("key_has_show_heart_rate_guid", true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val intent = Intent(activity, HeartRateGuidActivity::class.java)
                if (activity !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // The guide receives key_is_request_per set to true; the entry source is not
                // forwarded.
                intent.putExtra("key_is_request_per", true)
                activity.startActivity(intent)
            }
        }
    }
}
