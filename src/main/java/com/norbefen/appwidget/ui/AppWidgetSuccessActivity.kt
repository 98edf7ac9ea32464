/*
 * Shows the page reached after a widget is added. When opened with the WIDGET_ADD flag it logs
 * analytics, then lets the user pick a widget and asks the launcher to pin it, with a broadcast to
 * AppWidgetSuccessReceiver as the pin callback. Back navigation shows an ad before finishing. A
 * WidgetAddSuccessEvent on the app-scoped bus makes the page start a fresh copy of itself and
 * finish, so initView builds the selector again. Opening the page also closes any
 * AppWidgetActivity on the activity stack.
 */
package com.norbefen.appwidget.ui

import app.analytics.EventReporter
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.StepApp
import com.norbefen.appwidget.receiver.AppWidgetSuccessReceiver
import com.norbefen.databinding.ActivityAppWidgetSuccessBinding
import com.norbefen.ui.base.BaseActivity
import app.event.WidgetAddSuccessEvent
import app.ext.click
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import activity.tracker.ActivityStack
import app.network.UserCenter
import app.util.date.ViewUtils2
import app.widget.WidgetUtils

class AppWidgetSuccessActivity : BaseActivity<BaseViewModel>() {

    private lateinit var binding: ActivityAppWidgetSuccessBinding
    /**
     * Set by the selector callback; while it is still null, tapping add only logs the click.
     */
    private var selectedWidget: WidgetUtils.WidgetType? = null

    override fun createContentView(): View {

        binding = ActivityAppWidgetSuccessBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        applyStatusBarPadding(null, !isNightMode())

        if (intent.getBooleanExtra("WIDGET_ADD", false)) {
            // Falls back to 1 when the extra is absent; a position of 3 is logged as Style "3".
            val pos = intent.getIntExtra("WIDGET_POS", 1)
            EventReporter.logEvent("Widget_Guide_Add_Success", "Style" to "$pos")
            EventReporter.logSimpleEvent("Widget_AddSuccess_Show")
        }
        ViewUtils2.fitStatusBar(binding.llTitle, 0)

        binding.selector.showNotInstalled { selectedWidget = it }

        // System back is intercepted here, and finish runs only from showAd's completion lambda.
        val backCallback = onBackPressedDispatcher.addCallback {
            EventReporter.logSimpleEvent("Widget_AddSuccess_Back_Click")
            showAd("Widget_AddSuccess_Back") {
                finish()
            }
        }

        // The toolbar arrow goes through the same callback, so both back paths log and show the
        // ad.
        binding.ivBack.click {
            backCallback.handleOnBackPressed()
        }

        binding.tvAdd.click {
            EventReporter.logSimpleEvent("Widget_AddSuccess_Add_Click")

            val widget = selectedWidget
            if (widget == null) return@click
            // Featured widgets need an active subscription
            if (widget.featured && !UserCenter.isVipActive()) {
                StepApp.getInstance().openSubscribePage(this)
                return@click
            }

            val intent = Intent(this, AppWidgetSuccessReceiver::class.java)
            intent.action = "android.appwidget.action.ADD_SUCCESS"
            intent.putExtra("WIDGET_POS", widget.id)
            // Request code 0 with FLAG_UPDATE_CURRENT makes every tap reuse one PendingIntent,
            // replacing its WIDGET_POS extra with the latest widget id.
            val pendingIntent = PendingIntent.getBroadcast(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val component = ComponentName(this, widget.providerClass)
            val widgetManager = AppWidgetManager.getInstance(this)
            // The system sends pendingIntent only once the widget is actually pinned, not when the
            // request is made.
            widgetManager.requestPinAppWidget(component, null, pendingIntent)
        }

        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.llTitle.isSelected = scrollY > 0
        }
        // Sets the title state once after layout, because the scroll listener fires only on later
        // changes.
        binding.root.post {
            binding.llTitle.isSelected = binding.scrollView.scrollY > 0
        }

        // Half a second after opening, the add button pulses once: 250 ms up to 1.1x, then 250 ms
        // back.
        binding.root.postDelayed({
            binding.tvAdd.animate().scaleX(1.1f).scaleY(1.1f).setDuration(250L)
                .withEndAction { binding.tvAdd.animate().scaleX(1f).scaleY(1f).setDuration(250L).start() }
                .start()
        }, 500L)

        lifecycleScope.launch {
            //关闭界面
            ActivityStack.finishActivity(AppWidgetActivity::class.java)
        }
    }

    override fun initObservers() {

        val eventBusCore: EventBusCore = ApplicationScopeViewModelProvider.getViewModel()
        // With STARTED, events are handled only while the page is at least started.
        eventBusCore.observeEvent(
            this,
            WidgetAddSuccessEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: WidgetAddSuccessEvent ->
            // Reopen this page once a widget has been pinned
            lifecycleScope.launch {
                delay(300L)

                // The new instance is started before this one finishes.
                val intent = Intent(this@AppWidgetSuccessActivity, AppWidgetSuccessActivity::class.java)
                startActivity(intent)

                finish()
            }
        }
    }
}
