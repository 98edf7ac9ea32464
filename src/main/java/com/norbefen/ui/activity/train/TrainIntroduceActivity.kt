/*
 * Pages through a list of TrainDetail items, decoded from JSON in the "KeyTrainDetailList" extra,
 * one exercise at a time. initView decodes the list, sets the starting index from "KeyPos" and
 * launches TrainIntroduceLoadCoroutine on the view model's IO scope. initObservers renders each
 * item emitted by currentItemLive. An item not marked done shows a static image through Glide. A
 * done item loads a Lottie composition from the file path in tip, which the shared success and
 * failure listeners handle. The arrows move viewModel.currentIndex and call play(). Close, back
 * and the start button return RESULT_OK with integer flags.
 */
package com.norbefen.ui.activity.train

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ad.control.AdControl
import app.analytics.EventReporter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.viewModelScope
import train.ui.CompositionFailureListener
import train.ui.TrainIntroduceLottieListener
import app.ext.ViewClickBinder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityTrainIntroduceBinding
import com.norbefen.network.entity.resp.TrainDetail
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.viewmodel.TrainIntroduceLoadCoroutine
import com.norbefen.ui.viewmodel.TrainIntroduceModel
import app.util.date.ViewUtils2
import com.google.gson.reflect.TypeToken
import java.io.FileInputStream

class TrainIntroduceActivity : BaseActivity<TrainIntroduceModel>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun initObservers() {
        viewModel.currentItemLive.observe(this) {
            if (it == null) return@observe
            // The item's id is used as a zero-based position and sets as the total. For example,
            // id 0 with sets 5 disables left and shows "1/5", and id 4 disables right and shows
            // "5/5".
            binding.ivLeft.isEnabled = it.id > 0
            binding.ivRight.isEnabled = it.id < it.sets - 1
            binding.tvProgress.text = "${it.id + 1}/${it.sets}"
            binding.viewHint.visibility = View.GONE

            // The title text is taken from the item's imageUrl field and the Glide image from its
            // name field.
            binding.tvTitle.text = it.imageUrl
            binding.tvDescription.text = it.description
            // Resets the scroll so each new item's description starts at the top.
            binding.scrollView.scrollTo(0, 0)
            if (!it.done) {
                binding.ivImage.apply {
                    visibility = View.VISIBLE
                }
                binding.animationView.apply {
                    visibility = View.GONE
                }
                Glide.with(this).load(it.name).into(binding.ivImage)
            } else {
                binding.animationView.apply {
                    pauseAnimation()
                }
                it.tip?.apply {
                    val input = FileInputStream(this)
                    // The tip path is used both as the file to read and as the Lottie cache key.
                    // Each load replaces the previous compositionTask reference.
                    compositionTask = LottieCompositionFactory.fromJsonInputStream(input, this)
                    compositionTask?.addListener(successListener)
                    compositionTask?.addFailureListener(failureListener)
                }
            }
        }
    }

    /**
     * One listener instance is built with this activity and attached to every composition task.
     */
    private val successListener = TrainIntroduceLottieListener(this)

    private val failureListener = CompositionFailureListener()

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running Lottie animation when the screen goes away.
        binding.animationView.cancelAnimation()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun initData() {

    }

    /**
     * Stays null until initView decodes the intent JSON. If Gson returns null, no load is started.
     */
    private var trainDetails: ArrayList<TrainDetail>? = null

    private var compositionTask: LottieTask<LottieComposition>? = null


    /**
     * Subclassing TypeToken keeps the generic element type, so Gson builds TrainDetail objects
     * rather than maps.
     */
    class TrainDetailListType : TypeToken<ArrayList<TrainDetail>>()



    override fun createContentView(): View {
        binding = ActivityTrainIntroduceBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarPadding(null, isNightMode().not())
        ViewUtils2.setTopPadding(binding.llTop, 0)

        AdControl.showBanner(binding.viewBanner, "Course_Introduction")

        // The back press and ivClose share this callback. It returns extraIsResume 1 without
        // extraIsGo.
        val callback = onBackPressedDispatcher.addCallback {
            EventReporter.logSimpleEvent("Workout_Move_Close_Click")
            val intent = Intent().apply {
                putExtra("extraIsResume",1)
            }
            setResult(Activity.RESULT_OK,intent)
            finish()
        }

        val intentTrainDetails = intent.getStringExtra("KeyTrainDetailList")

        // A missing or empty list closes the screen before the show event is logged and before any
        // load starts.
        if (intentTrainDetails.isNullOrEmpty()) {
            finish()
            return
        }

        EventReporter.logSimpleEvent("Workout_Move_Show")

        trainDetails = GsonUtils.fromJson<ArrayList<TrainDetail>>(intentTrainDetails, TrainDetailListType().type)

        // KeySource is read as an enum ordinal: 0, also the default, is DETAIL and 1 is GO. Any
        // other value throws an out-of-bounds exception.
        val intentIntroduceSource = IntroduceSource.values()[intent.getIntExtra(
            "KeySource", DEFAULT_FLAG
        )]

        trainDetails?.apply {
            val model = viewModel
            // The index is set before the launch, so the coroutine starts from the requested
            // position.
            model.currentIndex = intent.getIntExtra("KeyPos", DEFAULT_FLAG)
            // Runs on the IO dispatcher inside viewModelScope, so it is cancelled when the view
            // model is cleared. this@apply is the decoded list.
            model.viewModelScope.launch(Dispatchers.IO) { TrainIntroduceLoadCoroutine(this@apply, model).invokeSuspend() }
        }

        // DETAIL and GO get different button labels, and GO also hides the position row.
        if (intentIntroduceSource == IntroduceSource.DETAIL) {
            binding.tvGo.text = resources.getString(R.string.App_train_text3)
        } else if (intentIntroduceSource == IntroduceSource.GO) {
            binding.tvGo.text = resources.getString(R.string.App_train_text29)
            binding.llPos.visibility = View.GONE
        }

        ViewClickBinder.bindClick(binding.ivClose) {
            // Reusing the back callback makes the close button log, return and finish exactly as a
            // back press does.
            callback.handleOnBackPressed()
        }

        ViewClickBinder.bindClick(binding.ivRight) {
            // Both arrows share one isDoubleClick timer, so a tap within 500 ms of the last
            // accepted tap on either arrow is ignored.
            if(isDoubleClick()) return@bindClick
            EventReporter.logSimpleEvent("Workout_Move_NextMove_Click")
            binding.animationView.pauseAnimation()
            val model = viewModel
            val items = model.items
            // With 3 items at index 2, 3 <= 2 fails and nothing moves.
            if (items.isNotEmpty() && model.currentIndex + 1 <= items.size - 1) {
                model.currentIndex++
                model.play()
            }
        }


        ViewClickBinder.bindClick(binding.ivLeft) {
            if(isDoubleClick()) return@bindClick
            EventReporter.logSimpleEvent("Workout_Move_NextMove_Click")
            binding.animationView.pauseAnimation()
            val model = viewModel
            if (model.items.isNotEmpty()) {
                val previous = model.currentIndex - 1
                // At index 0, previous is -1, so the index stays and play() is not called.
                if (previous >= 0) {
                    model.currentIndex = previous
                    model.play()
                }
            }
        }

        ViewClickBinder.bindClick(binding.tvGo) {
            EventReporter.logSimpleEvent("Workout_Move_Start_Click")
            // Start is the only exit that returns extraIsGo, along with extraIsResume 1.
            val intent = Intent().apply {
                putExtra("extraIsGo",1)
                putExtra("extraIsResume",1)
            }
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }
    private var lastClickTime: Long = 0
    /**
     * Only accepted taps update lastClickTime, so rejected taps keep being measured from the last
     * accepted one. For example, with a tap accepted at 1000 ms, a tap at 1300 is rejected and a
     * tap at 1600 is accepted. The first call, or a zero or negative gap, is always accepted.
     */
    private fun isDoubleClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val timeD = (currentTime - lastClickTime)
        var isClick = false
        if (lastClickTime != 0L && timeD > 0 && timeD < 500) {
            isClick = true
        } else {
            lastClickTime = currentTime
        }
        return isClick
    }

    /**
     * Declaration order matters because KeySource is decoded by ordinal.
     */
    enum class IntroduceSource {
        // First one is detail
        DETAIL,
        // second one is GO
        GO
    }

    /**
     * Assigned in createContentView, before initView and initObservers read it.
     */
    lateinit var binding: ActivityTrainIntroduceBinding
}
