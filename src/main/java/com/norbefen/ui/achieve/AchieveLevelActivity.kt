/*
 * Lists every step level in a RecyclerView, marking each as reached when the total step count is
 * at least its threshold and coloring the connecting dashed lines to match. initView logs the show
 * event, routes back handling through an ad with a finish action, binds the header level view and
 * fills the lazily built adapter with AchieveData.stepLevels. The share button opens a dialog for
 * the current level only once the first level's threshold is met. StepCountControl.instance is
 * created on demand wherever totalStep is read, so nothing here needs it to exist beforehand.
 */
package com.norbefen.ui.achieve

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import ad.control.AdControl
import app.achieve.AchieveData
import app.achieve.AchieveRepository
import app.achieve.ui.AchieveItemClickListener
import app.analytics.EventReporter
import app.ext.ViewClickBinder
import app.step.StepCountControl
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityAchieveLevelBinding
import com.norbefen.ui.achieve.dialog.AchieveGetDialog
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.widget.line.DashedLine
import dimens.DensityUtils

class AchieveLevelActivity : BaseActivity<BaseViewModel>() {

    /**
     * Decodes the ordinal the same way as AchieveActivity, so a missing extra falls back to the
     * first Source.
     */
    private val source: AchieveActivity.Starter.Source by lazy {
        AchieveActivity.Starter.Source.values()[intent.getIntExtra(
            AchieveActivity.Starter.EXTRA_SOURCE,
            0)]
    }

    override fun createContentView(): View {
        binding = ActivityAchieveLevelBinding.inflate(layoutInflater)
        return binding.root
    }

    lateinit var binding: ActivityAchieveLevelBinding

    /**
     * First touched at setList in initView, which attaches it to the RecyclerView. It reads
     * binding, so createContentView must already have run.
     */
    private val adapter: RvAdapter by lazy {
        RvAdapter().apply {
            // empty 50dp spacer view added to the list
            val spacer = View(this@AchieveLevelActivity)
            spacer.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtils.dp2px(50, this@AchieveLevelActivity))
            // The footer counts in itemCount, and convert relies on that when it decides whether a
            // next level exists.
            addFooterView(spacer, -1, 1)
            binding.recyclerView.setAdapter(this)
            setOnItemClickListener(AchieveItemClickListener(this, this@AchieveLevelActivity))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReporter.logEvent("Achievement_Level_Show",
            "From" to source.name)

        applyStatusBarPadding(null, !isNightMode())
        val onBackPressed = onBackPressedDispatcher.addCallback {
            showAd("Achievements_Levels_Back", FinishAchieveLevelActivityAction(this@AchieveLevelActivity))
        }

        ViewClickBinder.onClick(binding.ivToolbarBack) {
            onBackPressed.handleOnBackPressed()
        }

        ViewClickBinder.onClick(binding.ivRightMenu) {
            EventReporter.logSimpleEvent("Achievement_Share_Click")

            if (StepCountControl.instance == null) {
                StepCountControl.instance = StepCountControl()
            }
            // Below the first threshold no level is reached yet, so a toast is shown in place of
            // the dialog.
            if (StepCountControl.instance!!.totalStep < AchieveData.stepLevels.first().steps) {
                ToastUtils.showShort(R.string.App_Achieve35)
            } else {
                val level = AchieveRepository.getCurrentLevel()
                AchieveGetDialog(AchieveData.LevelKind.Level, level, null).show(supportFragmentManager)
            }
        }

        binding.levelView.bind(AchieveData.LevelKind.Level, this@AchieveLevelActivity, source)

        adapter.setList(AchieveData.stepLevels)

        AdControl.showBanner(binding.viewBanner, "Achievements_Levels")
    }

    class RvAdapter : BaseQuickAdapter<AchieveData.ALevel, BaseViewHolder>(R.layout.item_achieve_level) {

        init {
            addChildClickViewIds(R.id.iv_icon)
        }

        override fun convert(holder: BaseViewHolder, item: AchieveData.ALevel) {

            if (StepCountControl.instance == null) {
                StepCountControl.instance = StepCountControl()
            }
            val step = StepCountControl.instance!!.totalStep
            // A level is reached when totalStep meets its threshold, e.g. 4,800 steps reaches a
            // 3,000 level but not a 5,000 one.
            val complete = step >= item.steps
            holder.setImageResource(R.id.iv_icon,
                if (complete) item.reachIcon else item.icon)

            if (item.steps == 0) {
                holder.setVisible(R.id.tv_step_name, false)
                holder.setText(R.id.tv_step, context.getString(R.string.step_count_start))
            } else {
                holder.setVisible(R.id.tv_step_name, true)
                // Integer division truncates, so 2,500 shows as 2K and 10,000 as 10K.
                holder.setText(R.id.tv_step, "${item.steps / 1000}K")
            }
            // The zero-step start level has no line above it.
            holder.setVisible(R.id.iv_top_line, item.steps > 0)

            holder.getView<View>(R.id.view_check).setSelected(complete)
            holder.getView<DashedLine>(R.id.iv_top_line).setDashColor(
                if (complete) context.getColor(R.color.c5) else context.getColor(R.color.c4))

            // the line below an item is highlighted when the next level is reached as well
            val position = getItemPosition(item)
            // itemCount includes the footer spacer. With three levels it is 4, so position + 1 < 3
            // holds only for positions 0 and 1, and each of those is compared with the following
            // level. The last level, at position 2, takes the first branch and is true only if it
            // is itself reached.
            val nextLevelComplete = if (data.size - 1 == position && complete) {
                true
            } else if (position + 1 < itemCount - 1) {
                if (StepCountControl.instance == null) {
                    StepCountControl.instance = StepCountControl()
                }
                StepCountControl.instance!!.totalStep >= (getItem(position + 1)).steps
            } else {
                false
            }
            holder.getView<DashedLine>(R.id.iv_bottom_line).setDashColor(
                if (nextLevelComplete) context.getColor(R.color.c5) else context.getColor(R.color.c4))
            // The last level has no line below it, so the color set above for its bottom line
            // never shows.
            holder.setVisible(R.id.iv_bottom_line, (data.size - 1) != position)
        }
    }

}
