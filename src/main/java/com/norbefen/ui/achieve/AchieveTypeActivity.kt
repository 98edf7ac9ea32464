/*
 * Shows one achievement category as a list, chosen by the enum ordinals that start() writes into
 * the Intent, and logs show, back and banner analytics for that category. initView sets the title
 * and share header, then fills one of two lazily built adapters. Building either adapter attaches
 * it to binding.rvList, so whichever one is used first becomes the list's adapter. Each row's
 * reached state is computed in convert for display and again in the click listener, which opens
 * AchieveGetDialog only for reached rows. Back presses, from the system or the toolbar arrow, go
 * through showAd before finish().
 */
package com.norbefen.ui.achieve

import app.achieve.AchieveData
import ad.control.AdControl
import app.analytics.logEventWithParams
import app.analytics.logSimpleEvent
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityAchieveDailyStepsBinding
import com.norbefen.ui.achieve.AchieveActivity.Starter.Source as AchieveSource
import com.norbefen.ui.achieve.dialog.AchieveGetDialog
import com.norbefen.ui.base.BaseActivity
import app.ext.click
import app.prefs.AppPreferences
import app.step.StepCountControl
import app.step.StepMetrics
import kotlin.math.max

class AchieveTypeActivity : BaseActivity<BaseViewModel>() {

    private lateinit var binding: ActivityAchieveDailyStepsBinding

    /**
     * Reads the ordinal written by start(). A missing extra defaults to index 1, and an ordinal
     * outside LevelKind's range throws on first access.
     */
    val type by lazy { AchieveData.LevelKind.values()[intent.getIntExtra("key_type",1)] }
    /**
     * Same ordinal lookup for the entry point, defaulting to index 0. It is logged as the From
     * parameter of the show event and passed to the share header.
     */
    private val source by lazy { AchieveSource.values()[intent.getIntExtra("from_source",0)] }

    /**
     * Used for every category except TotalDistance. The click listener decides reached per
     * category. A DailyStep row is reached when dailyStepList holds an entry of the same level
     * with count above 0. A SignDays row is reached when its steps are at most currentSignDays.
     * Other kinds compare with currentTotalDays.
     */
    private val rvAdapter by lazy {
        RvAdapter().also {
            binding.rvList.adapter = it
            it.setOnItemClickListener { adapter, view, position ->
                val item = it.getItem(position)
                var canGet = false
                if(type == AchieveData.LevelKind.DailyStep) {
                    if(AchieveData.dailyStepList.firstOrNull { dailyStep -> dailyStep.level == item.level && dailyStep.count > 0 } != null) {
                        canGet = true
                    }
                } else {

                    if(type== AchieveData.LevelKind.SignDays) {
                        if(item.steps<= AchieveData.LevelKind.currentSignDays) {
                            canGet = true
                        }
                    } else {
                        // max(..., 1) treats zero total days as 1, so a row with steps 1 already
                        // counts as reached on day zero.
                        if(item.steps<= max(AchieveData.LevelKind.currentTotalDays, 1)) {
                            canGet = true
                        }
                    }
                }
                // Clicks on unreached rows do nothing.
                if(canGet) {
                    AchieveGetDialog(type,item).show(supportFragmentManager)
                }
            }
        }
    }

    /**
     * Used only for TotalDistance. On each click it converts StepCountControl's totalStep into km
     * or miles, following unitSystem, and compares that with the row's threshold in the same unit.
     * The instance!! calls throw if StepCountControl has no instance.
     */
    private val distanceAdapter by lazy {
        RvDistanceAdapter().also {
            binding.rvList.adapter = it
            it.setOnItemClickListener { adapter, view, position ->
                val item = it.getItem(position)
                var canGet = false
                // 0: metric units (km), otherwise miles
                if(AppPreferences.unitSystem == 0) {
                    if(item.distance<=StepMetrics.getDistanceKm(StepCountControl.instance!!.totalStep)) {
                        canGet = true
                    }
                } else {
                    if(item.britishDistance<=StepMetrics.getDistanceMiles(StepCountControl.instance!!.totalStep)) {
                        canGet = true
                    }
                }
                if(canGet) {
                    // The distance row is passed by name as achieveItem, unlike the positional
                    // level item in rvAdapter.
                    AchieveGetDialog(type, achieveItem = item).show(supportFragmentManager)
                }
            }
        }
    }
    /**
     * Maps keyed by LevelKind. A kind missing from a map yields null, which callers turn into an
     * empty event name.
     */
    private val showEventNames = mapOf(
        AchieveData.LevelKind.DailyStep to "Achievement_DailySteps_Show",
        AchieveData.LevelKind.SignDays to "Achievement_ContiDays_Show",
        AchieveData.LevelKind.TotalDays to "Achievement_TotalDays_Show",
        AchieveData.LevelKind.TotalDistance to "Achievement_TotalDis_Show",
        AchieveData.LevelKind.Level to "Achievement_Level_Show"
    )

    /**
     * Back event names, passed to showAd when leaving the screen.
     */
    private val backEventNames = mapOf(
        AchieveData.LevelKind.DailyStep to "Achievements_Daily_steps_Back",
        AchieveData.LevelKind.SignDays to "Achievements_Continuous_days_Back",
        AchieveData.LevelKind.TotalDays to "Achievements_Total_days_Back",
        AchieveData.LevelKind.TotalDistance to "Achievements_Total_distance_Back",
        AchieveData.LevelKind.Level to "Achievements_Levels_Back"
    )

    /**
     * Banner event names passed to AdControl.showBanner.
     */
    private val eventNames = mapOf(
        AchieveData.LevelKind.DailyStep to "Achievements_Daily_steps",
        AchieveData.LevelKind.SignDays to "Achievements_Continuous_days",
        AchieveData.LevelKind.TotalDays to "Achievements_Total_days",
        AchieveData.LevelKind.TotalDistance to "Achievements_Total_distance",
        AchieveData.LevelKind.Level to "Achievements_Levels"
    )

    override fun createContentView(): View {
        binding = ActivityAchieveDailyStepsBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {

        val showEventName = showEventNames[type]
        logEventWithParams(showEventName ?: "",
            "From" to source.name)
        applyStatusBarPadding(null,!isNightMode())
        binding.tvTitle.setText(type.textRes)
        // The callback is always enabled, so system back does not finish the activity directly.
        // finish() runs only from showAd's completion lambda.
        val onBackPressedCallback = onBackPressedDispatcher.addCallback {
            val eventName = backEventNames[type]
            showAd(eventName ?: "") {
                finish()
            }
        }
        binding.ivToolbarBack.click {
            // Sends the toolbar arrow through the same callback, so both back paths log and show
            // the ad in the same way.
            onBackPressedCallback.handleOnBackPressed()
        }

        binding.ivRightMenu.click {
            logSimpleEvent("Achievement_Share_Click")
            // Sharing reuses whatever click handler the share header's level image has.
            binding.includeShare.binding.levelImage.performClick()
        }

        binding.includeShare.bindAchieveType(type,this,source)
        // Calling setList forces the lazy adapter to be built, and building it attaches the
        // adapter to rvList. DailyStep lists levelMap's values in the map's iteration order.
        when {
            type == AchieveData.LevelKind.DailyStep -> {
                rvAdapter.setList(AchieveData.levelMap.values)
            }
            type == AchieveData.LevelKind.SignDays -> {
                rvAdapter.setList(AchieveData.signLevels)
            }
            type == AchieveData.LevelKind.TotalDays -> {
                rvAdapter.setList(AchieveData.totalDayLevels)
            }
            type == AchieveData.LevelKind.Level -> {
                rvAdapter.setList(AchieveData.stepLevels)
            }
            else -> {
                distanceAdapter.setList(AchieveData.distanceLevels)
            }
        }

        AdControl.showBanner(binding.viewBanner, eventNames[type]?:"")
    }

    /**
     * Inner class so that convert can read the activity's type. It fills the rows for every
     * category except TotalDistance, branching on type to set the name, the remaining-amount text
     * and the icon.
     */
    inner class RvAdapter : BaseQuickAdapter<AchieveData.ALevel,BaseViewHolder>(R.layout.item_achieve_view) {

        init {
            addChildClickViewIds(R.id.view_root)
        }

        override fun convert(holder: BaseViewHolder, item: AchieveData.ALevel) {
            val icon: Int
            var canGet = false
            if(type==AchieveData.LevelKind.DailyStep) {
                holder.setText(R.id.tv_name, context.getString(item.desc))
                if(AchieveData.dailyStepList.firstOrNull { dailyStep -> dailyStep.level == item.level && dailyStep.count > 0 } != null) {
                    canGet = true
                }
                val currentSteps = StepCountControl.instance!!.todaySteps
                // Remaining is the level's steps minus todaySteps. For example, a 5000-step level
                // with 3200 steps today shows 1800. Reached rows replace this text at the end of
                // convert.
                holder.setText(R.id.tv_desc, context.getString(R.string.App_Achieve30,(item.steps-currentSteps).toString(), context.getString(item.desc)))
                icon = if(canGet)item.reachIcon else item.icon
            } else if(type==AchieveData.LevelKind.SignDays) {
                holder.setText(R.id.tv_name, "${item.steps}${context.getString(R.string.step_count_sky)}")
                val currentDays = AchieveData.LevelKind.currentSignDays
                if(item.steps<=currentDays) {
                    canGet = true
                }
                holder.setText(R.id.tv_desc, context.getString(R.string.App_Achieve31,(item.steps- AchieveData.LevelKind.currentSignDays).toString(),item.steps.toString()))
                icon = if(canGet)item.reachIcon else item.icon

            } else if(type==AchieveData.LevelKind.Level) {
                // Integer division gives the name in thousands. For example, 15000 shows 15K and
                // 2500 shows 2K.
                holder.setText(R.id.tv_name, "${item.steps/1000}K")
                if(StepCountControl.instance!!.totalStep>=item.steps) {
                    canGet = true
                }
                // Hides the name once lifetime totalStep reaches the level.
                holder.setGone(R.id.tv_name,canGet)
                holder.setText(R.id.tv_desc, context.getString(R.string.step_count_reaching_level,(item.steps- StepCountControl.instance!!.totalStep).toString(), "L${item.level}"))
                icon = if(canGet)item.reachIcon else item.icon
            } else {
                holder.setText(R.id.tv_name, "${item.steps}${context.getString(R.string.step_count_sky)}")
                // Applies the same floor of 1 on total days as the click listener, and the
                // remaining-days text below uses that floor too.
                if(item.steps<=max(AchieveData.LevelKind.currentTotalDays,1)) {
                    canGet = true
                }
                holder.setText(R.id.tv_desc, context.getString(R.string.App_Achieve32,(item.steps- max(AchieveData.LevelKind.currentTotalDays, 1)).toString(),item.steps.toString()))
                icon = if(canGet)item.reachIcon else item.icon
            }

            holder.setImageResource(R.id.iv_icon,icon)

            // The count badge starts hidden and is shown only for DailyStep entries with count
            // above 1. Count 3 shows X3, while count 1 keeps it hidden even though its text is
            // set.
            if(type==AchieveData.LevelKind.DailyStep) {
                holder.setVisible(R.id.tv_count,false )
                AchieveData.dailyStepList.firstOrNull { find -> find.level == item.level }?.let {
                    holder.setVisible(R.id.tv_count,it.count>1)
                    holder.setText(R.id.tv_count,"X${it.count}")
                }
            } else {
                holder.setVisible(R.id.tv_count,false )
            }

            // Runs last, so reached rows replace any remaining-amount text with the obtained
            // string.
            if(canGet) {
                holder.setText(R.id.tv_desc,R.string.App_Achieve_Geted)
            }
        }
    }

    /**
     * Thresholds are the user's distance from totalStep, read once when the adapter is
     * constructed. Rows bound later compare against that snapshot, not against steps counted
     * afterwards.
     */
    inner class RvDistanceAdapter : BaseQuickAdapter<AchieveData.ADistance,BaseViewHolder>(R.layout.item_achieve_view) {
        val kmThreshold = StepMetrics.getDistanceKm(StepCountControl.instance!!.totalStep)
        val milesThreshold = StepMetrics.getDistanceMiles(StepCountControl.instance!!.totalStep)

        init {
            addChildClickViewIds(R.id.iv_icon)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: AchieveData.ADistance) {
            var canGet = false
            val unitSystem = AppPreferences.unitSystem
            // 0: metric units (km), otherwise miles
            val icon = if(unitSystem== 0) {
                    if(item.distance<=kmThreshold) {
                        canGet = true
                        item.reachIcon
                    } else {
                        item.icon
                    }
                } else {
                    if(item.britishDistance<=milesThreshold) {
                        canGet = true
                        item.britishReachIcon
                    } else {
                        item.britishIcon
                    }
                }

            if(!canGet) {
                if(unitSystem==0) {
                    // The text shows the remaining distance, the row's threshold minus the
                    // snapshot, formatted by StepMetrics.formatNumber with a km suffix.
                    val value = StepMetrics.formatNumber(item.distance-kmThreshold) + "km"
                    holder.setText(R.id.tv_desc, context.getString(R.string.App_Achieve33,value, context.getString(item.desc)))
                } else {
                    val value = StepMetrics.formatNumber(item.britishDistance-milesThreshold) + context.getString(R.string.App_Miles)
                    holder.setText(R.id.tv_desc, context.getString(R.string.App_Achieve33,value, context.getString(item.desc)))
                }

            } else {
                holder.setText(R.id.tv_desc,R.string.App_Achieve_Geted)
            }
            holder.setImageResource(R.id.iv_icon,icon)
            holder.setText(R.id.tv_name, context.getString(item.desc))
            holder.setVisible(R.id.tv_count,false )
        }
    }

    companion object {
        /**
         * The extra keys and ordinals written here must match the lazy type and source readers.
         * Reordering either enum changes which value an ordinal maps to.
         */
        fun start(context: Context, type: AchieveData.LevelKind, source: AchieveSource) {
            val intent = Intent(context, AchieveTypeActivity::class.java)
            intent.putExtra("key_type", type.ordinal)
            intent.putExtra("from_source", source.ordinal)
            context.startActivity(intent)
        }
    }
}
