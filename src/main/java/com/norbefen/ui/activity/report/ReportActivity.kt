/*
 * Shows report details inside a toolbar activity. The body view comes from this class's binding,
 * the toolbar's shadow is removed, and a ReportFragment fills fl_container.
 */
package com.norbefen.ui.activity.report

import android.os.Bundle
import android.view.View
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityReportBinding
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.fragment.home.ReportFragment

/**
 * 报表详情页
 */
class ReportActivity : ToolbarActivity<BaseViewModel>() {

    private lateinit var binding: ActivityReportBinding

    override fun getToolbarColor(): Int {
        return R.color.c1_1_start
    }

    override fun createBodyView(): View {
        return binding.n
    }

    override fun createContentView(): View {
        // The binding is inflated before delegating to super, so it is ready whenever
        // createBodyView is called.
        binding = ActivityReportBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbarBinding.toolbar.elevation = 0f
        // replace is used, so after recreation a restored fragment is swapped for a fresh
        // ReportFragment rather than duplicated.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, ReportFragment()).commit()
    }
}
