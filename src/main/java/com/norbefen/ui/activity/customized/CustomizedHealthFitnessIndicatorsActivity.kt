/*
 * Shows a set of body indicators for a CustomizedTraining passed in the intent: metabolism and
 * calorie figures from the view model, BMI with a colored level badge, and body fat rate with a
 * level badge and hint. initView stores the training in the view model and draws everything once.
 * Each TabTwoEvent then copies the stored user weight and height into that training and redraws.
 * The binding is created in createContentView before any of this runs.
 */
package com.norbefen.ui.activity.customized

import app.analytics.EventReporter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import app.ext.ViewClickBinder as ClickBinder
import com.blankj.utilcode.util.Utils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityCustomizedHealthFitnessIndicatorsBinding
import com.norbefen.db.entity.WeightEntity
import com.norbefen.model.CustomizedTraining
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.viewmodel.CustomizedHealthFitnessIndicatorsViewModel
import com.norbefen.ui.viewmodel.HealthyModel
import com.norbefen.ui.viewmodel.HealthyModel.Companion.classifyWeight
import event.TabTwoEvent
import kotlinx.coroutines.Dispatchers
import ui.customized.listener.OpenBmiClickListener
import app.prefs.AppPreferences
import app.repository.BodyFatCalculator
import app.ext.RoundingUtil
import app.step.StepMetrics

class CustomizedHealthFitnessIndicatorsActivity : ToolbarActivity<CustomizedHealthFitnessIndicatorsViewModel>() {
    companion object {
        const val DEFAULT_FLAG = 0x0
    }

    lateinit var mViewBinding: ActivityCustomizedHealthFitnessIndicatorsBinding

    private val healthyModel = HealthyModel()

    override fun createBodyView(): View = mViewBinding.root

    override fun getToolbarColor(): Int = R.color.c1_1_start

    /**
     * 计算体质指标并更新到UI
     */
    fun refreshIndicators() {
        // Without a training nothing is drawn. Each calorie value below that is null shows as the
        // text null, since toString is called on the nullable result.
        val t = viewModel.training ?: return
        mViewBinding.run {
            // 基础代谢
            tvBaseMetabolism.text = viewModel.baseMetabolism?.run { RoundingUtil.round(this) }.toString()

            // 日常消耗
            tvMaintenanceCal.text = viewModel.maintenanceCal?.run { RoundingUtil.round(this) }.toString()

            // 减重消耗
            tvDailyLoseCal.text = viewModel.dailyLoseCal?.run { RoundingUtil.round(this) }.toString()

            // 最少减重消耗
            tvDeficitCal.text = viewModel.deficitCal?.run { RoundingUtil.round(this) }.toString()

            // BMI
            val weight = t.weight
            val timeNow = System.currentTimeMillis()
            // This entity exists only so classifyWeight can be reused. Its id is zero and its time
            // is now, and only the weight comes from the training.
            val w = WeightEntity(0, "2022-01-01", "2022-01", weight, timeNow)
            val bmiLevel = healthyModel.classifyWeight(w)
            // The BMI text is computed from the weight alone, in the same call that yields the
            // value classified above.
            tvBmi.text = StepMetrics.calcBmi(t.weight).toString()
            tvBmiLevel.run {
                text = getString(bmiLevel.levelNameResId)
                // The badge background must be a GradientDrawable or this cast throws. Recoloring
                // it tints the badge with the level's hex color.
                val shape = (background as GradientDrawable)
                shape.setColor(Color.parseColor(bmiLevel.colorHex))
            }

            // 体脂率
            t?.let {
                val calculateBean = HealthyModel.CalculateBean(
                    t.gender, 0L, t.height, t.weight, t.age
                )
                // The rate is estimated from gender, height, weight and age, and classified
                // against the same bean. The time field is zero here.
                val fat = BodyFatCalculator.estimateBodyFatRate(calculateBean)
                val fLevel = BodyFatCalculator.classifyBodyFatRate(fat, calculateBean)
                tvBodyFatRate.text = "$fat%"
                tvBodyFatLevel.text = BodyFatCalculator.bodyFatRateLabel(fLevel)

                // Levels 0, 1 and 2 each pick their own badge and hint. Any other level, including
                // negative ones, falls to the last drawable and hint.
                val drawId = when (fLevel) {
                    0 -> R.drawable.step_count_img_819
                    1 -> R.drawable.step_count_img_821
                    2 -> R.drawable.step_count_img_820
                    else -> R.drawable.step_count_img_822
                }
                tvBodyFatLevel.setBackgroundResource(drawId)
                val hintTextId = when (fLevel) {
                    0 -> R.string.App_train_Hint21
                    1 -> R.string.App_train_Hint23
                    2 -> R.string.App_train_Hint22
                    else -> R.string.App_train_Hint24
                }
                tvBodyFatHint.text = Utils.getApp().getString(hintTextId)
            }
        }
    }

    override fun initObservers() {

        // EventBus 观察者
        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        // The observer is tied to this activity's lifecycle and runs on the main thread, at once
        // if already there, so the views can be touched directly.
        core.observeEvent(
            this,
            TabTwoEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { _: TabTwoEvent ->
            viewModel.training?.let {
                // The values are copied into the shared training object, so they replace the
                // intent's weight and height for later refreshes too.
                it.weight = AppPreferences.userWeight
                it.height = AppPreferences.userHeight
            }
            refreshIndicators()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createContentView(): View {

        // This must be assigned before createBodyView reads mViewBinding.root; the lateinit field
        // throws if read first.
        mViewBinding = ActivityCustomizedHealthFitnessIndicatorsBinding.inflate(layoutInflater)

        return super.createContentView()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // intent 参数获取
        val training: CustomizedTraining? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the typed overload is used, and older versions fall back to the
            // deprecated one.
            intent.getParcelableExtra("intent_key_customized_training", CustomizedTraining::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("intent_key_customized_training")
        }
        // A missing extra closes the screen before the view model or any view is touched.
        if (training == null) {
            finish()
            return
        }

        // 埋点 - 进入页面
        EventReporter.logSimpleEvent("Customized_Result_Health_Show")

        // UI 初始化
        setToolbarTitle(Utils.getApp().getString(R.string.App_train_Hint48))
        removeElevation(0f)

        // 数据初始化
        viewModel.updateTraining(training)
        // updateTraining must run first because refreshIndicators reads the training and the
        // derived values from the view model.
        refreshIndicators()

        // 点击事件
        ClickBinder.bind(mViewBinding.llyBMI, OpenBmiClickListener(this))
    }
}
