/*
 * Hosts FitnessFragment in fl_content under a back button that finishes the screen. The fragment
 * is added only when savedInstanceState is null. After recreation the fragment manager restores
 * the existing fragment itself, and adding another here would put a second copy on top of it.
 */
package com.norbefen.ui.activity.fitness

import android.os.Bundle
import android.view.View
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityFitnessMoreBinding
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.fragment.fitness.FitnessFragment
import app.ext.click
import app.util.date.ViewUtils2

class FitnessMoreActivity : BaseActivity<BaseViewModel>() {

    lateinit var mViewBind: ActivityFitnessMoreBinding

    override fun createContentView(): View {
        mViewBind = ActivityFitnessMoreBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarPadding(null, isNightMode().not())
        ViewUtils2.fitStatusBar(mViewBind.ivBack, 0)
        mViewBind.ivBack.click {
            finish()
        }
        // FitnessFragment is added to fl_content with KEY_SOURCE = 1 as its argument, and the
        // transaction is committed at once when there is no saved state to restore.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fl_content, FitnessFragment().apply {
                    arguments = Bundle().apply {
                        putInt("KEY_SOURCE", 1)
                    }
                })
            }.commit()
        }
    }
}
