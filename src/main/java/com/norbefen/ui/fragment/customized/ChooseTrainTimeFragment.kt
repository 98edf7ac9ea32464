/*
 * Lets the user pick a weekly training intensity on a five-step seek bar, then shows what that
 * step means: icons, a weekly weight range, weekly calories and a week count. The binding is kept
 * from onCreateView. initView applies step 2 before it hooks up the seek bar listener. Every later
 * change goes through updateTrainTime, which writes baseCalories into the activity-shared view
 * model and rebuilds all texts. onResume reruns it with the bar's current step and reports the
 * show event once per instance.
 */
package com.norbefen.ui.fragment.customized

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.analytics.EventReporter
import app.ui.bmi.TextValue
import activity.tracker.ActivityStack
import app.units.convertWeight
import com.blankj.utilcode.util.Utils
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.FragmentChooseTrainTimeBinding
import com.norbefen.ui.viewmodel.CustomizedTrainingViewModel

class ChooseTrainTimeFragment : CustomizedChooseFragment() {
    companion object {
        // 各档位每周消耗的热量（kcal）
        // @formatter:off
        private val WEEK_CALORIES = intArrayOf(
            1925,
            3850,
            5775,
            7700,
            9625
        )
        // @formatter:on
        private const val DEFAULT_PROGRESS = 2
    }
    /**
     * Null until onCreateView runs; every method that touches views returns early while it is
     * null.
     */
    private var binding: FragmentChooseTrainTimeBinding? = null

    /**
     * Invoked when the coloured tail of tvDurationLong is tapped; while it is null, the tap does
     * nothing.
     */
    var onLinkClick: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentChooseTrainTimeBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onResume() {
        super.onResume()

        // Null means keep the bar's current step, so coming back to this screen redraws every text
        // from the view model's present values.
        updateTrainTime(null)

        // The flag lives on the fragment, so repeated resumes report the show event at most once
        // per instance.
        if (!shown) {
            shown = true

            // 训练时间选择界面展现事件
            EventReporter.logEvent("Customized_Show", "Style" to "ExercisePlan")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val b = binding ?: return
        // Runs before the listener below is set, so applying the default does not pass back
        // through onProgressChanged.
        updateTrainTime(DEFAULT_PROGRESS)

        b.clSeekbarTime.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // updateTrainTime writes this same value back to the bar, and a SeekBar does not
                // notify again for an unchanged progress, so this does not loop.
                updateTrainTime(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {  }
            override fun onStopTrackingTouch(seekBar: SeekBar) {   }
        })

        // 设置Hint文本
        val word1 = Utils.getApp().getString(R.string.App_train_Hint29)
        val word2 = Utils.getApp().getString(R.string.App_train_Hint30)
        val formatText = getString(R.string.App_train_Hint11, word1, word2)
        val arrayOfString = arrayListOf(word1, word2)
        val colorId = R.color.t3
        b.tvHint.bindValue(TextValue(4, formatText, arrayOfString, allTextColor = colorId))

        // 设置“Learn more”文本
        val hint10 = Utils.getApp().getString(R.string.App_train_Hint10)
        val hint09 = Utils.getApp().getString(R.string.App_train_Hint09)
        val fulText = "$hint09 $hint10"
        val learnText = SpannableStringBuilder(fulText)
        // 获取“Learn more”的索引值并设置颜色
        val startIndex = fulText.indexOf(hint10)
        // The colour is resolved against the top activity when there is one, otherwise against the
        // application context.
        val color = ContextCompat.getColor(ActivityStack.getTopActivity() ?: Ktx.appContext, R.color.c6)
        learnText.setSpan(ForegroundColorSpan(color), startIndex, startIndex + hint10.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // updateDrawState does not call super, so the paint keeps the c6 colour span instead of
        // the link colour, and only the underline is dropped.
        learnText.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                onLinkClick?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, startIndex, startIndex + hint10.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        b.tvDurationLong.text = learnText
        // Needed for the ClickableSpan to receive taps.
        b.tvDurationLong.movementMethod = LinkMovementMethod.getInstance()
        b.tvDurationLong.highlightColor = Color.TRANSPARENT //设置点击后的颜色为透明
    }

    fun updateTrainTime(progress_: Int?) {
        val b = binding ?: return
        // A passed step is written back to the bar, so callers that pass a step also move the
        // thumb.
        val progress = progress_ ?: b.clSeekbarTime.seekBar.progress
        b.clSeekbarTime.seekBar.progress = progress

        // 控制图标的显隐
        val flyTimePoint3 = b.clSeekbarTime.flyTimePoint3
        val flyTimePoint2 = b.clSeekbarTime.flyTimePoint2
        val flyTimePoint1 = b.clSeekbarTime.flyTimePoint1
        val flyTimePoint0 = b.clSeekbarTime.flyTimePoint0
        // Icons appear for the step and every point above it: step 3 shows only flyTimePoint3,
        // step 0 shows all four, and any other value hides them all.
        when (progress) {
            3 -> {
                flyTimePoint0.visibility = View.INVISIBLE
                flyTimePoint1.visibility = View.INVISIBLE
                flyTimePoint2.visibility = View.INVISIBLE
                flyTimePoint3.visibility = View.VISIBLE
            }
            2 -> {
                flyTimePoint0.visibility = View.INVISIBLE
                flyTimePoint1.visibility = View.INVISIBLE
                flyTimePoint2.visibility = View.VISIBLE
                flyTimePoint3.visibility = View.VISIBLE
            }
            1 -> {
                flyTimePoint0.visibility = View.INVISIBLE
                flyTimePoint1.visibility = View.VISIBLE
                flyTimePoint2.visibility = View.VISIBLE
                flyTimePoint3.visibility = View.VISIBLE
            }
            0 -> {
                flyTimePoint0.visibility = View.VISIBLE
                flyTimePoint1.visibility = View.VISIBLE
                flyTimePoint2.visibility = View.VISIBLE
                flyTimePoint3.visibility = View.VISIBLE
            }
            else -> {   // 隐藏所有图标
                flyTimePoint0.visibility = View.INVISIBLE
                flyTimePoint1.visibility = View.INVISIBLE
                flyTimePoint2.visibility = View.INVISIBLE
                flyTimePoint3.visibility = View.INVISIBLE
            }
        }

        val vm = viewModel as CustomizedTrainingViewModel
        val unit = vm.weightUnit
        val system = vm.unitSystem
        val weightValue: String
        // Steps 0..3 map to a range from 0.25*(p+1) to 0.25*(p+2) before conversion; for example,
        // step 1 gives 0.50 - 0.75 and 3850 kcal. Any other step uses 1.25 - 1.50 with
        // WEEK_CALORIES[4], and the view model's unit is appended after the range.
        when (progress) {
            3 -> {
                vm.baseCalories = WEEK_CALORIES[3]
                val value0 = convertWeight(0, 1.00f, system, 2)
                val value1 = convertWeight(0, 1.25f, system, 2)
                weightValue = "$value0 - $value1 $unit"
            }
            2 -> {
                vm.baseCalories = WEEK_CALORIES[2]
                val value0 = convertWeight(0, 0.75f, system, 2)
                val value1 = convertWeight(0, 1.00f, system, 2)
                weightValue = "$value0 - $value1 $unit"
            }
            1 -> {
                vm.baseCalories = WEEK_CALORIES[1]
                val value0 = convertWeight(0, 0.50f, system, 2)
                val value1 = convertWeight(0, 0.75f, system, 2)
                weightValue = "$value0 - $value1 $unit"
            }
            0 -> {
                vm.baseCalories = WEEK_CALORIES[0]
                val value0 = convertWeight(0, 0.25f, system, 2)
                val value1 = convertWeight(0, 0.50f, system, 2)
                weightValue = "$value0 - $value1 $unit"
            }
            else -> {
                vm.baseCalories = WEEK_CALORIES[4]
                val value0 = convertWeight(0, 1.25f, system, 2)
                val value1 = convertWeight(0, 1.50f, system, 2)
                weightValue = "$value0 - $value1 $unit"
            }
        }

        // 设置减重说明
        val weightValue2 = Utils.getApp().getString(R.string.App_train_Hint47)
        val fulHintText = "$weightValue2 $weightValue"
        val hintLearnText = SpannableStringBuilder(fulHintText)
        // Only the weight range is coloured c5; indexOf places the span on its first occurrence in
        // the joined string.
        val startIndex2 = fulHintText.indexOf(weightValue)
        val color2 = ContextCompat.getColor(ActivityStack.getTopActivity() ?: Ktx.appContext, R.color.c5)
        hintLearnText.setSpan(ForegroundColorSpan(color2), startIndex2, startIndex2 + weightValue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        b.tvTimeRange.text = hintLearnText

        // 设置热量数
        val baseCaloriesValue = vm.baseCalories.toString()          // 1925这样的数字
        val weightValue3 = Utils.getApp().getString(R.string.App_train_Hint46)
        val fulHintText3 = "$weightValue3 $baseCaloriesValue kcal"
        val hintLearnText3 = SpannableStringBuilder(fulHintText3)
        // Only the calorie number gets the c5 colour; the trailing kcal stays in the default text
        // colour.
        val startIndex3 = fulHintText3.indexOf(baseCaloriesValue)
        val color3 = ContextCompat.getColor(ActivityStack.getTopActivity() ?: Ktx.appContext, R.color.c5)
        hintLearnText3.setSpan(ForegroundColorSpan(color3), startIndex3, startIndex3 + baseCaloriesValue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        b.tvCalories.text = hintLearnText3

        // Called only after baseCalories has been written for the new step, so the view model
        // already holds the current choice when the count is computed.
        val durationWeeks = vm.daysToGoal(null)       // 间隔周数
        val weeksValue = getString(R.string.App_MakePlan20, durationWeeks.toString())
        val weeksLearnText = SpannableStringBuilder(weeksValue)
        val startIndex5 = weeksValue.indexOf(durationWeeks.toString())
        val color5 = ContextCompat.getColor(ActivityStack.getTopActivity() ?: Ktx.appContext, R.color.c5)
        weeksLearnText.setSpan(ForegroundColorSpan(color5), startIndex5, startIndex5 + durationWeeks.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        b.tvWeeks.text = weeksLearnText

        // Below 8 weeks the learn-more line is hidden but keeps its space, since INVISIBLE is used
        // rather than GONE; for example, 7 hides it and 8 shows it.
        b.tvDurationLong.visibility = if (durationWeeks < 8) View.INVISIBLE else View.VISIBLE
    }
}
