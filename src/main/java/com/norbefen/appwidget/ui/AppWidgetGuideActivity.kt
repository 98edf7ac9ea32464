/*
 * Shows the manual widget setup guide with an animation and logs its display, back and confirm
 * clicks. System back and the back icon run the same dispatcher callback, so both log
 * Widget_Guide2_Back_Click before finishing. The confirm button logs its own event and then
 * finishes.
 */
package com.norbefen.appwidget.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import app.analytics.EventReporter
import app.ext.bind
import app.util.date.adjustTitleBar
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.databinding.ActivityAppWidgetGuideBinding
import com.norbefen.ui.base.BaseActivity

/**
 * 设置桌面小组件引导页
 *
 */
class AppWidgetGuideActivity : BaseActivity<BaseViewModel>() {
    private lateinit var mViewBind: ActivityAppWidgetGuideBinding
    override fun createContentView(): View {
        mViewBind = ActivityAppWidgetGuideBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReporter.logSimpleEvent("Widget_Guide2_Show")
        applyStatusBarPadding(null, !isNightMode())
        mViewBind.llTitle.adjustTitleBar(0)

        val callback =
            onBackPressedDispatcher.addCallback {
                EventReporter.logSimpleEvent("Widget_Guide2_Back_Click")
                finish()
            }
        mViewBind.ivBack.bind {
            // Calling the callback directly reuses its logging instead of duplicating it here.
            callback.handleOnBackPressed()
        }
        mViewBind.tvKnow.bind {
            EventReporter.logSimpleEvent("Widget_Guide2_Iknow_Click")
            finish()
        }
    }

    /**
     * The animation is stopped before the activity is torn down.
     */
    override fun onDestroy() {
        mViewBind.animationView.cancelAnimation()
        super.onDestroy()
    }
}
