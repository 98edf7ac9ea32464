/*
 * Builds a custom fitness plan from the page state's course and action bars and stores it on the
 * activity. It then fills the ready screen on the main thread. When a plan comes back, the tab
 * navigator, the view pager and the header views are set up in that order. The difficulty value is
 * set even when no plan is returned.
 */
package com.norbefen.ui.activity.fitness

import com.bumptech.glide.Glide
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityTrainFitnessReadyBinding
import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.ui.viewmodel.TrainModel
import app.zalralix.TrainPagerAdapter
import imaging.GlideOptions
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pager.PagerUtils
import app.repository.FitnessRepository

internal class FetchTrainPlanAndBind(
    private val activity: TrainFitnessReadyActivity,
    private val modelState: TrainModel.PageDetailData
) {
    /**
     * Must run inside a coroutine. Plan creation runs on the caller's dispatcher, and only the
     * view work moves to the main dispatcher.
     */
    suspend operator fun invoke() {
        activity.fitnessPlan = FitnessRepository.createCustomPlan(
            course = modelState.trainCourse,
            actions = modelState.pageBarData?.mapNotNull { it.fitnessBar }?.let {
                ArrayList(
                    it
                )
            }
        )
        withContext(Dispatchers.Main) {
            val plan = activity.fitnessPlan
            val viewBinding = activity.mViewBind
            viewBinding.trainDataBinding.tvExerciseValue.text =
                activity.getString(modelState.trainCourse.levelTextId)
            if (plan != null) {
                viewBinding.initView()
                viewBinding.initViewPage()
                showView(plan, viewBinding)
            }
        }
    }

    private fun ActivityTrainFitnessReadyBinding.initView() {
        CommonNavigator(activity).apply {
            isAdjustMode = true
            adapter = TrainPagerAdapter(activity, this@initView)
            topBar.navigator = this
        }
    }

    private fun ActivityTrainFitnessReadyBinding.initViewPage() {
        this.vp.run {
            PagerUtils.configure(this)
            // Keeps up to three pages on each side of the current page alive.
            offscreenPageLimit = 3
            adapter = TrainFitnessPageAdapter(activity)
            registerOnPageChangeCallback(TrainFitnessPageCallback(activity, this@initViewPage))
        }
        // Jumps to the second page without animation. The callback is registered before this jump.
        this.vp.setCurrentItem(1, false)
    }

    private fun showView(plan: FitnessPlanWithAll, viewBinding: ActivityTrainFitnessReadyBinding) {
        viewBinding.tvTitle.text = plan.fitnessPlanEntity.trainTitle
        viewBinding.tvSubTitle.text = plan.fitnessPlanEntity.trainContent
        Glide.with(activity).load(plan.fitnessPlanEntity.iconUrl).apply(GlideOptions.defaultOptions())
            .into(viewBinding.ivCover)
        viewBinding.trainDataBinding.run {
            // The total minutes are turned into a string and passed as the argument of the
            // App_Fitness_min format.
            tvTimeValue.text = activity.getString(
                R.string.App_Fitness_min,
                plan.fitnessPlanEntity.totalMinute.toString()
            )
            tvKcalValue.text = plan.fitnessPlanEntity.kcal.toString()
            tvExercise.text = activity.getString(R.string.App_train_difficulty)
        }
    }
}
