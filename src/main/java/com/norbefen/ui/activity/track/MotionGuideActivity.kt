/*
 * Runs a guided motion session screen. initView reads the motion type and source from the intent,
 * starts loading that type's items on the view model's IO scope, and plays a pre-start Lottie
 * animation alongside an asset sound whose setup failure runs HidePreStartAction straight away.
 * The play/pause, previous and next buttons share the playback state held in isPaused,
 * remainingSeconds and a GuideCountDownTimer. The timer is rebuilt from remainingSeconds on each
 * resume and calls the view model's next() when it runs out. LiveData observers, a process
 * lifecycle observer, the TTS engine kept in TtsManager and an optional wake lock are set up
 * during startup and released in onDestroy.
 */
package com.norbefen.ui.activity.track

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.PowerManager
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieTask
import com.blankj.utilcode.util.BarUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityMotionGuideBinding
import com.norbefen.db.entity.GoType
import com.norbefen.model.MotionType
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.viewmodel.MotionGuideModel
import app.analytics.EventReporter
import app.bodyfat.AnimatorUpdateHandler
import app.audio.sound.AudioPlayer
import app.audio.sound.ResetOnCompletionListener
import app.audio.sound.StartOnPreparedListener
import app.audio.sound.TtsInitListener
import app.audio.sound.TtsManager
import eventbus.GuideEvent
import app.ext.bindClick
import logging.Logger
import norlezo.FinishObserver
import norlezo.GuideAnimatorListener
import norlezo.GuideFailureListener
import norlezo.HidePreStartAction
import norlezo.LottieResultListener
import ui.observer.ObserverDispatcher
import app.util.date.ViewAnimations
import app.util.date.ViewUtils2
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer
import app.coroutines.MotionGuideLoadCoroutine

class MotionGuideActivity : BaseActivity<MotionGuideModel>() {

    lateinit var motionType: MotionType

    /**
     * Decoded in initView from the key_extra_from ordinal; any value other than GENERAL makes
     * finish() post a GuideEvent.
     */
    var goType: GoType = GoType.GENERAL // 界面来源

    /**
     * Only used in onDestroy, where the composition listeners are detached from it; the null-safe
     * calls do nothing if no task was assigned.
     */
    var compositionTask: LottieTask<LottieComposition>? = null

    /**
     * Starts true, so the first control tap takes the resume branch.
     */
    var isPaused = true // 暂停状态 播放状态

    // 使用 MediaPlayer 播放 MP3 音频
    private val audioPlayer = AudioPlayer()

    lateinit var mViewBind: ActivityMotionGuideBinding

    var countDownTimer: CountDownTimer? = null

    /**
     * The control button builds a fresh timer of remainingSeconds * 1000 ms, so resuming continues
     * from the last tick. For example, a tick at 12 400 ms stores 12, and the next resume starts a
     * 12 000 ms timer.
     */
    var remainingSeconds = 0 // 剩余时间（秒）

    /**
     * Wall-clock time of the last accepted tap, shared by every button; 0 means no tap has been
     * accepted yet.
     */
    private var lastClickTime: Long = 0

    var progressAnimator: ValueAnimator? = null // 进度动画

    /**
     * The close button and the process timeout both route through here, so the GuideEvent is
     * posted on the application-scope bus, keyed by the class name, on either path.
     */
    override fun finish() {
        if (goType != GoType.GENERAL) {
            val eventBusCore = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
            eventBusCore.postEvent(GuideEvent(), GuideEvent::class.java.name)
        }
        super.finish()
    }
    /**
     * observeForever ignores this activity's lifecycle, so both registrations stay live until the
     * matching removeObserver calls in onDestroy.
     */
    override fun initObservers() {
        // 订阅进度数据
        getViewModel().currentGuideLive.observeForever(stepObserver as Observer<MotionGuideModel.GuideItemState?>)
        // 订阅状态数据
        getViewModel().completeLive.observeForever(stateObserver)
    }

    override fun onDestroy() {
        audioPlayer.mediaPlayer.release()
        countDownTimer?.cancel()
        if (wakeLock != null && wakeLock!!.isHeld) {
            wakeLock?.release()
        }
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        mViewBind.lavMotion.cancelAnimation() // 停止动画
        compositionTask?.removeListener(compositionListener)
        compositionTask?.removeFailureListener(compositionFailureListener)
        progressAnimator?.cancel() // 移除动画
        progressAnimator?.removeUpdateListener(animatorUpdateListener)

        // The same field instances registered in initObservers must be passed here, otherwise the
        // observers stay attached.
        getViewModel().currentGuideLive.removeObserver(stepObserver as Observer<MotionGuideModel.GuideItemState?>) // 移除观察者
        getViewModel().completeLive.removeObserver(stateObserver)
        // 释放TTS引擎
        val tts = TtsManager.tts
        // TtsManager holds the engine statically, so it is stopped, shut down and cleared here.
        // With initialized reset, the next initTextToSpeech builds a new engine, and speak() runs
        // its callback directly until then.
        if (tts != null) {
            tts.stop()
            TtsManager.tts!!.shutdown()
            TtsManager.tts = null
        }
        TtsManager.initialized = false
        // Swapping in an empty lambda drops the reference to this activity's onSpeechDone closure.
        TtsManager.utteranceCallback = {}
        super.onDestroy()
    }

    override fun onPause() {
        if (wakeLock != null && wakeLock!!.isHeld) {
            wakeLock?.release()
        }
        super.onPause()
    }

    @SuppressLint("InvalidWakeLockTag")
    override fun onResume() {
        super.onResume()
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // 沉浸式隐藏导航栏

        window.navigationBarColor = Color.TRANSPARENT
        actionBar?.hide()

        // Read on every resume, so a change to the setting takes effect when the user returns. Any
        // held lock is released before a new one is created, keeping at most one lock held.
        if (MotionSetActivity.isScreenWakeLock) { //保持屏幕常亮
            if (wakeLock != null && wakeLock!!.isHeld) {
                // 如果之前的 wakeLock 已经存在，则先释放
                wakeLock?.release()
            }
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            wakeLock = powerManager.newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK,
                "cn"
            )
            wakeLock?.acquire()
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else { // 结束保持屏幕常亮
            if (wakeLock != null && wakeLock!!.isHeld) {
                wakeLock?.release()
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun createContentView(): View {
        mViewBind = ActivityMotionGuideBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    /**
     * Created only in onResume; every release site checks isHeld first, because releasing a lock
     * that is not held throws.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    // 待机唤醒最大时长
    var startTime: Long = 0
    /**
     * Works with startTime on the elapsedRealtime clock in lifecycleObserver.onStart; leaving
     * either at 0 disables the timeout.
     */
    var timeoutSeconds: Int = 0

    /**
     * Has no initializer and is assigned in the init block, which runs before initView attaches it
     * to progressAnimator.
     */
    private val animatorUpdateListener: ValueAnimator.AnimatorUpdateListener

    /**
     * Builds a TextToSpeech engine bound to the Google TTS package only while TtsManager is not
     * initialized; the callback passed in ignores its result.
     */
    fun initTextToSpeech() {
        val ttsInitListener = object : TtsManager.TtsCallback {
            override fun onResult(success: Boolean) {
            }
        }
        if (!TtsManager.initialized) {
            TtsManager.tts = TextToSpeech(this, TtsInitListener(ttsInitListener), "com.google.android.tts")
        }
    }

    override fun initView(bundle: Bundle?) {
        initTextToSpeech()
        // Launcher.start sets only key_extra_type, so key_extra_from falls back to the GENERAL
        // ordinal. MotionType.valueOf throws for an unknown name, and a missing type becomes
        // WARMUP.
        val type = intent.getStringExtra("key_extra_type")
        val resourcesFrom =
            intent.getIntExtra("key_extra_from", GoType.GENERAL.ordinal)
        goType = GoType.values()[resourcesFrom]
        motionType = if (type != null) MotionType.valueOf(type) else MotionType.WARMUP
        val viewModel = getViewModel()
        // The coroutine below captures this local value instead of the lateinit property.
        val motionType = this.motionType
        // 后台加载当前类型的动作数据
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            MotionGuideLoadCoroutine(motionType, viewModel).load()
        }
        mViewBind.flPreStart.visibility = View.VISIBLE // 添加指示动画
        BarUtils.setStatusBarLightMode(this, false)
        mViewBind.viewPreLottie.addAnimatorListener(
            GuideAnimatorListener(
                mViewBind,
                this
            )
        )
        mViewBind.viewPreLottie.playAnimation()
        val descriptor = assets.openFd("go321.mp3")
        val hidePreStartAction = HidePreStartAction(mViewBind, this)
        val player = audioPlayer.mediaPlayer
        try {
            player.reset()
            player.setAudioStreamType(AudioManager.STREAM_MUSIC)
            player.setDataSource(descriptor)
            player.prepareAsync()
            player.setOnPreparedListener(StartOnPreparedListener(audioPlayer))
            player.setOnCompletionListener(ResetOnCompletionListener(audioPlayer, hidePreStartAction))
        } catch (e: IOException) {
            e.printStackTrace()
            // 音频无法播放时直接结束准备阶段
            hidePreStartAction.invoke()
        } finally {
            // Runs whether setup succeeded or threw, so the asset descriptor is closed on both
            // paths.
            descriptor.close()
        }
        // Registered on the process lifecycle, so its onStart fires when the whole app returns to
        // the foreground, not on each restart of this activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver) // 添加生命周期观察者
        applyStatusBarPadding(null, !isNightMode())

        ViewUtils2.fadeIn(mViewBind.llTop, 0)

        // Animates 0 to 1 over 500 ms and feeds each frame to animatorUpdateListener; it is
        // created here but not started.
        progressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 500 // 动画时长，单位：毫秒
        }
        // 设置动画更新监听器，在每次动画更新时调用
        progressAnimator?.addUpdateListener(animatorUpdateListener)
        with(mViewBind) {
            tvTitle.text = if (this@MotionGuideActivity.motionType == MotionType.WARMUP)
                resources.getString(R.string.App_Fitness1) else resources.getString(R.string.App_Fitness11)
            tvMotionHint.text = if (this@MotionGuideActivity.motionType == MotionType.WARMUP)
                resources.getString(R.string.App_Fitness9) else resources.getString(R.string.App_Fitness10)
            ivClose.bindClick {
                EventReporter.logSimpleEvent("Plan_WarmUp_Close_Click")
                finish()
            }
            // Playback is paused first. With items loaded and currentIndex at 3, the index drops
            // to 2 and play(false) runs with autoPlay off; at index 0 the index stays put but
            // playback remains paused.
            ivPre.bindClick {
                if (!isDoubleClick(this@MotionGuideActivity)) {
                    EventReporter.logSimpleEvent("Plan_WarmUp_Previous_Click")
                    resetPlayback()
                    // 切换到上一个动作
                    val model = getViewModel()
                    if (!model.guideStates.isEmpty() && model.currentIndex - 1 >= 0) {
                        model.autoPlay = false
                        model.currentIndex--
                        model.play(false)
                    }
                }
            }
            // Pauses playback, then leaves the choice of the next item to the view model.
            ivNext.bindClick {
                if (!isDoubleClick(this@MotionGuideActivity)) {
                    EventReporter.logSimpleEvent("Plan_WarmUp_Next_Click")
                    resetPlayback()
                    getViewModel().next()
                }
            }
            // While paused, resumes only when the current item is ready. It replaces any old timer
            // with one for remainingSeconds, restarts the media player and resumes the motion
            // animation. While playing, the tap pauses through resetPlayback.
            ivControl.bindClick {
                if (!isDoubleClick(this@MotionGuideActivity)) {
                    ViewAnimations.springScale(ivControl, 0.3f, 0.3f, 1f)
                    if (isPaused) {
                        if (getViewModel().isCurrentReady && remainingSeconds >= 0) {
                            isPaused = false
                            mViewBind.ivControl.setImageResource(R.drawable.step_count_img_1003) // 切换图标
                            countDownTimer?.cancel()
                            countDownTimer = GuideCountDownTimer(remainingSeconds * 1000L)
                            countDownTimer?.start()
                            audioPlayer.mediaPlayer.start()
                            mViewBind.lavMotion.resumeAnimation()
                        }
                    } else {
                        resetPlayback()
                    }
                }
            }
        }
    }

    /**
     * Sets the paused icon, cancels the timer, and pauses audio, speech and animation. If the
     * current item is not ready it does nothing, leaving isPaused unchanged.
     */
    private fun resetPlayback() {
        if (getViewModel().isCurrentReady) {
            isPaused = true
            mViewBind.ivControl.setImageResource(R.drawable.step_count_img_1004)
            countDownTimer?.cancel()
            audioPlayer.mediaPlayer.pause()
            TtsManager.tts?.stop()
            mViewBind.lavMotion.pauseAnimation()
        }
    }

    val compositionListener: LottieResultListener
    val compositionFailureListener: GuideFailureListener

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            // 这里统一处理待机唤醒超时逻辑
            if (startTime > 0 && timeoutSeconds > 0) {
                val currentTime = SystemClock.elapsedRealtime() // 系统运行时间，包括休眠
                val elapsed = currentTime - startTime
                if (elapsed > timeoutSeconds * 1000) {
                    // 超过最大时长，直接关闭页面
                    finish()
                }
            }
        }

        override fun onStop(owner: LifecycleOwner) {
        }
    }

    /**
     * Kept as fields so that onDestroy can remove exactly these instances.
     */
    private val stateObserver = FinishObserver(this)

    private val stepObserver = ObserverDispatcher(this, 1)

    /**
     * Ticks every 1000 ms. onTick floors the remaining milliseconds to whole seconds, so 4 999 ms
     * shows as 4, and onFinish advances to the next item.
     */
    inner class GuideCountDownTimer(millisInFuture: Long) :
        CountDownTimer(millisInFuture, 1000) {
        override fun onFinish() {
            countDownTimer?.cancel()
            getViewModel().next()
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            val seconds = (millisUntilFinished / 1000).toInt()
            remainingSeconds = seconds
            // formatTime is an extension declared on the view model, so run brings it into scope
            // for remainingSeconds.
            mViewBind.tvTime.text = getViewModel().run { remainingSeconds.formatTime() }
        }
    }


    // 页面启动入口
    object Launcher {
        /**
         * Sets only the motion type, so activities started this way get goType GENERAL and post no
         * GuideEvent on finish.
         */
        fun start(context: AppCompatActivity, motionType: MotionType) {
            val intent = Intent(context, MotionGuideActivity::class.java)
            intent.putExtra("key_extra_type", motionType.name)
            context.startActivity(intent)
        }
    }

    /**
     * Installs onSpeechDone as TtsManager's utterance callback, then speaks with QUEUE_FLUSH,
     * which drops any queued utterance. Without a ready engine the callback runs at once, so
     * nextAnimator still runs. Because it launches in lifecycleScope, nextAnimator is dropped once
     * this activity is destroyed.
     */
    fun speak(text: String, nextAnimator: () -> Unit) {
        val onSpeechDone: () -> Unit = {
            lifecycleScope.launch(Dispatchers.Main) {
                nextAnimator.invoke()
            }
        }
        // 记录日志
        Logger.log(7, "TTSUtil================text===$text", null, false)
        // 设置TTS语音播放完成的回调
        TtsManager.utteranceCallback = onSpeechDone
        //（TTS 已经不可用）直接执行动画
        val tts = TtsManager.tts
        if (tts == null || !TtsManager.initialized) {
            onSpeechDone()
            return
        }
        // 使用TTS引擎播放文本
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "UniqueID")
    }

    /**
     * Rejects a tap that comes within 500 ms of the last accepted one. A rejected tap leaves
     * lastClickTime unchanged, so with an accept at 1 000, a tap at 1 300 is rejected and one at 1
     * 600 is accepted. A clock jump backwards gives a non-positive difference, so that tap is
     * accepted.
     */
    private fun isDoubleClick(activity: MotionGuideActivity): Boolean {
        val currentTime = System.currentTimeMillis()
        var isDoubleClick = false
        if (activity.lastClickTime != 0L && currentTime - activity.lastClickTime > 0 && currentTime - activity.lastClickTime < 500) {
            isDoubleClick = true
        } else {
            activity.lastClickTime = currentTime
        }
        return isDoubleClick
    }

    /**
     * Kotlin runs initializers and init blocks in source order, so these three handlers receive
     * this activity before onCreate runs.
     */
    init {
        compositionListener = LottieResultListener(this)
        compositionFailureListener = GuideFailureListener()
        animatorUpdateListener = AnimatorUpdateHandler(this, 1)
    }
}
