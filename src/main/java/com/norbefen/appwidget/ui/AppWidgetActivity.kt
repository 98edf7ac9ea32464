/*
 * Shows the widget introduction screen, with installed widgets in one list and not-installed ones
 * in a selector whose pick is kept in widgetInfo. The add button first checks the subscription for
 * featured widgets. It then either asks the launcher to pin the chosen widget, passing a
 * PendingIntent that opens AppWidgetSuccessActivity, or shows AppWidgetGuideDialog with manual
 * steps. System back and the back icon share one dispatcher callback that logs before finishing.
 * The title bar's selected state follows the scroll position.
 */
package com.norbefen.appwidget.ui

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import app.analytics.EventReporter
import app.ext.bind
import app.network.UserCenter
import app.util.date.DeviceUtils
import app.util.date.adjustTitleBar
import app.widget.WidgetUtils.WidgetType
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.StepApp
import com.norbefen.databinding.ActivityAppWidgetBinding
import com.norbefen.ui.base.BaseActivity

/**
 * 桌面小组件介绍页
 */
class AppWidgetActivity : BaseActivity<BaseViewModel>() {
    private lateinit var mViewBind: ActivityAppWidgetBinding
    override fun createContentView(): View {
        mViewBind = ActivityAppWidgetBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun finish() {
        super.finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Stays null until the selector callback reports a widget. While it is null, tapping add skips
     * the subscription check and requests no pin, but the fallback branch can still show the guide
     * dialog.
     */
    private var widgetInfo: WidgetType? = null

    override fun initView(savedInstanceState: Bundle?) {
        EventReporter.logSimpleEvent("Widget_Guide_Show")
        EventReporter.logCoreEvent("Sum_Widget_Use")
        applyStatusBarPadding(null, !isNightMode())
        mViewBind.llTitle.adjustTitleBar(0)

        mViewBind.widgetList.showInstalled {
        }
        val enableAdd = mViewBind.widgetSelector.showNotInstalled {
            widgetInfo = it
        }
        // The add button is enabled only when showNotInstalled returns true.
        mViewBind.tvAdd.isEnabled = enableAdd
        // Because the back icon calls this same callback, both back paths log
        // Widget_Guide_Back_Click before finishing.
        val callback =
            onBackPressedDispatcher.addCallback {
                EventReporter.logSimpleEvent("Widget_Guide_Back_Click")
                finish()
            }
        mViewBind.ivBack.bind {
            callback.handleOnBackPressed()
        }
        mViewBind.tvAdd.bind {
            EventReporter.logSimpleEvent("Widget_Guide_Add_Click")
            widgetInfo?.let {
                // Featured widgets are only available to subscribers
                if (it.featured && !UserCenter.isVipActive()) {
                    // For a featured widget and an inactive subscription, the service is stopped
                    // and the subscription page is opened. return@bind then prevents both the pin
                    // request and the guide dialog.
                    StepApp.service.onStop()
                    StepApp.service.openSubscribePage(this@AppWidgetActivity)
                    return@bind
                }
            }
            // Pinning is not used on vivo, xiaomi and redmi devices
            if (!DeviceUtils.brand.contains("vivo")
                && DeviceUtils.brand.let { brand -> !brand.contains("xiaomi") && !brand.contains("redmi") }
                && AppWidgetManager.getInstance(this).isRequestPinAppWidgetSupported
            ) {
                // 跳转小组件成功页面
                widgetInfo?.let {
                    // The success screen receives the chosen widget's id under WIDGET_POS and
                    // WIDGET_ADD set to true.
                    val intent = Intent(this, AppWidgetSuccessActivity::class.java).apply {
                        putExtra("WIDGET_POS", it.id)
                        putExtra("WIDGET_ADD", true)
                    }
                    // Request code 0 with FLAG_UPDATE_CURRENT means a later tap reuses the same
                    // pending intent and replaces its extras. FLAG_IMMUTABLE keeps the launcher
                    // from changing the wrapped intent.
                    val pendingIntent = PendingIntent.getActivity(
                        this@AppWidgetActivity,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    val mAppWidgetManager = AppWidgetManager.getInstance(this)
                    // The launcher shows its own confirmation, and the pending intent is sent only
                    // if the widget actually gets pinned.
                    mAppWidgetManager.requestPinAppWidget(
                        ComponentName(
                            this@AppWidgetActivity,
                            it.providerClass
                        ), null, pendingIntent
                    )
                }
            } else {
                AppWidgetGuideDialog().showDialog(supportFragmentManager)
            }
        }
        val scrollChangeListener = View.OnScrollChangeListener { _, _, _, _, _ ->
            // Check if the scroll position has reached the top
            val scrollPosition = mViewBind.scrollView.scrollY.toFloat()
            // The title is selected whenever the view has scrolled away from the top. For example,
            // scrollY 0 gives false and scrollY 120 gives true.
            mViewBind.llTitle.isSelected = scrollPosition != 0f
        }

        mViewBind.scrollView.setOnScrollChangeListener(scrollChangeListener)
        // Runs after layout, so the title state is set once before any scroll event arrives.
        mViewBind.root.post {
            val scrollPosition = mViewBind.scrollView.scrollY.toFloat()
            mViewBind.llTitle.isSelected = scrollPosition != 0f
        }
    }
}
