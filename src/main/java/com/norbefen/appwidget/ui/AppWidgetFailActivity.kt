/*
 * Shows the widget creation failure screen with an animation. Both the back icon and the confirm
 * button simply finish the activity.
 */
package com.norbefen.appwidget.ui

import android.os.Bundle
import android.view.View
import app.ext.bind
import app.util.date.adjustTitleBar
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.databinding.ActivityAppWidgetFailBinding
import com.norbefen.ui.base.BaseActivity

/**
 * 桌面小组件创建结果错误页
 *
 */
class AppWidgetFailActivity : BaseActivity<BaseViewModel>() {
    private lateinit var mViewBind: ActivityAppWidgetFailBinding
    override fun createContentView(): View {
        mViewBind = ActivityAppWidgetFailBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarPadding(null, !isNightMode())
        mViewBind.llTitle.adjustTitleBar(0)
        mViewBind.ivBack.bind {
            finish()
        }
        mViewBind.tvKnow.bind {
            finish()
        }
    }

    /**
     * The animation is cancelled before super.onDestroy, so it does not keep running after the
     * screen is gone.
     */
    override fun onDestroy() {
        mViewBind.animationView.cancelAnimation()
        super.onDestroy()
    }
}
