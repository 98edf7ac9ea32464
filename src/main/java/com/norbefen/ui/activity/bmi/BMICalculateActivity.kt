/*
 * Collects gender, birth time, height and weight, lets the user switch between metric and imperial
 * units, and passes the values on to the body-fat screen. The integer "from" extra picks the mode:
 * 0 or 2 gives the BMI flow with a history menu and a last-record card, and any other value
 * recalculates the body fat rate. initData loads the latest weight record on an IO coroutine, and
 * the observers in initObservers react to it. userInfo holds the values the Save button sends, and
 * the dialog listeners receive the activity and binding.
 */
package com.norbefen.ui.activity.bmi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import ad.control.AdControl
import app.analytics.EventReporter
import ad.callback.AdListener2 as AdListener
import event.BmiCalculateDoneEvent
import event.TabTwoEvent
import app.ext.onClick
import app.prefs.AppPreferences
import app.step.StepMetrics
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityBmiCalculateBinding
import com.norbefen.databinding.LayoutBmiTitleMenuBinding
import com.norbefen.ui.activity.bf.BodyFatCalculateActivity
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.dialog.CommonInputDialog
import com.norbefen.ui.dialog.DateSelectDialog
import com.norbefen.ui.dialog.EditGenderDialog
import com.norbefen.ui.viewmodel.HealthyModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.UserCenter
import app.coroutines.loadLastWeightRecord

class BMICalculateActivity : ToolbarActivity<HealthyModel>() {

    /**
     * Assigned in createContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBind: ActivityBmiCalculateBinding

    // 0 and 2 open the BMI calculator, any other source recalculates the body fat rate
    val from by lazy { intent.getIntExtra("from", DEFAULT_FROM) }

    /**
     * Read from preferences once, when the activity is constructed, so later preference changes do
     * not refresh it; beBornTime is reassigned below when it is 0.
     */
    val userInfo = HealthyModel.CalculateBean(
        AppPreferences.getUserGender(),
        AppPreferences.getBirthTime(),
        AppPreferences.getUserHeight(),
        AppPreferences.getUserWeight()
    )

    override fun getToolbarColor() = R.color.c1_1_start

    override fun createContentView(): View {
        // Inflated before calling super, so the binding already exists if the base class reaches
        // createBodyView during its setup.
        mViewBind = ActivityBmiCalculateBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun createBodyView() = mViewBind.root

    override fun initData() {
        // Loading runs on Dispatchers.IO in the view model scope; the result comes back through
        // latestWeightLiveData.
        val model = mViewModel
        model.viewModelScope.launch(Dispatchers.IO) {
            loadLastWeightRecord(model)
        }
    }

    override fun initObservers() {
        // The card is filled only in BMI modes, and lastRecord is nullable, so a layout without
        // that view is skipped. BMI is computed from the record's weight, not the weight in
        // userInfo.
        mViewModel.latestWeightLiveData.observe(this) { result ->
            if (from == DEFAULT_FROM || from == 2) {
                mViewBind.lastRecord?.let { lastRecord ->
                    lastRecord.root.isVisible = true
                    lastRecord.tvDate.text = result.date
                    lastRecord.tvWeight.text = AppPreferences.formatWeight(result.weight)
                    val bmixl = StepMetrics
                        .calcBmi(result.weight).toString()
                    lastRecord.tvBmi.text = bmixl
                }
            }
        }

        // Posts TabTwoEvent keyed by its class name, opens the result screen, then finishes so
        // back does not return here.
        mViewModel.currentWeightLiveData.observe(this) { result ->
            val event = TabTwoEvent()
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                .postEvent(event, TabTwoEvent::class.java.name)
            BMICalculateResultActivity.IntentLauncher.start(this, result)
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (from == DEFAULT_FROM || from == 2) {
            EventReporter.logCoreEvent("Sum_BMI_Use")
            EventReporter.logSimpleEvent("BMI_Calculate_Show")
        }
        val binding = mViewBind
        setToolbarTitle(
            if (from == DEFAULT_FROM || from == 2) "BMI"
            else application.getString(R.string.App_BodyFatRate)
        )
        removeElevation(0f)
        setToolbarBackground(ContextCompat.getColor(this, R.color.c1_1_start))

        if (from == DEFAULT_FROM || from == 2) {
            // The history menu is added only in BMI modes; tapping it opens the BMI history list.
            addContentView(LayoutBmiTitleMenuBinding.inflate(layoutInflater).root.apply {
                onClick {
                    startActivity(Intent(this@BMICalculateActivity, BMIHistoryListActivity::class.java))
                }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        binding.tvAge.text = UserCenter.getAge().toString()
        binding.tvGender.setText(UserCenter.getGuideTextRes())
        binding.tvHeight.text = AppPreferences.formatHeight(AppPreferences.getUserHeight())
        binding.tvWeight.text = AppPreferences.formatCurrentWeight()

        // unitSystem 1 means imperial and any other value means metric, so unitSystem 0 selects
        // tvMetric and 1 selects tvImperial.
        var useFeet = AppPreferences.unitSystem == 1
        binding.tvImperial.isSelected = useFeet

        var useMetric = AppPreferences.unitSystem != 1
        binding.tvMetric.isSelected = useMetric

        // Deferred to pre-draw because setMetric moves the indicator by tvMetric.width, which is
        // still 0 before layout.
        binding.tvMetric.doOnPreDraw {
            setMetric(AppPreferences.unitSystem)
        }

        binding.tvMetric.onClick {
            setMetric(0)
        }

        binding.tvImperial.onClick {
            setMetric(1)
        }

        binding.tvHeight.onClick {
            // Input type 1 edits height and is seeded with the stored height converted for
            // display.
            CommonInputDialog(
                1, AppPreferences.getConvertedHeight(
                    userInfo.height
                ), HeightChangeListener(this, binding)
            ).showDialog(supportFragmentManager)
        }

        binding.llWeight.onClick {
            // Input type 2 edits weight and is seeded with the weight converted to the current
            // unit system.
            CommonInputDialog(
                2, AppPreferences.getConvertedWeight(
                    userInfo.weight, AppPreferences.unitSystem
                ), WeightChangeListener(this, binding)
            ).showDialog(supportFragmentManager)
        }

        // A birth time of 0 is treated as unset; the fallback subtracts getAge() years from
        // now, so a value of 30 gives today's date 30 years back.
        if (userInfo.beBornTime == 0L) {
            userInfo.beBornTime = Calendar.getInstance().apply {
                add(Calendar.YEAR, UserCenter.getAge() * -1)
            }.timeInMillis
        }

        binding.tvAge.onClick {
            // Seeded with beBornTime after the zero fallback above, so that block must stay before
            // this handler.
            DateSelectDialog(userInfo.beBornTime, DateChangeListener(this, binding)).showDialog(supportFragmentManager)
        }

        binding.tvGender.onClick {
            EditGenderDialog(userInfo.gender, SelectionListener(this, binding)).showDialog(supportFragmentManager)
        }

        // In BMI modes the body-fat screen opens with "BMI", and only from == 2 also posts
        // BmiCalculateDoneEvent. Other modes post the event, call finish, then launch with
        // "ReCalculating"; finish does not stop this method, so the launch still runs.
        binding.tvSave.onClick {
            if (from == DEFAULT_FROM || from == 2) {
                EventReporter.logSimpleEvent("BMI_Calculate_Calculating_Click")
                BodyFatCalculateActivity.Launcher.launch(
                    this, "BMI",
                    userInfo.gender,
                    userInfo.beBornTime,
                    userInfo.height,
                    userInfo.weight
                )
                if (from == 2) {
                    val event = BmiCalculateDoneEvent()
                    (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                        .postEvent(event, BmiCalculateDoneEvent::class.java.name)
                }
                finish()
            } else {
                EventReporter.logSimpleEvent("BodyFatRate_ReCalculating_Calculating_Click")
                val event = BmiCalculateDoneEvent()
                (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                    .postEvent(event, BmiCalculateDoneEvent::class.java.name)
                finish()
                BodyFatCalculateActivity.Launcher.launch(
                    this, "ReCalculating",
                    userInfo.gender,
                    userInfo.beBornTime,
                    userInfo.height,
                    userInfo.weight
                )
            }
        }
    }

    /**
     * Saves the key, then sets the selection from the stored unitSystem. Height and weight are
     * reformatted from userInfo rather than read again from preferences. Key 1 moves the indicator
     * right by tvMetric's width, and key 0 moves it back to 0.
     */
    fun setMetric(key: Int) {
        AppPreferences.setUnitSystem(key)
        mViewBind.tvImperial.isSelected = AppPreferences.unitSystem == 1
        mViewBind.tvMetric.isSelected = AppPreferences.unitSystem != 1

        mViewBind.tvHeight.text = AppPreferences.formatHeight(userInfo.height)
        mViewBind.tvWeight.text = AppPreferences.formatWeight(userInfo.weight)

        if (key == 0) {
            mViewBind.indicator.animate().translationX(0f)
        } else {
            mViewBind.indicator.animate().translationX(mViewBind.tvMetric.width.toFloat())
        }
    }

    override fun onBackPressed() {
        // Back goes through a limited interstitial; both onAdClosed and onAdResult call finish, so
        // the screen closes whether or not an ad is shown.
        AdControl.showInterWithLimit(
            this, "BMI_Back", object : AdListener() {
                override fun onAdClosed() {
                    finish()
                }

                override fun onAdResult(isLimited: Boolean) {
                    finish()
                }
            }, false
        )
    }

    companion object IntentLauncher {
        /**
         * Also the fallback when the "from" extra is missing, so a plain launch opens the BMI
         * mode.
         */
        const val DEFAULT_FROM = 0

        /**
         * Only puts the "from" extra; every other value this screen uses comes from preferences
         * and UserCenter.
         */
        fun launch(from: Int, context: Context) {
            context.startActivity(Intent(context, BMICalculateActivity::class.java).apply {
                putExtra("from", from)
            })
        }
    }

}
