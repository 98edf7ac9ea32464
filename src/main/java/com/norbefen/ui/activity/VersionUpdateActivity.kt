/*
 * Shows the app-update prompt full screen, filled from the cached version-check response. When
 * cached info exists, it shows the version, the scrollable release notes and the two buttons, then
 * logs the show event. Cancel closes the screen, and update passes the info to ClickDispatcher.
 * Without cached info, nothing is bound and no event is logged. Back presses are swallowed, so the
 * buttons are the only way out.
 */
package com.norbefen.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.WindowManager
import app.analytics.EventReporter
import app.repository.VersionCheckUtils
import app.splash2.ClickDispatcher
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.databinding.ActivityUpdateVersionBinding
import com.norbefen.ui.base.BaseActivity

class VersionUpdateActivity : BaseActivity<BaseViewModel>() {
    private lateinit var mViewBind: ActivityUpdateVersionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // 设置全屏显示
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Clearing the translucent flag and setting the layout-fullscreen flag with a transparent
        // status bar lets the content draw behind the status bar. This is done before
        // super.onCreate builds the view.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
    }

    override fun createContentView(): View {
        mViewBind = ActivityUpdateVersionBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = mViewBind
        VersionCheckUtils
        val resp = VersionCheckUtils.readCachedVersion()
        resp?.info?.run {
            binding.tvVersion.text = "V." + this.version
            binding.tvContent.text = this.content
            binding.tvContent.movementMethod =
                ScrollingMovementMethod.getInstance()
            binding.btnCancel.setOnClickListener {
                finish()
            }
            binding.btnUpdate.setOnClickListener {
                // Inside run, this is the cached info object, so ClickDispatcher receives both the
                // update info and the activity.
                ClickDispatcher(0, this, this@VersionUpdateActivity).onClick(it)
            }
            EventReporter.logSimpleEvent("Update_Show")
        }

    }

    /**
     * The empty override never calls super, so the back button does nothing on this screen.
     */
    override fun onBackPressed() {
    }

    interface UpdateListener {
        fun onConfirm()
        fun onCancel()
    }

    companion object {
        var listener: UpdateListener? = null
    }
    override fun isStandardActivity(): Boolean {
        return false
    }


}
