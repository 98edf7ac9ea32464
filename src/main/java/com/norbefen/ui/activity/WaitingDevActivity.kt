/*
 * Screen that inflates its view binding, applies the status-bar styling and top padding to the
 * back icon, and closes itself when that icon is tapped.
 */
package com.norbefen.ui.activity

import android.os.Bundle
import android.view.View
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.databinding.ActivityWaitingDevBinding
import com.norbefen.ui.base.BaseActivity
import app.util.date.ViewUtils2

class WaitingDevActivity : BaseActivity<BaseViewModel>() {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Assigned in createContentView, so initView depends on that method running first; otherwise
     * the lateinit access throws.
     */
    lateinit var mViewBind: ActivityWaitingDevBinding

    override fun createContentView(): View {
        mViewBind = ActivityWaitingDevBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        ViewUtils2.setStatusBar(this)
        ViewUtils2.setTopPadding(mViewBind.ivBack, DEFAULT_INT)
        mViewBind.ivBack.setOnClickListener { finish() }
    }

}
