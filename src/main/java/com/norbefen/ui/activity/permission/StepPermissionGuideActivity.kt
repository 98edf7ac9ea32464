/*
 * Guides the user to grant the activity recognition permission. Tapping OK logs a click, opens the
 * system settings for that permission, sets the shared permissionRequested flag and closes this
 * screen. Each onResume reports the Health permission state.
 */
package com.norbefen.ui.activity.permission

import android.os.Bundle
import android.view.View
import app.analytics.logSimpleEvent
import app.prefs.PermissionReportHelper
import app.ext.setOnClick
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.databinding.ActivityStepPermissionGuideBinding
import com.norbefen.ui.base.ToolbarActivity
import permission.PermissionChecker as PermissionUtils

class StepPermissionGuideActivity : ToolbarActivity<BaseViewModel>() {

    private lateinit var mViewBind: ActivityStepPermissionGuideBinding

    companion object {
        /**
         * The flag lives in the companion, so it is shared across instances for the whole process.
         * It is only ever set to true here.
         */
        var permissionRequested = false
    }

    override fun createContentView(): View {
        mViewBind = ActivityStepPermissionGuideBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun createBodyView() = mViewBind.root

    override fun onResume() {
        super.onResume()
        // The report runs on every resume, not just the first, so each return to this screen
        // reports again.
        PermissionReportHelper.reportPermissionChange("Health", null)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle("")

        logSimpleEvent("Permission_Health_Guid_Show")

        mViewBind.tvOk.setOnClick {
            logSimpleEvent("Permission_Health_Guid_IKnow_Click")
            val permissions = PermissionUtils.asList("android.permission.ACTIVITY_RECOGNITION")
            val activity = this@StepPermissionGuideActivity
            activity.startActivityForResult(PermissionUtils.getPermissionSettingIntent(activity, permissions), 1025)
            permissionRequested = true
            activity.finish()
        }

        mViewBind.lottieView.run {
            // Lottie loads the animation's image files from the "healthy" assets folder.
            imageAssetsFolder = "healthy"
        }
    }
}
