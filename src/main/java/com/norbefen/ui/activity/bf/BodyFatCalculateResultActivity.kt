/*
 * Shows the body fat result for a WeightEntity passed as the parcelable extra "key_data" inside a
 * toolbar screen with a share action. initView binds the hint text, the result value and the
 * buttons that open BMICalculateActivity, while initData starts loading weight history in
 * HealthyModel. Two app-scoped event bus messages join screens: an incoming ActivityEvent closes
 * this screen, and the motion entry posts a FinishEvent for the train tab before closing. onResume
 * picks which of the two custom fitness views is visible from
 * FitnessRepository.isCustomFitnessValid.
 */
package com.norbefen.ui.activity.bf

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.Utils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.databinding.ActivityBodyFatCalculateResultBinding
import com.norbefen.db.entity.WeightEntity
import com.norbefen.ui.activity.bmi.BMICalculateActivity
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.viewmodel.HealthyModel
import com.norbefen.ui.viewmodel.HealthyModel.Companion.classifyWeight
import com.norbefen.ui.viewmodel.HealthyModel.Companion.loadWeightHistory
import com.norbefen.ui.widget.fitness.CustomFitnessEntranceView
import app.analytics.EventReporter
import event.ActivityEvent
import app.event.FinishEvent
import app.ext.clickNoRepeat
import kotlinx.coroutines.Dispatchers
import app.repository.FitnessRepository
import app.ui.bmi.TextValue

class BodyFatCalculateResultActivity : ToolbarActivity<HealthyModel>(), OnChartValueSelectedListener {

    private lateinit var mViewBind: ActivityBodyFatCalculateResultBinding

    private val fromSource by lazy { intent.getStringExtra("From") }

    /**
     * On API 33 and above the type-safe getParcelableExtra is used, and below it the untyped one;
     * with either, a missing "key_data" makes !! throw on first access, which happens during
     * initView.
     */
    private val weightEntity: WeightEntity by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("key_data", WeightEntity::class.java)!!
        } else {
            intent.getParcelableExtra("key_data")!!
        }
    }

    override fun initObservers() {
        getViewModel().weightMapLiveData.observe(this) { model ->

        }

        // Events are matched by the ActivityEvent class name and delivered on
        // Dispatchers.Main.immediate while this screen is at least CREATED; any matching event
        // finishes it.
        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        core.observeEvent(
            this,
            ActivityEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { _: ActivityEvent ->
            finish()
        }
    }

    /**
     * Back closes only this screen through finish.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // This is recomputed on each resume, so a change in validity made on another screen shows
        // on return: the entrance view is visible when custom fitness is not valid, and the
        // progress view when it is.
        mViewBind.customFitnessEntrance.visibility =
            if (!FitnessRepository.isCustomFitnessValid()) {
                StepApp.getInstance().isCustomFitnessEnabled()
                View.VISIBLE
            } else View.GONE
        mViewBind.customFitnessProgress.visibility =
            if (FitnessRepository.isCustomFitnessValid()) {
                StepApp.getInstance().isCustomFitnessEnabled()
                View.VISIBLE
            } else View.GONE
        mViewBind.customFitnessProgress.setData(true)
    }

    override fun createContentView(): View {
        val binding = ActivityBodyFatCalculateResultBinding.inflate(layoutInflater)
        // mViewBind is set before super.createContentView, because createBodyView returns
        // mViewBind.root.
        this.mViewBind = binding
        return super.createContentView()
    }

    override fun getIconResId(): Int? {
        return R.drawable.step_count_img_644
    }

    override fun createBodyView(): View {
        return mViewBind.root
    }

    override fun getToolbarColor(): Int {
        return R.color.c1_1_start
    }


    override fun initData() {
        getViewModel().loadWeightHistory()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.App_BodyFatRate))
        removeElevation(0f)
        setToolbarBackground(ContextCompat.getColor(this, R.color.c1_1_start))
        // The share action gets the same WeightEntity instance that the result view shows.
        setRightMenuIcon(BodyFatResultShareClickListener(this, weightEntity))
        // A missing source is reported as an empty string rather than null.
        EventReporter.logEvent2("BodyFatRate_CalculateResulte_Show",
            "From" to (fromSource ?: ""))
        mViewBind.also {
            // The hint is the two string resources joined, followed by ">" and a blank line,
            // wrapped in a TextValue with 1.
            it.tvTips.bindValue(TextValue(1, "${
                Utils.getApp().getString(R.string.App_BodyFatRate_Hint02)
            }${Utils.getApp().getString(R.string.App_BMI_Hint02)}>\n\n"))

            // The entity is classified in the view model before its weight is bound to the result
            // view, with null as the second argument.
            getViewModel().classifyWeight(weightEntity)
            it.bodyFatResult.bindResult(weightEntity.weight, null)

            it.layoutBmiMotion.apply {
                root.visibility = View.GONE
                root.clickNoRepeat {
                    // The FinishEvent carries the TRAIN tab and no dialog priority, is posted
                    // under its class name, and this screen then finishes.
                    val event = FinishEvent(MainBaseActivity.Tab.TRAIN, MainBaseActivity.DialogPriority.None)
                    val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
                    core.postEvent(event, FinishEvent::class.java.name)
                    finish()
                }
            }
            // Both fitness views start visible here; onResume, which runs after this, hides one of
            // them.
            it.customFitnessEntrance.source = CustomFitnessEntranceView.Source.BMI
            StepApp.getInstance().isCustomFitnessEnabled()
            it.customFitnessEntrance.visibility = View.VISIBLE
            StepApp.getInstance().isCustomFitnessEnabled()
            it.customFitnessProgress.visibility = View.VISIBLE

            it.tvBmi.clickNoRepeat {
                BMICalculateActivity.IntentLauncher.launch(2, this)
            }

            // Re-calculate logs its event first, then opens BMICalculateActivity with 1, while the
            // BMI link opens it with 2; neither click closes this screen.
            it.tvReCalculate.clickNoRepeat {
                EventReporter.logSimpleEvent("BodyFatRate_Calculate_ReCalculating_Click")
                BMICalculateActivity.IntentLauncher.launch(1, this)
            }
        }
    }

    /**
     * Chart selection callbacks are implemented as no-ops.
     */
    override fun onValueSelected(e: Entry, h: Highlight) {
    }

    override fun onNothingSelected() {
    }

}
