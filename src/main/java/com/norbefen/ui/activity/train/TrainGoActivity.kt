/*
 * Runs one workout session screen through its prepare, exercise and rest phases, each with a
 * countdown, on-screen state and spoken prompts. initView reads the course and detail list from
 * the intent and sets up text-to-speech. Only once the speech setup reports back does it ask
 * TrainGoModel to load the session. Each TrainItem the model then emits through currentTrainLive
 * redraws the screen, sets phase and remainingSeconds, and starts a RoundTimer. When a timer
 * finishes it calls viewModel.moveNext(), which emits the next state, until finishedLive marks the
 * session completed. Pausing and resuming cancel and rebuild the timer from the shared
 * remainingSeconds.
 */
package com.norbefen.ui.activity.train

import com.google.gson.reflect.TypeToken

import ad.control.AdControl
import app.analytics.EventReporter
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.blankj.utilcode.util.GsonUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityTrainGoBinding
import com.norbefen.databinding.LayoutTrainRestBinding
import com.norbefen.network.entity.resp.TrainCourse
import com.norbefen.network.entity.resp.TrainDetail
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.viewmodel.TrainGoModel
import com.norbefen.ui.viewmodel.TrainGoModel.TrainItem
import com.norbefen.ui.viewmodel.TrainGoModel.TrainPhase
import com.tencent.mmkv.MMKV
import app.ext.AppScopes
import app.ext.bind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import app.repository.TrainRepository
import train.TrainGoAnimationListener
import train.ui.TrainGoCallbackAction
import train.ui.TrainGoLottieListener
import app.audio.sound.TtsInitListener
import app.audio.sound.TtsManager
import app.util.date.fitStatusBar
import app.util.date.springScale
import java.io.File
import java.io.FileInputStream
import java.util.ArrayList
import kotlin.math.round

// 训练进行页：准备、运动、休息三个阶段的倒计时与语音播报
class TrainGoActivity : BaseActivity<TrainGoModel>() {
    /**
     * Set only by the finishedLive observer. Once true, resumeTraining returns early and every
     * click handler ignores taps.
     */
    var completed = false          // 训练已完成
    // ======================== 防抖相关 ========================
    private var lastClickTime = 0L
    // ======================== ViewBinding ========================
    lateinit var binding: ActivityTrainGoBinding // 主布局绑定
    // ======================== 休息区域 延迟初始化 ========================
    var manualStop = false
    /**
     * A ViewStub can be inflated only once, so every access goes through this lazy. Inflation and
     * the click bindings happen on first use only, and the add-time label is filled from
     * restDuration (20).
     */
    private val restBindingLazy: LayoutTrainRestBinding by lazy {
        val inflateView = binding.vsTrainRest.inflate()
        val bind = LayoutTrainRestBinding.bind(inflateView)
        // 绑定点击事件
        bind.tvRestAdd.text =
            resources.getString(R.string.App_train_text4, restDuration.toString())
        bind.tvRestSkip.bind(SkipClickAction(this))
        bind.tvRestAdd.bind(AddTimeClickAction(this))
        bind
    }
    /**
     * Reading this property inflates the stub. The READY and GO branches check vsTrainRest.parent
     * == null first: an inflated ViewStub is removed from its parent, so a null parent means the
     * rest layout already exists and can be hidden without inflating it just for that.
     */
    val vsTrainRestBinding: LayoutTrainRestBinding get() = restBindingLazy
    // ======================== 倒计时工具 ========================
    private var countDownTimer: RoundTimer? = null
    /**
     * Whole seconds left in the current phase. syncRemainingSeconds sets it for each new state and
     * every tick overwrites it, so a resume continues from the last tick. For example, a 30 s
     * timer paused after showing 12 restarts as a 12000 ms timer.
     */
    var remainingSeconds = 0
    // ======================== 训练数据 ========================
    var trainCourse: TrainCourse? = null
    /**
     * Parsed in initView. The later !! uses in initTextToSpeech and showMoveInfo rely on that
     * parsing having succeeded.
     */
    private var trainDetailList: ArrayList<TrainDetail>? = null
    // ======================== 训练状态 ========================
    private var trainState: TrainItem? = null // 当前训练状态（含阶段类型/剩余时间等）
    /**
     * Mirrors the trainType of the latest state. The timer callbacks branch on it, and
     * pause/resume touch the Lottie view only when it is GO.
     */
    private var phase: TrainPhase = TrainPhase.READY // 初始阶段为准备
    /**
     * Used only for the add-time label text on the rest layout.
     */
    private val restDuration = 20
    // ======================== 页面状态 ========================
    private var isPaused = true // 初始为暂停状态
    // ======================== ActivityResultLauncher ========================
    private val introLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Runs whatever result the intro page returns. showMoveInfo paused before launching, so
        // this restarts the countdown unless the session is completed.
        resumeTraining()
    } // 简介页返回回调（恢复训练）
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GiveUpResultCallback(this))
    // ======================== Lottie 动画 ========================
    private var lottieTask: LottieTask<LottieComposition>? = null // Lottie 加载任务
    /**
     * The same listener instances are added to each new lottieTask and removed in onDestroy, so
     * removal matches what was added.
     */
    private val compositionListener = TrainGoLottieListener(this) // Lottie 任务监听
    private val animationListener = TrainGoAnimationListener() // Lottie 任务监听

    // ======================== 核心逻辑：同步剩余时间（适配 TrainItem） ========================


    private fun syncRemainingSeconds() {
        // With no state yet this does nothing, and remainingSeconds keeps its previous value.
        trainState?.let { state ->
            remainingSeconds = when {
                state.trainType == TrainPhase.READY -> {
                    // In READY, steps holds the preparation length in seconds; the observer also
                    // shows it via formatTime(detail.steps).
                    state.steps
                }
                state.trainType == TrainPhase.GO -> {
                    state.session!!.seconds
                }
                else -> {
                    // Covers REST. settings must be non-null for a rest state, or the !! throws.
                    state.settings!!.countdownSeconds
                }
            }
        }
    }

    fun startCountdown() {
        // Cancels the old timer first so two timers never tick at once and advance the session
        // twice.
        countDownTimer?.cancel()
        // The total comes from remainingSeconds at call time, with 1 s ticks: 15 seconds becomes
        // 15000 ms.
        countDownTimer = RoundTimer(remainingSeconds * 1000L)
        countDownTimer?.start()
    }


    // ======================== 核心逻辑：构建语音提示文本 ========================
    private fun buildPromptText(): String {
        // GO states and a null state return this initial value, so no prompt text is built for
        // them.
        var result = ""
        trainState?.let { state ->
            when (state.trainType) {
                // The prefix depends on position: count 0 is the first move and count == round - 1
                // the last. Anything between uses the resting flag. With round 5, count 0 takes
                // text23, count 4 text24, and counts 1 to 3 take text22 or text30. Every READY
                // prompt ends with the session title and text4 filled with the session seconds.
                TrainPhase.READY -> {
                    // 首节
                    if (state.count == 0) {
                        result = resources.getString(R.string.App_train_text23) +
                                "${state.session!!.title}" +
                                getString(
                                    R.string.App_train_text4,
                                    "${state.session!!.seconds}"
                                )
                    } else if (state.count == state.round - 1) {
                        result = resources.getString(R.string.App_train_text24) +
                                "${state.session!!.title}" +
                                getString(
                                    R.string.App_train_text4,
                                    "${state.session!!.seconds}"
                                )
                    } else {
                        // 中间节
                        if (state.resting) {
                          result = resources.getString(R.string.App_train_text22) +
                                    "${state.session!!.title}" +
                                    getString(
                                        R.string.App_train_text4,
                                        "${state.session!!.seconds}"
                                    )
                        } else {
                            result = resources.getString(R.string.App_train_text30) +
                                    "${state.session!!.title}" +
                                    getString(
                                        R.string.App_train_text4,
                                        "${state.session!!.seconds}"
                                    )
                        }
                    }
                }

                TrainPhase.REST -> {
                    // Rest prompts are a fixed string, without a move title or seconds.
                    result = resources.getString(R.string.App_train_text25)
                }

                else -> {}
            }
        }
        return result
    }


    // ======================== 核心逻辑：暂停/恢复训练 ========================
    fun pauseTraining() {
        binding.ivControl.setImageResource(R.drawable.step_count_img_1004)
        // remainingSeconds is left untouched so resumeTraining can rebuild the timer from the last
        // tick.
        countDownTimer?.cancel()
        // Cuts off any prompt or count being spoken while paused.
        TtsManager.tts?.stop()
        isPaused = true
        // Lottie 暂停
        if (phase == TrainPhase.GO) {
            // Only the GO phase has a playing animation to freeze.
            binding.lavTrain.pauseAnimation()
        }
        // 训练记录尚未保存时写入数据库
        val entity = viewModel.trainEntity
        // An id of 0 or less marks a record not yet stored, so the write happens once per unsaved
        // record. It is launched on AppScopes.mainScope rather than this activity's
        // lifecycleScope.
        if (entity != null && entity.id <= 0L) {
            AppScopes.mainScope.launch { viewModel.updateTrainEntityToDb() }
        }
    }

    fun resumeTraining() {
        // Stops a finished session's timer from being restarted, e.g. when returning from the
        // intro page after the end.
        if (completed) return  // 结束后不处理
        binding.ivControl.setImageResource(R.drawable.step_count_img_1003)
        // Reached from the play button, from the intro page's return and from switching sound off.
        // It restarts the timer in whichever phase is current.
        startCountdown()
        manualStop = false
        isPaused = false
        // Lottie 恢复
        if (phase == TrainPhase.GO) {
            binding.lavTrain.resumeAnimation()
        }
    }

    // ======================== TTS 播放 ========================
    fun speak(text: String, onDone: (() -> Unit)?) {
        if (!TrainRepository.trainVolumeOpen) {
            // With sound off, onDone runs at once and synchronously, so chained steps such as
            // moveNext still happen without a prompt.
            onDone?.invoke()
            return
        }
        // The wrapper sends onDone to the main thread through lifecycleScope, whichever thread
        // triggers it. Once the activity is destroyed and the scope is cancelled, it is no longer
        // run.
        val callback: () -> Unit = {
            lifecycleScope.launch(Dispatchers.Main) { onDone?.invoke() }
        }
        Logger.log(7, "TTSUtil================text===$text", null, false)
        // TtsManager holds a single callback, and each call overwrites it, so only the most recent
        // speak's onDone is stored.
        TtsManager.utteranceCallback = callback
        // QUEUE_FLUSH drops any speech still queued, so a new countdown number replaces the
        // previous one. If the engine is missing or not initialized, the wrapper is invoked
        // directly instead.
        TtsManager.tts?.takeIf { TtsManager.initialized }
            ?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "UniqueID")
            ?: callback.invoke()
    }

    // ======================== 核心逻辑：显示动作简介 ========================
    fun showMoveInfo() {
        val moveIndex = trainState?.let {
            // REST states point at the move through settings.index, and other states through
            // session.repeats. With no state the position defaults to 0.
            if (it.trainType == TrainPhase.REST) it.settings!!.index else it.session!!.repeats
        } ?: 0
        // Paused before leaving so the countdown does not run while the intro page is open;
        // introLauncher resumes on return.
        pauseTraining()
        val intent = Intent(this, TrainIntroduceActivity::class.java).apply {
            putExtra(
                "KeyTrainDetailList", GsonUtils.toJson(trainDetailList!!)
            )
            putExtra("KeyPos", moveIndex)
            putExtra("KeySource", TrainIntroduceActivity.IntroduceSource.GO.ordinal)
        }
        introLauncher.launch(intent)
    }

    // ================== 观察 LiveData ==================== //
    override fun initObservers() {
        viewModel.currentTrainLive.observe(this) { state ->
            Logger.log(7, "TrainIntroduceModel=========================${state.trainType}", null, false)

            // Stored first because buildPromptText and syncRemainingSeconds both read trainState
            // rather than the observed value.
            trainState = state
            // 强制隐藏 tvLoading（免得一直显示）
            binding.tvLoading.visibility = GONE

            trainState?.let { detail ->
                phase = detail.trainType
                if (detail.trainType == TrainPhase.READY) {
                    EventReporter.logSimpleEvent("Workout_Exercising_Prepare_Show")
                    binding.clGo.visibility = VISIBLE
                    if (binding.vsTrainRest.parent == null) {
                        vsTrainRestBinding.root.visibility = GONE
                    }
                    binding.clRestBottom.visibility = GONE
                    binding.clGoBottom.visibility = VISIBLE
                    //有声音
                    binding.ivVolume.visibility =
                        if (TtsManager.initialized) VISIBLE else GONE
                    binding.ivHelp.visibility = VISIBLE
                    // The previous button appears only when count is above 1.
                    binding.ivPre.visibility = if (detail.count > 1) VISIBLE else GONE
                    binding.tvTitle.text = detail.session!!.title
                    binding.tvReady.visibility = VISIBLE
                    binding.ivControl.visibility = GONE
                    binding.tvCountdown.text =
                        viewModel.formatTime(detail.steps)
                    // Progress is the fraction of finished moves, truncated. For example, count 3
                    // of round 8 gives 37.5, shown as 37.
                    val progress = (detail.count / detail.round.toFloat() * 100).toInt()
                    binding.progressBar.progress = progress
                    // For preparations of 10 s or more, the countdown starts while the prompt is
                    // spoken. For shorter ones the countdown is not started here. remainingSeconds
                    // is synced before the prompt, and the follow-up is passed to
                    // TrainGoCallbackAction after the speech, or at once when sound is off.
                    if (trainState!!.steps >= 10) {
                        speak(buildPromptText(), null)
                        syncRemainingSeconds()
                        startCountdown()
                    } else {
                        syncRemainingSeconds()
                        speak(
                            buildPromptText(),
                            TrainGoCallbackAction(this)
                        )
                    }
                    trainState?.session?.description?.let {
                        binding.lavTrain.visibility = VISIBLE
                        // In READY the animation is loaded from the file path and reset to its
                        // first frame, but not played.
                        binding.lavTrain.progress = 0f
                        val composition = File(it).readText()
                        binding.lavTrain.setAnimationFromJson(composition, it)
                    }

                } else if (detail.trainType == TrainPhase.GO) {
                    EventReporter.logSimpleEvent("Workout_Exercising_InExercise_Show")
                    binding.clGo.visibility = VISIBLE
                    if (binding.vsTrainRest.parent == null) {
                        vsTrainRestBinding.root.visibility = GONE
                    }
                    binding.clRestBottom.visibility = GONE
                    binding.clGoBottom.visibility = VISIBLE
                    //有声音
                    binding.ivVolume.visibility =
                        if (TtsManager.initialized) VISIBLE else GONE
                    binding.ivHelp.visibility = VISIBLE
                    binding.ivPre.visibility = if (detail.count > 1) VISIBLE else GONE
                    binding.tvTitle.text = detail.session!!.title
                    binding.tvReady.visibility = GONE
                    binding.ivControl.visibility = VISIBLE
                    binding.ivControl.setImageResource(R.drawable.step_count_img_1003)
                    binding.tvCountdown.text = viewModel.formatTime(detail.session!!.seconds)
                    val progress = (detail.count / detail.round.toFloat() * 100).toInt()
                    binding.progressBar.progress = progress
                    // GO starts its countdown at once; buildPromptText gives nothing for GO, so no
                    // prompt precedes it.
                    syncRemainingSeconds()
                    startCountdown()
                    trainState?.session?.description?.let {
                        // The GO animation loads asynchronously from a stream. Each GO state
                        // replaces lottieTask, and the compositionListener and animationListener
                        // fields are attached to the new task.
                        val stream = FileInputStream(it)
                        lottieTask = LottieCompositionFactory.fromJsonInputStream(stream, it)
                        lottieTask?.addListener(compositionListener)
                        lottieTask?.addFailureListener(animationListener)
                    }

                } else {
                    EventReporter.logSimpleEvent("Workout_Exercising_Relax_Show")
                    binding.clRestBottom.visibility = VISIBLE
                    binding.clGoBottom.visibility = GONE
                    binding.clGo.visibility = GONE
                    // The first rest state is where the stub usually gets inflated.
                    vsTrainRestBinding.root.visibility = VISIBLE
                    binding.ivVolume.visibility = GONE
                    binding.ivHelp.visibility = GONE
                    binding.lavTrain.playAnimation()
                    vsTrainRestBinding.tvRestTime.text = viewModel.formatTime(detail.settings!!.countdownSeconds)
                    val progress = (detail.count / detail.round.toFloat() * 100).toInt()
                    binding.progressBar.progress = progress
                    // Shows the set counter one-based: settings.index 0 with sets 3 reads " 1/3"
                    // after the text22 prefix.
                    val restText = resources.getString(R.string.App_train_text22) +
                            " ${detail.settings!!.index + 1}/${detail.sets}"
                    binding.tvCount.text = restText
                    binding.tvDesc.text = detail.settings!!.imageUrl
                    binding.tvRestTime.text =
                        viewModel.formatTime(detail.settings!!.sortOrder)
                    com.bumptech.glide.Glide.with(this@TrainGoActivity)
                        .load(detail.settings!!.name).into(binding.ivCover)

                    speak(
                        buildPromptText(),
                        null
                    )
                    syncRemainingSeconds()
                    startCountdown()

                }
                // Marks the session as running after any state, so the next play-button tap pauses
                // it.
                isPaused = false
            }
        }


        viewModel.finishedLive.observe(this) {
            // From here on, clicks and resumes are ignored; CompleteTrainAction runs after the
            // closing phrase, or at once with sound off.
            completed = true
            binding.progressBar.progress = 100
            val text = resources.getString(R.string.App_train_text28)
            speak(
                text,
                CompleteTrainAction(this)
            )

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 关键：销毁时强制移除监听器
        countDownTimer?.cancel()
        lottieTask?.let { task ->
            task.removeListener(compositionListener)
        }
        lottieTask?.let { task ->
            task.removeFailureListener(animationListener)
        }
        // Stops any running animation on the view.
        binding.lavTrain.cancelAnimation()
        val tts = TtsManager.tts
        if (tts != null) {
            tts.stop()
            // The TTS engine and flags live in the shared TtsManager, so they are shut down and
            // reset. The next initTextToSpeech then sees initialized false and creates a fresh
            // engine.
            TtsManager.tts!!.shutdown()
            TtsManager.tts = null
        }
        TtsManager.initialized = false
        // A no-op replaces the stored callback so a late utterance event cannot reach this
        // destroyed screen.
        TtsManager.utteranceCallback = {}
    }

    override fun onResume() {
        super.onResume()
    }
    override fun createContentView(): View {
        // binding is assigned here and must exist before initView, which uses it throughout.
        binding = ActivityTrainGoBinding.inflate(layoutInflater)
        return binding.root
    }


    /**
     * Loading the session is gated on speech setup: loadTodayTrainData runs only inside onResult.
     * That happens at once if TTS is already initialized, or when TtsInitListener reports success
     * or failure. So the first TrainItem arrives only after the TTS outcome is known.
     */
    fun initTextToSpeech() {
        val ttsCallback = object : TtsManager.TtsCallback {
            override fun onResult(success: Boolean) {
                // The volume button appears only when the engine came up. Its icon and selected
                // state reflect the stored trainVolumeOpen value.
                binding.ivVolume.visibility = if (success) VISIBLE else GONE
                binding.ivVolume.isSelected = TrainRepository.trainVolumeOpen
                if (TrainRepository.trainVolumeOpen) {
                    binding.ivVolume.setImageResource(R.drawable.step_count_img_1180)
                } else {
                    binding.ivVolume.setImageResource(R.drawable.step_count_img_1179)
                }

                viewModel.loadTodayTrainData(
                    trainCourse!!,
                    trainDetailList!!
                )
            }
        }

        if (TtsManager.initialized) {
            ttsCallback.onResult(true)
        } else {
            // Requests the Google TTS engine package explicitly.
            TtsManager.tts = TextToSpeech(
                this,
                TtsInitListener(ttsCallback),
                "com.google.android.tts"
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarPadding(null, !isNightMode())


        binding.clTop.fitStatusBar(0)
        // 获取传递的参数
        val courseJson = intent.getStringExtra("KeyTrainCourse")
        val detailListJson = intent.getStringExtra("KeyTrainDetailList")
        // Both extras are required. If either is missing or empty, the screen closes before the
        // banner, parsing or any listener is set up.
        if (detailListJson.isNullOrEmpty() || courseJson.isNullOrEmpty()) {
            finish()
            return // 直接返回，不执行后续初始化
        }
        AdControl.showBanner(binding.viewBanner, "Course_Doing")
        trainCourse = GsonUtils.fromJson(courseJson, TrainCourse::class.java)
        val listType =
            object : TypeToken<ArrayList<TrainDetail>>() {}.type

        trainDetailList = GsonUtils.fromJson(detailListJson, listType)
        // Back pauses first, then shows the back ad. GiveUpAction receives the activity to handle
        // what follows.
        val callback = onBackPressedDispatcher.addCallback {
            EventReporter.logSimpleEvent("Workout_Exercising_Close_Click")
            pauseTraining()
            this@TrainGoActivity.showAd("Course_Doing_Back", GiveUpAction(this@TrainGoActivity))
        }
        binding.ivClose.bind {

            if (isRapidClick() || completed) return@bind
            // The close button reuses the back callback, so both paths log, pause and show the ad
            // the same way.
            callback.handleOnBackPressed()
        }


        binding.ivNext.bind {
            if (isRapidClick() || completed) return@bind
            EventReporter.logSimpleEvent("Workout_Exercising_Next_Click")
            // Pausing cancels the running timer before the model moves on. The observer then
            // starts a fresh timer for the new state.
            pauseTraining()
            viewModel.moveNext()
        }

        binding.ivPre.bind {
            if (isRapidClick() || completed) return@bind
            EventReporter.logSimpleEvent("Workout_Exercising_Previous_Click")
            pauseTraining()
            viewModel.back(viewModel.currentIndex)
        }

        binding.ivHelp.bind {
            if (isRapidClick() || completed) return@bind
            EventReporter.logSimpleEvent("Workout_Exercising_MoveInfo_Click")
            showMoveInfo()
        }

        binding.ivVolume.bind {
            if (isRapidClick() || completed) return@bind
            // The flag flips in memory first. If the MMKV write throws, the error is only printed,
            // and the new value stays in effect until something reloads it.
            TrainRepository.trainVolumeOpen = !TrainRepository.trainVolumeOpen
            val open = TrainRepository.trainVolumeOpen
            try {
                MMKV.defaultMMKV().encode("TRAIN_VOLUME_OPEN", open)
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
            binding.ivVolume.isSelected = TrainRepository.trainVolumeOpen
            if (TrainRepository.trainVolumeOpen) {
                binding.ivVolume.setImageResource(R.drawable.step_count_img_1180)
                EventReporter.logSimpleEvent("Workout_Exercising_SoundOpen_Click")
            } else {
                binding.ivVolume.setImageResource(R.drawable.step_count_img_1179)
                EventReporter.logSimpleEvent("Workout_Exercising_SoundClose_Click")
                // Switching sound off stops current speech and resumes the countdown, even if the
                // session had been paused before. Switching it on does not resume.
                TtsManager.tts?.stop()
                resumeTraining()
            }

        }
        binding.ivControl.bind {
            if (isRapidClick() || completed) return@bind
            binding.ivControl.springScale(0.3f, 0.3f, 1.0f)
            // Toggles on isPaused. manualStop records a user pause and is cleared again by
            // resumeTraining.
            if (!isPaused) {
                EventReporter.logSimpleEvent("Workout_Exercising_Stop_Click")
                manualStop = true
                pauseTraining()
            } else {
                EventReporter.logSimpleEvent("Workout_Exercising_Start_Click")
                resumeTraining()
            }
        }
        binding.ivRestHelp.bind {
            // Same check as the other buttons: ignored when tapped too fast or after completion.
            if (isRapidClick() || completed)
                return@bind
            EventReporter.logSimpleEvent("Workout_Exercising_Relax_NextMoveInfo_Click")
            showMoveInfo()
        }
        initTextToSpeech()
    }


    // ======================== 内部类：RoundTimer（训练/休息倒计时） ========================
    inner class RoundTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Ticks arrive slightly under whole seconds, so the value is rounded. For example,
            // 14996 ms becomes 15, where toInt alone would show 14.
            remainingSeconds = round(millisUntilFinished / 1000f).toInt()
            Logger.log(7, "barSeconds===========================$millisUntilFinished===$remainingSeconds===$phase", null, false)
            when (phase) {
                TrainPhase.READY -> {
                    binding.tvCountdown.text = viewModel.formatTime(remainingSeconds)
                    // READY counts 3, 2, 1 aloud, and GO counts the last five seconds. REST only
                    // updates its label.
                    if (remainingSeconds in 1..3) {
                        speak(remainingSeconds.toString(), null)
                    }
                }

                TrainPhase.GO -> {
                    // 更新倒计时
                    binding.tvCountdown.text = viewModel.formatTime(remainingSeconds)
                    // 语音播报（前 5 秒）
                    if (remainingSeconds in 1..5) {
                        speak(remainingSeconds.toString(), null)
                    }
                }

                else -> {
                    // The rest countdown is shown in the rest layout's own time label, not in
                    // tvCountdown.
                    vsTrainRestBinding.tvRestTime.text = viewModel.formatTime(remainingSeconds)
                }
            }
        }

        override fun onFinish() {
            Logger.log(7, "barSeconds==============================onFinish", null, false)
            when (phase) {
                // READY and REST move on only after their closing phrase has been spoken, or
                // immediately when sound is off. GO moves on at once.
                TrainPhase.READY -> {
                    binding.tvCountdown.text = viewModel.formatTime(0)
                    speak(
                        resources.getString(R.string.App_train_text27),
                        { viewModel.moveNext() }
                    )
                }

                TrainPhase.REST -> {
                    vsTrainRestBinding.tvRestTime.text = viewModel.formatTime(0)
                    speak(
                        resources.getString(R.string.App_train_text26),
                        {
                            countDownTimer?.cancel()
                            viewModel.moveNext()
                        }
                    )

                }

                else -> {
                    binding.tvCountdown.text = viewModel.formatTime(0)
                    countDownTimer?.cancel()
                    viewModel.moveNext()
                }
            }
        }
    }


    companion object {
        // ================== 防抖函数 ==================
        /**
         * 防抖点击函数
         * @return true表示是快速点击，需拦截；false表示正常点击
         */
        fun TrainGoActivity.isRapidClick(): Boolean {
            // lastClickTime is shared by every button, so taps on two different buttons within 500
            // ms also count as rapid.
            val currentTime = System.currentTimeMillis()
            val elapsed = currentTime - lastClickTime
            // 距上次点击不足 500ms → 拦截
            if (lastClickTime != 0L && elapsed > 0L && elapsed < 500L) {
                return true
            }
            // 首次点击/间隔已够 → 允许执行
            lastClickTime = currentTime
            return false
        }

        const val DEFAULT_POS = 0
    }
}
