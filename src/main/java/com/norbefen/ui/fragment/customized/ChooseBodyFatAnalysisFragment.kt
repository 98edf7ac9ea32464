/*
 * Shows a body-fat result computed from gender, height, weight and age, plus two hint texts.
 * `updateBodyFatView` converts the view model's height and weight through `UnitConverter`, builds
 * a `HealthyModel.CalculateBean` and binds it to `u` with `bindResult`. `updateHintText` then
 * reads `u`'s `bodyFatLevel` and `bodyFatValue`. `initView` and every `onResume` call the two in
 * that order, so the text is read after the current inputs are bound.
 */
package com.norbefen.ui.fragment.customized

import app.analytics.EventReporter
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
import com.norbefen.databinding.FragmentChooseBodyFatAnalysisBinding
import com.norbefen.ui.viewmodel.HealthyModel
import app.ui.bmi.TextValue
import app.prefs.AppPreferences
import activity.tracker.ActivityStack
import app.units.UnitConverter
import app.util.collection.CollectionsUtil

class ChooseBodyFatAnalysisFragment : CustomizedChooseFragment() {

    private var binding: FragmentChooseBodyFatAnalysisBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentChooseBodyFatAnalysisBinding.inflate(inflater, container, false)
        return this.binding!!.root
    }

    override fun onResume() {
        super.onResume()
        updateBodyFatView()
        updateHintText()
        if (!shown) {
            shown = true
            // Logged with `Style` `BodyFatRate` only while the inherited `shown` flag is false.
            EventReporter.logEvent("Customized_Show", Pair("Style", "BodyFatRate"))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        updateBodyFatView()
        updateHintText()
    }

    private fun updateHintText() {
        binding?.let {
            // Levels 0, 1 and 2 each have their own string. Every other value, including
            // negatives, uses `App_BodyFatRate13`. Each string receives `bodyFatValue` as text.
            val text = if (it.u.bodyFatLevel == 0) {
                getString(R.string.App_BodyFatRate10, it.u.bodyFatValue.toString())
            } else if (it.u.bodyFatLevel == 1) {
                getString(R.string.App_BodyFatRate11, it.u.bodyFatValue.toString())
            } else if (it.u.bodyFatLevel == 2) {
                getString(R.string.App_BodyFatRate12, it.u.bodyFatValue.toString())
            } else {
                getString(R.string.App_BodyFatRate13, it.u.bodyFatValue.toString())
            }
            it.w.text = text
        }
        // spannable text
        val headerHint = if (viewModel.gender == 0)
            Utils.getApp().getString(R.string.step_count_NewUserGuid_Male)
        else Utils.getApp().getString(R.string.step_count_NewUserGuid_Female)
        val subHintA = Ktx.appContext.getString(R.string.App_train_Hint14,
            viewModel.age.toString())
        val subHintB = viewModel.heightText()
        val subHintC = viewModel.weightText()
        val spannableText = getString(R.string.App_BodyFatRate09, headerHint, subHintA, subHintB, subHintC)
        // Each `indexOf` finds the first occurrence, so if two parts have the same text, their
        // spans overlap on that first match.
        val startA = spannableText.indexOf(headerHint, 0)
        val startB = spannableText.indexOf(subHintA, 0)
        val startC = spannableText.indexOf(subHintB, 0)
        val startD = spannableText.indexOf(subHintC, 0)
        // find sub span
        if (startC == -1 || startD == -1) {
            return
        }
        binding?.x?.let {
            val span = SpannableStringBuilder(spannableText)
            val spanA = ForegroundColorSpan(ContextCompat.getColor(ActivityStack.getTopActivity() ?: Ktx.appContext, R.color.c5))
            val spanB = ForegroundColorSpan(ContextCompat.getColor(ActivityStack.getTopActivity() ?: Ktx.appContext, R.color.c5))
            val spanC = ForegroundColorSpan(ContextCompat.getColor(ActivityStack.getTopActivity() ?: Ktx.appContext, R.color.c5))
            val spanD = ForegroundColorSpan(ContextCompat.getColor(ActivityStack.getTopActivity() ?: Ktx.appContext, R.color.c5))
            // `SPAN_INCLUSIVE_INCLUSIVE` lets text inserted at either edge of a part take its
            // colour; all four parts use colour `c5`.
            span.setSpan(spanA, startA, startA + headerHint.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            span.setSpan(spanB, startB, startB + subHintA.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            span.setSpan(spanC, startC, startC + subHintB.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            span.setSpan(spanD, startD, startD + subHintC.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            it.text = span
        }

        // more text
        val hintA = Utils.getApp().getString(R.string.App_BodyFatRate_Hint02)
        val hintB = Utils.getApp().getString(R.string.App_BMI_Hint02) + ">\n\n"
        binding?.v?.let {
            val hint = hintA + hintB
            // `hintB` is appended to the hint and is also passed on its own in the list given to
            // `TextValue`.
            it.bindValue(TextValue(3, hint, arrayListOf(hintB)))
        }
    }

    private fun updateBodyFatView() {
        val weight = viewModel.weight
        // The conversion runs even when `binding` is null; its result is used only inside the
        // `let` below.
        val weightValue = UnitConverter.convertWeight(viewModel.unitSystem, weight, 0, 1)
        binding?.let {
            val gender = AppPreferences.userGender
            val height = viewModel.height
            val heightValue = UnitConverter.convertLength(viewModel.unitSystem, height, 0, 1)
            val age = viewModel.age
            // Gender comes from AppPreferences, while height, weight and age come from the
            // view model.
            val bean = HealthyModel.CalculateBean(gender, 0L, heightValue, weightValue, age)
            // `bindResult` receives the converted weight directly as well as inside the bean.
            it.u.bindResult(weightValue, bean)
        }
    }
}
