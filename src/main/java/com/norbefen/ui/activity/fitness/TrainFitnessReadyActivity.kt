/*
 * Shows the pre-start screen of a training plan. initView reads the plan id and requests its
 * detail on IO, and initObservers reacts to detailData to load and bind the plan. The Go button
 * checks activity-recognition permission. If it is held, the button starts FitnessGoActivity with
 * the plan, a treadmill flag and a warm-up flag, then finishes. If it is not held, the permission
 * guide appears. onResume re-evaluates the permission so the guide, the Go label and the warm-up
 * row follow the current grant.
 */
package com.norbefen.ui.activity.fitness

import app.analytics.EventReporter
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ext.onClick
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityTrainFitnessReadyBinding
import com.norbefen.databinding.LayoutHealthPermissionGuideBinding
import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.ui.activity.track.MotionSetActivity
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.viewmodel.TrainModel
import com.norbefen.ui.viewmodel.TrainDetailRequestCoroutine
import intents.ActivityLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.PermissionChecker
import app.util.date.applyTopInset

class TrainFitnessReadyActivity : BaseActivity<TrainModel>() {

    /**
     * Assigned in createContentView; every view access below reads it, so that call must come
     * first.
     */
    lateinit var mViewBind: ActivityTrainFitnessReadyBinding
    /**
     * The lazy delegate inflates the ViewStub only on first access and only once, because a
     * ViewStub cannot be inflated twice.
     */
    private val viewGuidePerBinding: LayoutHealthPermissionGuideBinding by lazy {
        LayoutHealthPermissionGuideBinding.bind(mViewBind.vsPerGuide.inflate())
            .apply {
            ivClose.applyTopInset(0)
            tvSkip.applyTopInset(0)
            tvGet.onClick(HealthPermissionClickAction(this@TrainFitnessReadyActivity))
            tvSkip.onClick(HidePermissionGuideAction(this))
            ivClose.onClick(CloseActivityAction(this@TrainFitnessReadyActivity))
        }
    }
    /**
     * When true, the next resume with the permission missing leaves the guide hidden and clears
     * the flag, so the skip lasts exactly one resume.
     */
    var hasSkipPermissionPage = false

    /**
     * Written by TrainFitnessPageCallback; 1 means the treadmill tab and any other value means
     * outdoor.
     */
    var pageIndex = 0

    /**
     * Its size is the adapter's page count; initView sets it to two titles.
     */
    lateinit var tabList: List<String>
    /**
     * Stays null until fetchTrainPlanAndBind assigns it on Main; until then the Go button does
     * nothing.
     */
    var fitnessPlan: FitnessPlanWithAll? = null

    override fun createContentView(): View {
        mViewBind = ActivityTrainFitnessReadyBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReporter.logSimpleEvent("Sum_FitnessPlan_Use")
        EventReporter.logSimpleEvent("Train_PlanHome_Show")
        applyStatusBarPadding(null, !isNightMode())
        mViewBind.llTop.applyTopInset(0)
        // A missing extra falls back to id 0.
        val id = intent.extras?.getLong("key_id") ?: 0
        val model = viewModel
        // The result comes back through detailData, observed in initObservers.
        model.viewModelScope.launch(Dispatchers.IO) {
            TrainDetailRequestCoroutine(id, model).invokeSuspend()
        }
        // 显示tab
        val arrays = arrayListOf(
            resources.getString(R.string.App_Running31),
            resources.getString(R.string.App_Running32)
        )
        tabList = arrays

        // Back and the close icon share this callback, so both show the ad before finishing.
        val back = onBackPressedDispatcher.addCallback {
            showAd("Train_Fitness_Back", FinishActivityAction(this@TrainFitnessReadyActivity))
        }
        mViewBind.ivClose.onClick { back.handleOnBackPressed() }
        mViewBind.ivSetting.onClick { ActivityLauncher.start(this, MotionSetActivity::class) }
        mViewBind.llWarmUp.onClick {
            // Both the preference and the icon take the negation of the same pre-tap state, so
            // they stay in agreement.
            MotionSetActivity.WarnUpPrefs.setWarnUp(!mViewBind.ivWarmUp.isSelected)
            mViewBind.ivWarmUp.isSelected = !mViewBind.ivWarmUp.isSelected
        }
        mViewBind.tvGo.onClick {
            fitnessPlan?.let { plan ->
                if (plan.fitnessPlanEntity.type == 1) {
                    EventReporter.logEvent(
                        "Plan_Start_Click",
                        "From" to "Walking",
                        "Type" to if (pageIndex == 1) "Machine" else "Outdoor"
                    )
                } else {
                    EventReporter.logEvent(
                        "Plan_Start_Click",
                        "From" to "Running",
                        "Type" to if (pageIndex == 1) "Machine" else "Outdoor"
                    )
                }
                // Below Android 10 the permission is not requested at runtime, so it counts as
                // granted; a checker exception also counts as granted.
                val granted = try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        PermissionChecker.hasPermission(this, Manifest.permission.ACTIVITY_RECOGNITION)
                    } else {
                        true
                    }
                } catch (e: Exception) {
                    true
                }
                if (granted) {
                    // A plan with no bars does not start a workout.
                    if (plan.fitnessBarList.isNotEmpty()) {
                        val warmUp = mViewBind.ivWarmUp.isSelected
                        val isTreadmill = pageIndex == 1
                        val intent = Intent(this, FitnessGoActivity::class.java)
                        val bundle = Bundle()
                        bundle.putParcelable("keyFitnessData", plan)
                        bundle.putBoolean("keyIsMachine", isTreadmill)
                        bundle.putBoolean(
                            "keyFitnessWarmUp",
                            warmUp
                        )
                        intent.putExtras(bundle)
                        startActivity(intent)
                        // The activity finishes so that going back from the workout does not
                        // return to this screen.
                        finish()
                    }
                } else {
                    EventReporter.logEvent("HealthPermission_Show", "From" to "Train")
                    viewGuidePerBinding.root.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initObservers() {
        viewModel.detailData.observe(this) {
            // A null detail is ignored.
            it ?: return@observe
            // The plan is created on IO. FetchTrainPlanAndBind switches to Main for all view work.
            lifecycleScope.launch(Dispatchers.IO) {
                FetchTrainPlanAndBind(this@TrainFitnessReadyActivity, it)()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        updatePermissionView()
    }

    private fun updatePermissionView() {
        val needPermission = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//Android10以上，需要行为识别动态权限
                PermissionChecker.hasPermission(this, Manifest.permission.ACTIVITY_RECOGNITION)
            } else {
                true
            }
        } catch (e: Exception) {//获取权限异常时按已授权处理
            true
        }
        // needPermission is true when the permission is held. In that case the guide is hidden, Go
        // shows the start text, and the warm-up toggle is restored from the saved setting.
        if (needPermission) {
            viewGuidePerBinding.root.visibility = View.GONE
            mViewBind.tvGo.text = getString(R.string.App_Fitness33)
            mViewBind.llWarmUp.visibility = View.VISIBLE
            mViewBind.llHealthPer.visibility = View.GONE
            mViewBind.ivWarmUp.isSelected = MotionSetActivity.isWarnUp
        } else {
            // The permission is missing and not skipped, so the guide and health-permission row
            // replace the warm-up row. Go then shows the permission label.
            if (!hasSkipPermissionPage) {
                EventReporter.logEvent("HealthPermission_Show", "From" to "Train")
                viewGuidePerBinding.root.visibility = View.VISIBLE
                mViewBind.tvGo.text = getString(R.string.step_count_HealthPermission)
                mViewBind.llWarmUp.visibility = View.GONE
                mViewBind.llHealthPer.visibility = View.VISIBLE
            } else {
                hasSkipPermissionPage = false
            }
        }
    }

    /**
     * Returns without touching the UI when the request yields null or a plan with an empty bar
     * list, so fitnessPlan stays null and the pager stays unbound.
     */
    private suspend fun fetchTrainPlanAndBind(it: TrainModel.PageDetailData) {
        viewModel.requestTrainPlanDetail(it.id)?.let {
            if (it.fitnessBarList.isEmpty()) {
                return
            }
            // The pager and fields are views and Main-thread state, so they are set on Main.
            withContext(Dispatchers.Main) {
                fitnessPlan = it

                mViewBind.vp2Action.adapter = TrainFitnessPageAdapter(this@TrainFitnessReadyActivity)
                // With a limit of 2, pages up to two positions away from the current one stay
                // created.
                mViewBind.vp2Action.offscreenPageLimit = 2
                mViewBind.vp2Action.registerOnPageChangeCallback(
                    TrainFitnessPageCallback(
                        this@TrainFitnessReadyActivity,
                        mViewBind
                    )
                )
                // Swipe gestures are disabled.
                mViewBind.vp2Action.isUserInputEnabled = false
                // tabList holds two titles from initView, so size 2 selects page 0, the outdoor
                // tab.
                if (tabList.size == 4) {
                    mViewBind.vp2Action.currentItem = 1
                } else {
                    mViewBind.vp2Action.currentItem = 0
                }
            }
        }
    }

    /** The pager of the plan's pages (the layout's `vp`). */
    private val ActivityTrainFitnessReadyBinding.vp2Action get() = vp

    /**
     * Builds the intent with the "key_id" extra that initView reads.
     */
    object Launcher {
        fun start(id: Long, context: Context) {
            val intent = Intent(context, TrainFitnessReadyActivity::class.java)
            val bundle = Bundle()
            bundle.putLong("key_id", id)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
