/*
 * Shows the user's BMI level and a hint built from the shared view model's height, weight and unit
 * system. `updateBmiLevel` and `updateHintText` run from `initView` and again on every `onResume`,
 * so values changed elsewhere appear when the page comes back. `updateBmiLevel` passes the stored
 * height and weight through `UnitConverter` and `StepMetrics.calcBmi` and asks `HealthyModel` for
 * the level. It then leaves one marker in `x` visible. `updateHintText` colours the height and
 * weight inside a formatted string and binds a second hint to `u`.
 */
package com.norbefen.ui.fragment.customized

import app.analytics.EventReporter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.FragmentChooseBmiAnalysisBinding
import com.norbefen.db.entity.WeightEntity
import com.norbefen.ui.viewmodel.HealthyModel
import app.ui.bmi.TextValue
import app.step.StepMetrics
import activity.tracker.ActivityStack
import app.units.UnitConverter

class ChooseBmiAnalysisFragment : CustomizedChooseFragment() {

    private var binding: FragmentChooseBmiAnalysisBinding? = null

    /**
     * Each fragment has its own `HealthyModel`, used here only to map a BMI number to a level.
     */
    private val healthyModel = HealthyModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentChooseBmiAnalysisBinding.inflate(inflater, container, false)
        return this.binding!!.root
    }

    override fun onResume() {
        super.onResume()
        updateBmiLevel()
        updateHintText()
        // Logs `Customized_Show` with `Style` `BMI` only while the inherited `shown` flag is
        // false; later resumes do not log it again.
        if (!shown) {
            shown = true
            EventReporter.logEvent("Customized_Show", Pair("Style", "BMI"))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 显示 BMI 水平
        updateBmiLevel()
        // 更新下方的提醒文字
        updateHintText()
    }

    private fun updateHintText() {
        // spannable text
        val template = getString(
            R.string.App_MakePlan14,
            viewModel.heightText(),
            viewModel.weightText()
        )
        val height = viewModel.heightText()
        val weight = viewModel.weightText()
        // `indexOf` returns the first match, so if the height and weight texts are identical, both
        // spans cover the same range.
        val startHeight = template.indexOf(height, 0)
        val startWeight = template.indexOf(weight, 0)
        // find sub span
        if (startHeight == -1 || startWeight == -1) {
            return
        }
        binding?.w?.let {
            val span = SpannableStringBuilder(template)
            // The colour is resolved against the top activity when there is one, otherwise against
            // the application context.
            val spanHeight = ForegroundColorSpan(ContextCompat.getColor(ActivityStack.getTopActivity() ?: Ktx.appContext, R.color.c5))
            val spanWeight = ForegroundColorSpan(ContextCompat.getColor(ActivityStack.getTopActivity() ?: Ktx.appContext, R.color.c5))
            span.setSpan(spanHeight, startHeight, startHeight + height.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            span.setSpan(spanWeight, startWeight, startWeight + weight.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            it.text = span
        }

        // more text
        val hintA = Utils.getApp().getString(R.string.App_BMI_Hint01)
        val hintB = Utils.getApp().getString(R.string.App_BMI_Hint02) + ">"
        binding?.u?.let {
            val hint = hintA + hintB + "\n\n"
            it.bindValue(TextValue(2, hint))
        }
    }

    private fun updateBmiLevel() {
        val binding = this.binding ?: return
        val bmiView = binding.x ?: return
        val weight = viewModel.weight
        val weightValue = UnitConverter.convertWeight(viewModel.unitSystem, weight, 0, 1)
        // Only this entity's weight field is read afterwards, as input to the BMI passed to
        // `findBmiLevel`.
        val weightEntity = WeightEntity(0, "2022-01-01", "2022-01", weightValue, System.currentTimeMillis())
        val height = viewModel.height
        val heightValue = UnitConverter.convertLength(viewModel.unitSystem, height, 0, 1)
        val level = healthyModel.findBmiLevel(StepMetrics.calcBmi(weightEntity.weight, heightValue))
        val weightNew = viewModel.weight
        val weightValueNew = UnitConverter.convertWeight(viewModel.unitSystem, weightNew, 0, 1)
        val heightNew = viewModel.height
        val heightValueNew = UnitConverter.convertLength(viewModel.unitSystem, heightNew, 0, 1)
        // Recomputed from the same view model fields as above, so the number shown matches the one
        // the level was found from.
        val bmi = StepMetrics.calcBmi(weightValueNew, heightValueNew).toString()
        // Branches on the enum's ordinal, so reordering the level constants changes which string
        // and marker appear. Ordinal 0 maps to `viewBmiOverweightPre` and 2 to `viewUnderWeight`.
        // Any ordinal above 6 falls to the `else` branch and `viewBmiOverweight5`.
        val content = when (level.ordinal) {
            0 -> {
                binding.v.text = getString(R.string.App_MakePlan6, bmi)
                bmiView.viewBmiOverweightPre
            }
            1 -> {
                binding.v.text = getString(R.string.App_MakePlan7, bmi)
                bmiView.viewBmiNormal
            }
            2 -> {
                binding.v.text = getString(R.string.App_MakePlan8, bmi)
                bmiView.viewUnderWeight
            }
            3 -> {
                binding.v.text = getString(R.string.App_MakePlan9, bmi)
                bmiView.viewBmiOverweight1
            }
            4 -> {
                binding.v.text = getString(R.string.App_MakePlan10, bmi)
                bmiView.viewBmiOverweight2
            }
            5 -> {
                binding.v.text = getString(R.string.App_MakePlan11, bmi)
                bmiView.viewBmiOverweight3
            }
            6 -> {
                binding.v.text = getString(R.string.App_MakePlan12, bmi)
                bmiView.viewBmiOverweight4
            }
            else -> {
                binding.v.text = getString(R.string.App_MakePlan13, bmi)
                bmiView.viewBmiOverweight5
            }
        }
        // hide every level marker, then show only the current one
        bmiView.run {
            arrayOf(
                viewUnderWeight,
                viewBmiNormal,
                viewBmiOverweightPre,
                viewBmiOverweight1,
                viewBmiOverweight2,
                viewBmiOverweight3,
                viewBmiOverweight4,
                viewBmiOverweight5).forEach { it.visibility = View.GONE }
        }
        content.visibility = View.VISIBLE
        bmiView.tvCurrentBmi.text = bmi
        // The number and the level tag share `level.colorHex`; `Color.parseColor` throws if that
        // string is not a valid colour.
        bmiView.tvCurrentBmi.setTextColor(Color.parseColor(level.colorHex))
        // The next line casts the tag's background to `GradientDrawable`; any other drawable type
        // throws `ClassCastException` there.
        bmiView.tvCurrentLevel.text = getString(level.levelNameResId)
        (bmiView.tvCurrentLevel.background as GradientDrawable).setColor(Color.parseColor(level.colorHex))
    }
}
