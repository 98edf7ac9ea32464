/*
 * Shows the step report screen under a toolbar. Each time the screen starts, it announces the
 * requested ReportType on the application-wide event bus as a ReportScrollEvent with the HOME
 * source. The body view is the inflated ActivityReportStepBinding, and initView sets the status
 * bar colour, the toolbar background and the title.
 */
package com.norbefen.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityReportStepBinding
import com.norbefen.model.ReportType
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.fragment.report.ReportItemFragment
import app.event.ReportScrollEvent
import dimens.DensityUtils as DensityUtil

class ReportStepActivity : ToolbarActivity<BaseViewModel>() {

    private lateinit var mViewBind: ActivityReportStepBinding

    override fun createBodyView(): View {
        return mViewBind.root
    }

    override fun onStart() {
        super.onStart()
        // The launching intent must carry a ReportType under this key, because a missing or
        // differently typed extra makes the cast throw. Posting happens in onStart, so the event
        // is sent again whenever the activity returns to the foreground.
        val reportType = intent.getSerializableExtra("key_report_step_type") as ReportType
        val event = ReportScrollEvent(
            reportType,
            ReportItemFragment.Source.HOME
        )
        // post the event on the application-wide event bus, keyed by the event class name
        val eventBusCore = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        eventBusCore.postEvent(event, ReportScrollEvent::class.java.name)
    }

    override fun createContentView(): View {
        // createBodyView reads mViewBind, so the binding is inflated before handing off to the
        // base class.
        mViewBind = ActivityReportStepBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        DensityUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.c1_1_end))
        mToolbarBinding.root.background = (ContextCompat.getDrawable(this, R.drawable.step_count_img_74))

        setToolbarTitle(getString(R.string.step_count_Step_Record))
    }


}
