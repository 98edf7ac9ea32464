/*
 * Shows a first-time plan guide screen and logs a show event once its views are set up. Whenever
 * it finishes, it returns RESULT_OK to the caller with an extraBackFrom marker. createContentView
 * inflates the binding before initView reads it. The close icon just finishes the screen, while
 * the next button passes step 0, the activity and its binding to StepDialogClickListener.
 */
package com.norbefen.ui.activity.fitness

import app.analytics.EventReporter
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norbefen.databinding.ActivityFitnessGuideBinding
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.viewmodel.MotionGuideModel
import app.zalralix.StepDialogClickListener
import app.util.date.ViewUtils2

class FitnessGuideActivity : BaseActivity<MotionGuideModel>() {

    lateinit var mViewBind: ActivityFitnessGuideBinding

    var index = 0

    override fun createContentView(): View {
        mViewBind = ActivityFitnessGuideBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initData() {
    }

    /**
     * Every exit through finish carries this result, and setResult comes before super.finish so
     * the result is delivered with it.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("extraBackFrom", "backFromFitnessGuideActivity")
        setResult(RESULT_OK, intent)
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ViewUtils2.applyImmersiveWindow(this)
        applyStatusBarPadding(null, isNightMode().not())
        ViewUtils2.applySystemBarColors(this)

        EventReporter.logSimpleEvent("Plan_FirstTimeGuide_Show")
        ViewUtils2.fitStatusBar(mViewBind.ivClose, 0)
        mViewBind.ivClose.setOnClickListener {
            finish()
        }

        mViewBind.tvNext.setOnClickListener(
            StepDialogClickListener(0, this, mViewBind)
        )
    }
}
