/*
 * Shows a one-time machine guide screen and logs its show event in initView. Whenever it finishes,
 * it returns RESULT_OK with an extraBackFrom marker naming this screen. createContentView inflates
 * the binding before initView wires it. The close icon and the OK button both just call finish, so
 * both exits report the same result.
 */
package com.norbefen.ui.activity.fitness

import app.analytics.EventReporter
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norbefen.databinding.ActivityFitnessMachineGuideBinding
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.viewmodel.MotionGuideModel
import app.util.date.ViewUtils2

class FitnessMachineGuideActivity : BaseActivity<MotionGuideModel>() {

    lateinit var mViewBind: ActivityFitnessMachineGuideBinding

    override fun createContentView(): View {
        this.mViewBind = ActivityFitnessMachineGuideBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initData() {
    }

    override fun finish() {
        val intent = Intent()
        intent.putExtra("extraBackFrom", "backFromFitnessMachineGuideActivity")
        setResult(RESULT_OK, intent)
        super.finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarPadding(null, isNightMode().not())

        EventReporter.logSimpleEvent("Plan_FirstTimeMachineGuide_Show")
        ViewUtils2.fitStatusBar(mViewBind.ivClose, 0)
        mViewBind.ivClose.setOnClickListener { finish() }
        mViewBind.tvOk.setOnClickListener { finish() }
    }
}
