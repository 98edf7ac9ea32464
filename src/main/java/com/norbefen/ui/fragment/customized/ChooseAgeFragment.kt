/*
 * Shows the view model's age in `u` and `v`, and updates both the text and `viewModel.age` when
 * `u` reports a stopped scroll. `initView` sets `u`'s `centerValue` from the stored age, and
 * `AgeScrollStopListener` writes the scale it receives back to that same field.
 */
package com.norbefen.ui.fragment.customized

import app.analytics.EventReporter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norbefen.databinding.FragmentChooseAgeBinding
import com.norbefen.ui.view.RulerView

/**
 * Page that picks a value on `u` and writes it back to the shared view model's age.
 */
class ChooseAgeFragment : CustomizedChooseFragment() {

    private var binding: FragmentChooseAgeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentChooseAgeBinding.inflate(inflater, container, false)
        return this.binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // `shown` is inherited, so `Customized_Show` with `Style` `Age` is logged only while that
        // flag is false, and later resumes skip it.
        if (!shown) {
            shown = true
            EventReporter.logEvent("Customized_Show", Pair("Style", "Age"))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Returns without setting up `u` or the listener when no view has been inflated.
        val binding = this.binding ?: return
        // 设置上次选项
        val age = viewModel.age.toFloat()
        binding.u.centerValue = age
        // 设置初始值
        binding.v.text = viewModel.age.toString()
        // 刻度变化监听
        val scrollChangeListener = AgeScrollStopListener(binding, this)
        binding.u.setOnScrollStopListener(scrollChangeListener)
    }

    private class AgeScrollStopListener(val binding: FragmentChooseAgeBinding,
                                        val fragment: ChooseAgeFragment) :
        RulerView.ScrollStopListener {
        override fun onScrollStopped(scale: Int) {
            val age = scale
            binding.v.text = age.toString()
            val model = fragment.viewModel
            // Assigns only on change. For example, stopping at 30 when age is already 30 rewrites
            // `v` but leaves the model untouched.
            if (model.age != age) {
                model.age = age
            }
        }
    }
}
