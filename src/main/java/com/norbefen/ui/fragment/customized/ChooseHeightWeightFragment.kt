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
 * Page that picks height and weight on two rulers and writes them to the shared view model, in
 * the user's unit system.
 */
class ChooseHeightWeightFragment : CustomizedChooseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_choose_height_weight, container, false)

    override fun onResume() {
        super.onResume()
        if (!shown) {
            shown = true
            EventReporter.logEvent("Customized_Show", Pair("Style", "HeightWeight"))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val root = view ?: return
        val tvHeight = root.findViewById<TextView>(R.id.tv_height)
        val tvWeight = root.findViewById<TextView>(R.id.tv_weight)
        val rulerHeight = root.findViewById<RulerView>(R.id.ruler_height)
        val rulerWeight = root.findViewById<RulerView>(R.id.ruler_weight)
        // 设置上次选项
        rulerHeight.centerValue = viewModel.height
        rulerWeight.centerValue = viewModel.weight
        tvHeight.text = viewModel.heightText()
        tvWeight.text = viewModel.weightText()
        rulerHeight.setOnScrollStopListener(object : RulerView.ScrollStopListener {
            override fun onScrollStopped(selectedValue: Int) {
                viewModel.height = selectedValue.toFloat()
                tvHeight.text = viewModel.heightText()
            }
        })
        rulerWeight.setOnScrollStopListener(object : RulerView.ScrollStopListener {
            override fun onScrollStopped(selectedValue: Int) {
                viewModel.weight = selectedValue.toFloat()
                tvWeight.text = viewModel.weightText()
            }
        })
    }
}
