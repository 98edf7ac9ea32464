/*
 * A ConstraintLayout that presents one achievement kind as a title, a line with the amount left to
 * the next level, and a horizontal row of badges. bind() stores the kind and, for each kind, finds
 * the first level above the user's current value, then fills the description with the remaining
 * amount. It also builds one DataItem per level, choosing the icon by reached state and giving a
 * progress value only to the next level, and hands the list to RvAdapter. The adapter is created
 * lazily and wires in AchieveTypeItemClickListener, which reads achieveType back from this view.
 * Tapping the whole view logs an event and opens AchieveTypeActivity.
 */
package com.norbefen.ui.achieve.view

import app.achieve.AchieveData
import app.analytics.EventReporter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutAchieveTypeBinding
import com.norbefen.ui.achieve.AchieveActivity
import com.norbefen.ui.achieve.AchieveTypeActivity
import app.ext.click
import app.prefs.AppPreferences
import app.step.StepCountControl
import app.step.StepMetrics
import dimens.DensityUtils

class AchieveTypeView : ConstraintLayout {
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr)

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view.
     * Kotlin property initialisers run after the super constructor, so binding exists before
     * bind() is called.
     */
    val binding = LayoutAchieveTypeBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Kept as a Lazy so the adapter is built, attached to the recycler and given its click
     * listener only when bind() first calls setList.
     */
    private val rvAdapterLazy = lazy {
        RvAdapter().apply {
            binding.recycler.adapter = this
            setOnItemClickListener(AchieveTypeItemClickListener(
                this,
                this@AchieveTypeView,
                this@AchieveTypeView.context
            ))
        }
    }

    private val rvAdapter by rvAdapterLazy

    /**
     * Set by bind() and read by AchieveTypeItemClickListener. While it is null, badge taps open no
     * dialog.
     */
    var achieveType: AchieveData.LevelKind? = null

    /**
     * Analytics event name per kind. A kind without an entry falls back to the elvis default in
     * the click handler.
     */
    private val eventNames: Map<AchieveData.LevelKind, String> =
        mapOf(
            AchieveData.LevelKind.DailyStep to "Achievement_Home_DailySteps_More_Click",
            AchieveData.LevelKind.SignDays to "Achievement_Home_ContiDays_More_Click",
            AchieveData.LevelKind.TotalDays to "Achievement_Home_TotalDays_More_Click",
            AchieveData.LevelKind.TotalDistance to "Achievement_Home_TotalDis_More_Click"
        )

    /**
     * Calling this again replaces the badge list, the description and the click handler. A kind
     * outside the four branches leaves the list and description as they were, but still sets the
     * title, layout manager and click handler.
     */
    fun bind(achieveType: AchieveData.LevelKind, lifecycleOwner: LifecycleOwner, from: AchieveActivity.Starter.Source) {
        this.achieveType = achieveType
        when (achieveType) {
            AchieveData.LevelKind.DailyStep -> {
                // Reuses the shared StepCountControl, or creates one and stores it as the shared
                // instance.
                val stepCountControl = StepCountControl.instance ?: StepCountControl().apply { StepCountControl.instance = this }
                // The first levelMap value whose step threshold exceeds today's steps becomes the
                // next target. When none does, the description is hidden.
                val nextALevel = AchieveData.levelMap.values.find { it.steps > stepCountControl.getTodaySteps() }
                binding.desc.visibility = if (nextALevel != null) VISIBLE else GONE
                // Remaining steps, e.g. a 10000 threshold with 6500 steps today gives 3500.
                val lastStepCount = (nextALevel?.steps ?: 0) - stepCountControl.getTodaySteps()
                binding.desc.text = context.getString(
                    R.string.App_Distance_To_Next_Level,
                    StringBuilder().append(lastStepCount)
                        .append(context.getString(R.string.step_count_step))
                        .toString()
                )
                val items = mutableListOf<DataItem>()
                // One badge per dailyStepList entry. The level is raised to at least 1 before the
                // levelMap lookup, and the !! throws if that level has no entry.
                AchieveData.dailyStepList.forEach { achieveItem ->
                    val level = achieveItem.level.coerceAtLeast(1)
                    val achieveLevel = AchieveData.levelMap[level]!!
                    // A non-zero lastReachDate marks the entry as reached.
                    val reach = achieveItem.lastReachDate != 0L
                    items += DataItem(
                        icon = if (reach) {
                            achieveLevel.reachIcon
                        } else {
                            achieveLevel.icon
                        },
                        pro = (if (nextALevel?.level == achieveLevel.level) {
                            if (stepCountControl.getTodaySteps() < nextALevel.steps) {
                                stepCountControl.getTodaySteps().toFloat() / nextALevel.steps * 100
                            } else -1
                        } else -1).toInt(),
                        count = achieveItem.count,
                        isReach = reach,
                        aLevel = achieveLevel
                    )
                }
                rvAdapter.setList(items)
            }

            AchieveData.LevelKind.SignDays -> {
                // Same scheme for consecutive sign-in days: the next level is the first sign level
                // whose threshold is above currentSignDays.
                val nextALevel = AchieveData.signLevels.find { it.steps > AchieveData.LevelKind.currentSignDays }
                binding.desc.visibility = if (nextALevel != null) VISIBLE else GONE
                val lastStepCount = (nextALevel?.steps ?: 0) - AchieveData.LevelKind.currentSignDays
                binding.desc.text = context.getString(
                    R.string.App_Distance_To_Next_Level,
                    StringBuilder().append(lastStepCount)
                        .append(context.getString(R.string.step_count_sky))
                        .toString()
                )
                val items = mutableListOf<DataItem>()
                AchieveData.signLevels.forEach { achieveLevel ->
                    val reach = achieveLevel.steps <= AchieveData.LevelKind.currentSignDays
                    items += DataItem(
                        icon = if (reach) {
                            achieveLevel.reachIcon
                        } else {
                            achieveLevel.icon
                        },
                        pro = (if (nextALevel?.level == achieveLevel.level) {
                            // Example: 3 days toward a 7-day level is 42.86, and toInt truncates
                            // it to 42.
                            AchieveData.LevelKind.currentSignDays.toFloat() / (
                                nextALevel?.steps
                                    ?: 1
                                ) * 100
                        } else -1).toInt(),
                        count = 0,
                        isReach = reach,
                        aLevel = achieveLevel
                    )
                }
                rvAdapter.setList(items)
            }

            AchieveData.LevelKind.TotalDays -> {
                // Total days are treated as at least 1, so a user with no days is compared against
                // the thresholds as if they had one.
                val curr = AchieveData.LevelKind.currentTotalDays.coerceAtLeast(1)
                val nextALevel = AchieveData.totalDayLevels.find { it.steps > curr }
                binding.desc.visibility = if (nextALevel != null) VISIBLE else GONE
                val lastStepCount = (nextALevel?.steps ?: 0) - curr
                binding.desc.text = context.getString(
                    R.string.App_Distance_To_Next_Level,
                    StringBuilder().append(lastStepCount)
                        .append(context.getString(R.string.step_count_sky))
                        .toString()
                )
                val items = mutableListOf<DataItem>()
                AchieveData.totalDayLevels.forEach { achieveLevel ->
                    val reach = achieveLevel.steps <= curr
                    items += DataItem(
                        icon = if (reach) {
                            achieveLevel.reachIcon
                        } else {
                            achieveLevel.icon
                        },
                        pro = (if (nextALevel?.level == achieveLevel.level) {
                            curr.toFloat() / (
                                nextALevel?.steps
                                    ?: 1
                                ) * 100
                        } else -1).toInt(),
                        count = 0,
                        isReach = reach,
                        aLevel = achieveLevel
                    )
                }
                rvAdapter.setList(items)
            }

            AchieveData.LevelKind.TotalDistance -> {
                val stepCountControl = StepCountControl.instance ?: StepCountControl().apply { StepCountControl.instance = this }
                // The total step count is converted to both km and miles. A unitSystem of 0
                // selects the km fields and icons; any other value selects the british fields and
                // icons.
                val kmDistance = StepMetrics.getDistanceKm(stepCountControl.totalStep)
                val milesDistance = StepMetrics.getDistanceMiles(stepCountControl.totalStep)
                val nextADistance = AchieveData.distanceLevels.find {
                    if (AppPreferences.unitSystem == 0) {
                        it.distance > kmDistance
                    } else {
                        it.britishDistance > milesDistance
                    }
                }
                binding.desc.visibility = if (nextADistance != null) VISIBLE else GONE
                if (AppPreferences.unitSystem == 0) {
                    // The remaining distance goes through StepMetrics.formatNumber with a "km"
                    // suffix. The miles branch below uses the App_Miles string instead.
                    val lastDistance = (nextADistance?.distance ?: 0) - kmDistance
                    binding.desc.text = context.getString(
                        R.string.App_Distance_To_Next_Level,
                        StringBuilder().append(StepMetrics.formatNumber(lastDistance))
                            .append("km")
                            .toString()
                    )
                } else {
                    val lastDistance = (nextADistance?.britishDistance ?: 0) - milesDistance
                    binding.desc.text = context.getString(
                        R.string.App_Distance_To_Next_Level,
                        StringBuilder().append(StepMetrics.formatNumber(lastDistance))
                            .append(context.getString(R.string.App_Miles))
                            .toString()
                    )
                }
                val items = mutableListOf<DataItem>()
                AchieveData.distanceLevels.forEach { achieveDistance ->
                    val reach: Boolean
                    val icon: Int
                    // reach and icon are assigned once in whichever unit branch runs, so both
                    // branches must set both values.
                    if (AppPreferences.unitSystem == 0) {
                        reach = achieveDistance.distance <= kmDistance
                        icon = if (reach) achieveDistance.reachIcon else achieveDistance.icon
                    } else {
                        reach = achieveDistance.britishDistance <= milesDistance
                        icon = if (reach) achieveDistance.britishReachIcon else achieveDistance.britishIcon
                    }
                    // Typed as Number because the division gives a floating value while the
                    // fallback is the Int -1. For example, 3.2 km toward a 5 km level gives 64
                    // after toInt.
                    val pro: Number =
                        if (nextADistance?.level == achieveDistance.level) {
                            if (AppPreferences.unitSystem == 0) {
                                kmDistance / nextADistance.distance * 100
                            } else {
                                milesDistance / nextADistance.britishDistance * 100
                            }
                        } else -1
                    items += DataItem(
                        icon = icon,
                        pro = pro.toInt(),
                        count = 0,
                        isReach = reach,
                        aDistance = achieveDistance
                    )
                }
                rvAdapter.setList(items)
            }

            else -> {}
        }
        // The title, horizontal layout manager and click handler apply to every kind, including
        // kinds with no branch above.
        binding.title.setText(achieveType.textRes)

        binding.recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Each bind installs a new handler. It logs the kind's event with the source name under
        // "From", then opens AchieveTypeActivity with the same kind and source.
        binding.root.click {
            EventReporter.logEvent(
                eventNames[achieveType] ?: "",
                Pair("From", from.name)
            )
            AchieveTypeActivity.start(context, achieveType, from)
        }
    }

    /**
     * One badge: an icon resource, pro as a progress percentage or -1 for none, and count for the
     * xN label. It also holds the reached flag and either aLevel (step and day kinds) or aDistance
     * (distance kind), which the click listener passes on to the dialog.
     */
    data class DataItem(
        @DrawableRes val icon: Int,
        val pro: Int = -1,
        val count: Int,
        val isReach: Boolean,
        val aLevel: AchieveData.ALevel? = null,
        val aDistance: AchieveData.ADistance? = null
    )

    /**
     * Renders each DataItem with item_achieve_type. The item width and margin are recomputed on
     * every bind, because recycled views keep whatever values they had before.
     */
    class RvAdapter : BaseQuickAdapter<DataItem, BaseViewHolder>(R.layout.item_achieve_type) {
        init {
            // iv_icon is registered as a child-click view of each row.
            addChildClickViewIds(
                R.id.iv_icon
            )
        }

        override fun convert(holder: BaseViewHolder, item: DataItem) {
            val itemView = holder.itemView
            (itemView.layoutParams as ViewGroup.MarginLayoutParams).run {
                // Each item takes 22% of the screen width left after the side margins
                width = ((DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(
                    42,
                    context
                )) * 0.22).toInt()
                // Only the last badge gets a 9dp right margin. Every other badge is reset to 0, so
                // a recycled former last badge does not keep the margin.
                rightMargin = if (itemCount - 1 == getItemPosition(item)) {
                    DensityUtils.dp2px(9, context)
                } else 0
                // Reassigning layoutParams makes the view apply the changed width and margin.
                itemView.layoutParams = this
            }

            holder.setImageResource(R.id.iv_icon, item.icon)
            val pro = item.pro
            // The progress bar is hidden for -1, and its progress is set only when a real value
            // exists.
            holder.setVisible(R.id.view_pro, pro != -1)
            if (pro != -1) {
                holder.getView<ContentLoadingProgressBar>(R.id.view_pro)
                    .progress = pro
            }

            val count = item.count
            // The text is always set, but the label is visible only for counts above 1. For
            // example, 3 shows "x3", while 1 or 0 stays hidden.
            holder.setVisible(R.id.tv_count, count > 1)
            holder.setText(R.id.tv_count, "x$count")
        }
    }
}
