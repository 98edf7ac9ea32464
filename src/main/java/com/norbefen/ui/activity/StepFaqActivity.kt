/*
 * Shows the step-counting FAQ list and watches whether the app is exempt from battery
 * optimization. initView logs the screen, records the current exemption state, attaches the
 * adapter, builds the FAQ list on the IO dispatcher through StepFaqBuilder, and observes the view
 * model's faqList to fill the adapter. On each resume the exemption state is sampled again, and a
 * change from false to true is reported. createBodyView reads mViewBind, so it works only after
 * createContentView has inflated the binding.
 */
package com.norbefen.ui.activity

import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.analytics.EventReporter
import dimens.DensityUtils
import dimens.DensityUtils as DensityUtil
import app.prefs.PermissionReportHelper
import com.blankj.utilcode.util.Utils
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityStepFaqBinding
import com.norbefen.ui.adapter.StepFaqAdapter
import com.norbefen.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.viewmodel.StepFaqViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StepFaqActivity : ToolbarActivity<StepFaqViewModel>() {


    /**
     * The blank header and footer are 1 dp wide and 12 dp tall, adding spacing above the first
     * item and below the last.
     */
    private val adapter: StepFaqAdapter by lazy {
        StepFaqAdapter().apply {
            //手动添加头尾
            addHeaderView(View(this@StepFaqActivity).apply {
                layoutParams = ViewGroup.LayoutParams(DensityUtils.dpToPx(1, this@StepFaqActivity), // 宽
                    DensityUtils.dpToPx(12, this@StepFaqActivity) // 高
                )
            })
            addFooterView(View(this@StepFaqActivity).apply {
                layoutParams = ViewGroup.LayoutParams(DensityUtils.dpToPx(1, this@StepFaqActivity), // 宽
                    DensityUtils.dpToPx(12, this@StepFaqActivity) // 高
                )
            })
        }
    }
    /**
     * Null means the state has not been sampled yet; initView sets it to true or false.
     */
    private var ignoringBatteryOptimizations : Boolean? = null

    private lateinit var mViewBind: ActivityStepFaqBinding
    override fun createBodyView(): View {
        return mViewBind.root
    }

    override fun onResume() {
        super.onResume()
        val powerManager = ContextCompat.getSystemService(this, PowerManager::class.java)
        // When no PowerManager is available, the app is treated as not exempt.
        val newIgnoringBatteryOptimizations = powerManager?.isIgnoringBatteryOptimizations(packageName) ?: false
        // Only a change from false to true is reported, for example after returning from system
        // settings. A change from true to false is stored silently.
        if(ignoringBatteryOptimizations == false && newIgnoringBatteryOptimizations){
            //权限从false -> true 上报数据
            EventReporter.logEvent2("IgnoreBattery_Opened", "From" to "FAQ")
            PermissionReportHelper.reportPermissionChange("IgnoreBattery",true)
        }
        // While initView has not sampled the state, the field stays null, so a resume before that
        // point neither reports nor records anything.
        if (ignoringBatteryOptimizations != null) {
            ignoringBatteryOptimizations = newIgnoringBatteryOptimizations
        }
    }

    override fun createContentView(): View {
        mViewBind = ActivityStepFaqBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReporter.logSimpleEvent("FAQ_Show")
        val powerManager = ContextCompat.getSystemService(this, PowerManager::class.java)
        ignoringBatteryOptimizations = powerManager?.isIgnoringBatteryOptimizations(packageName) ?: false
        mViewBind.rvFaq.adapter = adapter
        mViewBind.rvFaq.addItemDecoration(
            VerticalDivideLineItemDecoration(
                this,
                DensityUtil.dp(2f),
                0,
                1
            )
        )
        val viewModel = viewModel
        // Building the list runs off the main thread and is cancelled with the activity. Results
        // arrive through faqList, and each emission replaces the adapter's whole list.
        lifecycleScope.launch(Dispatchers.IO) {
            app.coroutines.StepFaqBuilder(viewModel).run()
        }
        setToolbarTitle(Utils.getApp().getString(R.string.App_Widgets7))

        viewModel.faqList.observe(this) { list ->
            adapter.setList(list)
        }
    }


    companion object {
        const val DEFAULT_MODE = 0
    }
}
