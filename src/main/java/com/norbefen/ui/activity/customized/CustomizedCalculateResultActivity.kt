/*
 * Shows a computed customized training plan and lets the user start it, restart customization or
 * open the health indicator. Launcher.start puts the training and a from-progress flag into the
 * intent. initView reads the training from the intent, falling back to a JSON copy in MMKV, and
 * finishes at once if neither yields one. Otherwise it hands the training to the view model, saves
 * it and binds the header. initData runs calculateTrain on the IO dispatcher, plansLiveData feeds
 * the result to viewCutFit, and completedLiveData closes this screen and opens
 * CustomizedProgressActivity. A TabTwoEvent reloads weight and height from preferences and
 * recalculates.
 */
package com.norbefen.ui.activity.customized

import app.analytics.EventReporter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityCustomizedCalculateResultBinding
import com.norbefen.model.CustomizedTraining
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.viewmodel.CustomizedCalculateResultViewModel
import com.norbefen.ui.viewmodel.calculateTrain
import com.tencent.mmkv.MMKV
import app.event.ActivityFinishEvent
import event.TabTwoEvent
import app.ext.bindClickScale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.customized.listener.BackPressClickListener
import ui.customized.listener.CustomizedResultDoitClickListener
import ui.customized.listener.HalfHeightRunnable
import ui.customized.listener.ResultColorTransitionListener
import ui.customized.listener.ResultHealthClickListener
import app.prefs.AppPreferences
import app.util.date.MmkvHolder
import app.util.date.ViewUtils2 as StatusBarLiner

class CustomizedCalculateResultActivity : BaseActivity<CustomizedCalculateResultViewModel>() {
    lateinit var mViewBinding: ActivityCustomizedCalculateResultBinding

    /**
     * The default handling runs first, then the back click is logged.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventReporter.logSimpleEvent("Customized_Result_Back_Click")
    }

    /**
     * The training may be null here, and the receiving side then falls back to the stored copy.
     */
    object Launcher {
        fun start(
            context: Context,
            customizedTraining: CustomizedTraining?,
            fromTrainingProgress: Boolean
        ) {
            val intent = Intent(context, CustomizedCalculateResultActivity::class.java)
            intent.putExtra(KEY_CUSTOMIZED_TRAINING, customizedTraining)
            intent.putExtra(KEY_FROM_TRAINING_PROGRESS, fromTrainingProgress)
            context.startActivity(intent)
        }
    }

    companion object {
        /**
         * InsertWeightCoroutine reads the calling screen's intent with these same keys.
         */
        const val KEY_CUSTOMIZED_TRAINING = "intent_key_customized_training"
        const val KEY_FROM_TRAINING_PROGRESS = "from_training_progress"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Same immersive setup as the calculating screen, also applied before super.onCreate.
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.run {
                systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            statusBarColor = Color.TRANSPARENT
        }
        super.onCreate(savedInstanceState)
    }

    override fun createContentView(): View {
        mViewBinding = ActivityCustomizedCalculateResultBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, !isNightMode())
        StatusBarLiner.setAdaptedStatusViewForAll2(mViewBinding.toolbar)
        EventReporter.logSimpleEvent("Customized_Result_Show")
        // On API 33 and up the typed getParcelableExtra overload is used; older versions use the
        // untyped call and a nullable cast.
        var customizedTraining = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                KEY_CUSTOMIZED_TRAINING,
                CustomizedTraining::class.java
            )
        } else {
            intent.getParcelableExtra<Parcelable>(KEY_CUSTOMIZED_TRAINING) as CustomizedTraining?
        }
        // Only when the intent carries no training is the JSON under
        // key_customized_training_new_bean parsed. Gson returns null for null input, and any parse
        // exception is caught and printed, so either way customizedTraining stays null.
        if (null == customizedTraining) {
            try {
                val json = MmkvHolder.getString(
                    "key_customized_training_new_bean",
                    false
                )
                customizedTraining = GsonUtils.getGson().fromJson(
                    json,
                    CustomizedTraining::class.java
                ) as CustomizedTraining?
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Without a training there is nothing to show, so the screen closes before any listener or
        // view model state is set up.
        if (null == customizedTraining) {
            finish()
            return
        }
        // ClearRecustomizeFlag runs only when the caller set the from-training-progress extra to
        // true.
        if (intent.getBooleanExtra(KEY_FROM_TRAINING_PROGRESS, false)) {
            ClearRecustomizeFlag()
        }
        viewModel.updateTraining(customizedTraining!!)
        // The training is stored in the view model before bindTraining, which reads
        // viewModel.training and returns early if it is null.
        viewModel.saveTraining()
        bindTraining()
        mViewBinding.run {
            ivBack.bindClickScale(BackPressClickListener(this@CustomizedCalculateResultActivity))
            tvRecustomize.bindClickScale(RestartClickHandler(this@CustomizedCalculateResultActivity))
            tvStart.bindClickScale(CustomizedResultDoitClickListener(this@CustomizedCalculateResultActivity))
            clHealthFitnessIndicator.bindClickScale(ResultHealthClickListener(this@CustomizedCalculateResultActivity))
            // 计算实际位置数据，只执行一次
            val halfH = Ref.FloatRef()
            OneShotPreDrawListener.add(ivGender, HalfHeightRunnable(ivGender, halfH))
            mViewBinding.viewCutFit.setFocus(true)
            // Inside this run block, this is the binding, so the listener gets both the views and
            // the activity.
            appBarLayout.addOnOffsetChangedListener(
                ResultColorTransitionListener(this, this@CustomizedCalculateResultActivity)
            )
        }
    }

    /**
     * TabTwoEvent is observed from the CREATED state on the immediate main dispatcher. The current
     * training is updated with the stored weight and height and rebound, then recalculated off the
     * main thread.
     */
    override fun initObservers() {
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, TabTwoEvent::class.java.name, Lifecycle.State.CREATED,
            Dispatchers.Main.immediate, false
        ) { event: TabTwoEvent ->
            viewModel.training?.let {
                it.weight = AppPreferences.getUserWeight()
                it.height = AppPreferences.getUserHeight()
            }
            bindTraining()
            viewModel.run {
                viewModelScope.launch(Dispatchers.IO) {
                    calculateTrain()
                }
            }
        }
        // The plans and completion LiveData are observed with this activity as owner, so they stop
        // delivering when it is destroyed.
        viewModel.liveDataHolder.value.run {
            plansLiveData.observe(this@CustomizedCalculateResultActivity) {
                mViewBinding.viewCutFit.refresh(it)
            }
            // finish only schedules the close, so the event post, the flag reset and the progress
            // launch below still run in this callback.
            completedLiveData.observe(this@CustomizedCalculateResultActivity) {
                finish()
                (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(
                    ActivityFinishEvent(),
                    ActivityFinishEvent::class.java.name
                )
                try {
                    val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                    // The recustomize flag is reset to false; a storage failure is printed and
                    // does not block the progress screen launch.
                    mmkv.encode("key_customized_training_progress_recustomize", false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                CustomizedProgressActivity.Launcher.start(
                    this@CustomizedCalculateResultActivity,
                    "Customized_Result"
                )
            }
        }
    }

    /**
     * The first calculation runs on the IO dispatcher; its results reach the UI through
     * plansLiveData.
     */
    override fun initData() {
        viewModel.run {
            viewModelScope.launch(Dispatchers.IO) {
                calculateTrain()
            }
        }
    }

    /**
     * loseWeightUnit 0 selects the weight-unit string and any other value selects lbs. gender 1
     * selects step_count_img_1237 and any other value selects step_count_img_1236.
     */
    fun bindTraining() {
        val training = viewModel.training ?: return
        mViewBinding.tvLoseTitle.setText("↓ ${Utils.getApp().getString(R.string.App_train_Hint28)}")
        mViewBinding.tvLoseUnit.setText(
            if (training.loseWeightUnit == 0) {
                Utils.getApp().getString(R.string.step_count_Setup_MyInformation_UnitOfWeight)
            } else {
                Utils.getApp().getString(R.string.step_count_lbs)
            }
        )
        mViewBinding.tvLoseValue.setText("${training.loseWeight}")
        mViewBinding.ivGender.setImageResource(
            if (training.gender == 1) {
                R.mipmap.step_count_img_1237
            } else {
                R.mipmap.step_count_img_1236
            }
        )
    }
}
