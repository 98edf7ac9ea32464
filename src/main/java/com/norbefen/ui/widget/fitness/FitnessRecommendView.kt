/*
 * Shows up to two recommended fitness plans in a card, with an optional more link. bindPlans
 * stores the host activity and styles the header by source. It fills each plan slot with its
 * duration, week and day labels and a cover image loaded through Glide, and sends slot clicks to
 * handlePlanClick. For type 1 or type 2 plans, handlePlanClick may show a FitnessOverDialog once
 * before running the show action. showHintOrRun runs a given action directly or, when the last
 * workout of the plan's kind is over 21 days old and a flag is set, behind a Fitness3WHintDialog.
 */
package com.norbefen.ui.widget.fitness

import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.databinding.LayoutFitnessRecentBinding
import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.db.entity.FitnessState
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.dialog.Fitness3WHintDialog
import com.norbefen.ui.dialog.FitnessOverDialog
import com.norbefen.ui.viewmodel.TrackViewModel
import app.analytics.EventReporter
import app.event.FinishEvent
import app.ext.bind
import app.prefs.AppPreferences
import app.repository.FitnessRepository
import app.fitness.view.ApplyPlanTypeAction
import app.fitness.view.CallbackDelegate
import app.fitness.view.CallbackForwarder
import app.fitness.view.CallbackInvoker
import app.fitness.view.CallbackRunner
import app.fitness.view.CallbackTrampoline
import app.fitness.view.CallbackWrapper
import app.fitness.view.ResetPlanLambda
import app.fitness.view.SetPlanTypeOneAction
import app.fitness.view.SetPlanTypeTwoAction
import clock.Clock2 as Clock
import imaging.GlideOptions
import kotlinx.coroutines.launch
import sg.bigo.ads.R

class FitnessRecommendView (
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {

    /**
     * HOME turns on click analytics and WEATHER makes the header white at 16sp; STEP_DETAILS uses
     * the default colours at 18sp.
     */
    enum class Source {
        HOME,
        STEP_DETAILS,
        WEATHER
    }

    companion object {
        /** Sets the built-in plans of this type back to not over, from a dialog's reset choice. */
        fun launchPlanAction(view: FitnessRecommendView, type: Int) = view.resetPlan(type)
    }

    /**
     * Inflated and attached to this FrameLayout at construction, so the child views exist before
     * bindPlans runs.
     */
    val mViewBind = LayoutFitnessRecentBinding.inflate(LayoutInflater.from(context),this,true)

    /**
     * Set on every bindPlans call and read by handlePlanClick, resetPlan and showHintOrRun, so
     * calling those before any bind throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: AppCompatActivity

    /**
     * Binds at most the first two entries of plans and ignores any others. A null or empty list
     * hides the whole card and leaves the slots as they were. When goMoreClick is given, it
     * replaces the default more action.
     */
    fun bindPlans(
        mActivity: AppCompatActivity,
        plans: ArrayList<FitnessPlanWithAll>?,
        source: Source,
        canGoMore: Boolean,
        goMoreClick: (() -> Unit)?
    ) {
        this.mActivity = mActivity

        if (plans.isNullOrEmpty()) {
            this.isVisible = false
        } else {
            this.isVisible = true
            if (source == Source.WEATHER) {
                mViewBind.tvTitle.setTextColor(context.getColor(R.color.white))
                mViewBind.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                val desColor = context.getColor(R.color.white)
                mViewBind.tvMore.setTextColor(desColor)
            } else {
                mViewBind.tvTitle.setTextColor(context.getColor(com.healthapplines.android.pedometer.R.color.t1))
                mViewBind.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                val desColor = context.getColor(com.healthapplines.android.pedometer.R.color.c5)
                mViewBind.tvMore.setTextColor(desColor)
            }

            // go_more
            if (canGoMore) {
                mViewBind.tvMore.isVisible = true
                // The click action is set again on each bind. With no goMoreClick it posts a
                // FinishEvent for the TRAIN tab on the application-scoped event bus, and it logs
                // an event only when the source is HOME.
                mViewBind.tvMore.bind {
                    if (goMoreClick == null) {
                        if (source == Source.HOME) {
                            EventReporter.logSimpleEvent("Home_Plan_More_Click")
                        }
                        val event = FinishEvent(
                            MainBaseActivity.Tab.TRAIN,
                            MainBaseActivity.DialogPriority.Fitness
                        )
                        val eventBus = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
                        eventBus.postEvent(event, FinishEvent::class.java.name)
                    } else {
                        goMoreClick()
                    }
                }
            } else {
                // Made invisible rather than gone, so the hidden link still takes up its space in
                // the header row.
                mViewBind.tvMore.isInvisible = true
            }
            // ui
            if (plans.isNotEmpty()) {
                // Slot one always shows the first plan, and ivSel marks it when the plan's state
                // is OVER.
                val plan = plans[0]
                mViewBind.viewPlan1.root.visibility = View.VISIBLE
                mViewBind.viewPlan1.ivSel.isVisible = plan.fitnessPlanEntity.fitnessState == FitnessState.OVER
                mViewBind.viewPlan1.tvTime.text =
                    context.getString(
                        com.healthapplines.android.pedometer.R.string.App_Sleep_Content58,
                        plan.fitnessPlanEntity.totalMinute.toString()
                    )
                // The week and day labels are joined with three spaces into one line of text.
                mViewBind.viewPlan1.tvDay.text = context.getString(
                    com.healthapplines.android.pedometer.R.string.App_Running88, FitnessRepository.getFitnessTitle(
                        plan.fitnessPlanEntity.week
                    )
                ) + "   " + context.getString(
                    com.healthapplines.android.pedometer.R.string.App_Running40, FitnessRepository.getFitnessTitle(
                        plan.fitnessPlanEntity.dayth
                    )
                )

                mViewBind.viewPlan1.ivLock.isVisible = false
                mViewBind.viewPlan1.tvType.text = FitnessRepository.getRunningHint(plan.fitnessPlanEntity.type)
                mViewBind.viewPlan1.tvType.isVisible = true

                val planIcon = mViewBind.viewPlan1.ivCover
                // The loading view starts before the request and stops when the image is ready or
                // the load fails; the target below handles both paths.
                mViewBind.viewPlan1.layoutLoading.loadingView.isVisible = true
                mViewBind.viewPlan1.layoutLoading.loadingView.startLoading()
                val imageBuilder = Glide.with(planIcon)
                    .load(plan.fitnessPlanEntity.iconUrl)
                    .apply(GlideOptions.defaultOptions())
                imageBuilder.into(
                    object : ImageViewTarget<Drawable>(planIcon) {

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            super.onResourceReady(resource, transition)
                            mViewBind.viewPlan1.layoutLoading.loadingView.stopLoading()
                            mViewBind.viewPlan1.layoutLoading.loadingView.isVisible = false
                        }

                        // Overridden so the loaded drawable goes straight onto the cover view.
                        override fun setResource(resource: Drawable?) {
                            planIcon.setImageDrawable(resource)
                        }

                        override fun onLoadCleared(drawable: Drawable?) {
                            super.onLoadCleared(drawable)
                        }

                        override fun onLoadFailed(drawable: Drawable?) {
                            super.onLoadFailed(drawable)
                            mViewBind.viewPlan1.layoutLoading.loadingView.stopLoading()
                            mViewBind.viewPlan1.layoutLoading.loadingView.isVisible = false
                        }
                    }
                )

                // A click logs an event only from HOME, then passes the plan to handlePlanClick
                // with NoOpCallback as the ignore action.
                mViewBind.viewPlan1.root.bind {
                    if (source == Source.HOME) {
                        EventReporter.logSimpleEvent("Home_Plan_List1_Click")
                    }

                    handlePlanClick(plan, NoOpCallback, ShowPlan1Action(mActivity, plan, this))
                }
            }

            // The second slot is filled only when a second plan exists. Otherwise it is set to
            // GONE, so the card shrinks to one slot.
            if (plans.size > 1) {
                val plan = plans[1]
                mViewBind.viewPlan2.root.visibility = View.VISIBLE
                mViewBind.viewPlan2.ivSel.isVisible = plan.fitnessPlanEntity.fitnessState == FitnessState.OVER
                mViewBind.viewPlan2.tvTime.text =
                    context.getString(
                        com.healthapplines.android.pedometer.R.string.App_Sleep_Content58,
                        plan.fitnessPlanEntity.totalMinute.toString()
                    )
                mViewBind.viewPlan2.tvDay.text = context.getString(
                    com.healthapplines.android.pedometer.R.string.App_Running88, FitnessRepository.getFitnessTitle(
                        plan.fitnessPlanEntity.week
                    )
                ) + "   " + context.getString(
                    com.healthapplines.android.pedometer.R.string.App_Running40, FitnessRepository.getFitnessTitle(
                        plan.fitnessPlanEntity.dayth
                    )
                )

                mViewBind.viewPlan2.ivLock.isVisible = false
                mViewBind.viewPlan2.tvType.text = FitnessRepository.getRunningHint(plan.fitnessPlanEntity.type)
                mViewBind.viewPlan2.tvType.isVisible = true

                val planIcon = mViewBind.viewPlan2.ivCover
                mViewBind.viewPlan2.layoutLoading.loadingView.isVisible = true
                mViewBind.viewPlan2.layoutLoading.loadingView.startLoading()
                val imageBuilder = Glide.with(planIcon)
                    .load(plan.fitnessPlanEntity.iconUrl)
                    .apply(GlideOptions.defaultOptions())
                imageBuilder.into(
                    object : ImageViewTarget<Drawable>(planIcon) {

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            super.onResourceReady(resource, transition)
                            mViewBind.viewPlan2.layoutLoading.loadingView.stopLoading()
                            mViewBind.viewPlan2.layoutLoading.loadingView.isVisible = false
                        }

                        override fun setResource(resource: Drawable?) {
                            planIcon.setImageDrawable(resource)
                        }

                        override fun onLoadCleared(drawable: Drawable?) {
                            super.onLoadCleared(drawable)
                        }

                        override fun onLoadFailed(drawable: Drawable?) {
                            super.onLoadFailed(drawable)
                            mViewBind.viewPlan2.layoutLoading.loadingView.stopLoading()
                            mViewBind.viewPlan2.layoutLoading.loadingView.isVisible = false
                        }
                    }
                )

                mViewBind.viewPlan2.root.bind {
                    if (source == Source.HOME) {
                        EventReporter.logSimpleEvent("Home_Plan_List2_Click")
                    }

                    // Follows the same flow as slot one, but passes NoOpAction as the ignore
                    // action.
                    handlePlanClick(plan, NoOpAction, ShowPlan2Action(mActivity, plan, this))

                }
            } else {
                mViewBind.viewPlan2.root.visibility = View.GONE
            }
        }
    }

    /**
     * Plans of type 1 and type 2 each check their own TrackViewModel flag and hint preference, and
     * any other type does nothing. When the flag is true and the hint has not been shown yet, the
     * preference is set to true before the dialog opens, so later clicks go straight to
     * showPlanPlan. ignoreClick is only passed into the dialog's first action.
     */
    fun handlePlanClick(plan: FitnessPlanWithAll, ignoreClick:Function0<Unit>, showPlanPlan:Function0<Unit>) {
        if (plan.fitnessPlanEntity.type == 1) {
            if (TrackViewModel.noNotOverHomePlan) {
                if (AppPreferences.walkPlanOverHint){
                    showPlanPlan()
                } else {
                    AppPreferences.walkPlanOverHint = true
                    FitnessOverDialog(
                        SetPlanTypeOneAction(this, ignoreClick),
                        CallbackForwarder(showPlanPlan),
                        CallbackDelegate(showPlanPlan)
                    )
                        .show(mActivity.supportFragmentManager)
                }
            } else {
                showPlanPlan()
            }
        } else if (plan.fitnessPlanEntity.type == 2) {
            // Type 2 reads noOverHomePlan, which is a different flag from the one type 1 reads.
            if (TrackViewModel.noOverHomePlan) {
                if (AppPreferences.runWalkPlanOverHint){
                    showPlanPlan()
                } else {
                    AppPreferences.runWalkPlanOverHint = true
                    FitnessOverDialog(
                        SetPlanTypeTwoAction(this, ignoreClick),
                        CallbackTrampoline(showPlanPlan),
                        CallbackWrapper(showPlanPlan)
                    )
                        .show(mActivity.supportFragmentManager)
                }
            } else {
                showPlanPlan()
            }
        }
    }

    /**
     * Runs ResetPlanLambda on the IO dispatcher inside the activity's lifecycleScope, so the work
     * is cancelled if that lifecycle is destroyed; the call itself returns at once.
     */
    fun resetPlan(type: Int) {
        mActivity.lifecycleScope.launch(Dispatchers.IO, block = ResetPlanLambda(type, null))
    }

    /**
     * Elapsed time is measured from the stored last walk time for type 1, and from the last run
     * time for every other type. For example, a last run 22 days ago gives 1,900,800,000 ms, which
     * is above the 1,814,400,000 ms limit, so with hasOverSecondPlan true the Fitness3WHintDialog
     * is shown instead of running showPlanPlan.
     */
    fun showHintOrRun(plan: FitnessPlanWithAll, showPlanPlan:Function0<Unit>) {
        val lastFitnessTime = if  (plan.fitnessPlanEntity.type == 1) {
            Clock.now() - AppPreferences.lastWalkFitnessTime
        } else {
            Clock.now() - AppPreferences.lastRunFitnessTime
        }

        val hasOver3Hint = if (plan.fitnessPlanEntity.type == 1) {
            TrackViewModel.hasOverHomePlan
        } else {
            TrackViewModel.hasOverSecondPlan
        }

        // 21 days in milliseconds
        if (lastFitnessTime > 21 * 24 * 3600 * 1000 && hasOver3Hint) {
            // The dialog gets the plan through ApplyPlanTypeAction and gets showPlanPlan for its
            // other two callbacks; on this path showPlanPlan is not run directly.
            Fitness3WHintDialog(ApplyPlanTypeAction(this, plan, null), CallbackInvoker(showPlanPlan), CallbackRunner(showPlanPlan))
                    .show(mActivity.supportFragmentManager)
        } else {
            showPlanPlan()
        }
    }
}
