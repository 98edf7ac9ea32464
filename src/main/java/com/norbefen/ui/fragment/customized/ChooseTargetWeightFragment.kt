/*
 * Shows the target weight as a number and on a ruler, and writes the value the ruler settles on
 * back to viewModel.targetWeight. initView seeds the unit label, ruler and text from the shared
 * viewModel. After that, each ruler stop updates the text and the model together. onResume logs a
 * show event only while the inherited shown flag is still false.
 */
package com.norbefen.ui.fragment.customized

import app.analytics.EventReporter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.view.RulerView

/**
 * Page that picks how much weight to lose, in the user's weight unit, and writes it to the shared
 * view model's targetWeight.
 */
class ChooseTargetWeightFragment : CustomizedChooseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_choose_target_weight, container, false)

    override fun onResume() {
        super.onResume()
        // The shown flag keeps the event from being logged again when the page resumes, for as
        // long as the flag keeps its value.
        if (!shown) {
            shown = true
            EventReporter.logEvent("Customized_Show", Pair("Style", "TargetWeight"))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val root = view ?: return
        val tvValue = root.findViewById<TextView>(R.id.v)
        val ruler = root.findViewById<RulerView>(R.id.u)
        root.findViewById<TextView>(R.id.tv_unit).text = viewModel.weightUnit
        ruler.centerValue = viewModel.targetWeight
        // The text shows the whole part, truncated, while the ruler keeps the fraction. A stored
        // 62.7 reads 62, but the ruler sits at 62.7 until the user moves it.
        tvValue.text = viewModel.targetWeight.toInt().toString()
        ruler.setOnScrollStopListener(object : RulerView.ScrollStopListener {
            override fun onScrollStopped(selectedValue: Int) {
                tvValue.text = selectedValue.toString()
                // Ruler stops report whole scales, so after any stop targetWeight holds a whole
                // number.
                viewModel.targetWeight = selectedValue.toFloat()
            }
        })
    }
}
