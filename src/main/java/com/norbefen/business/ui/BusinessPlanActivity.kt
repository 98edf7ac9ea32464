/*
 * Shows a business partners screen that logs a show event, fits the back button under the status
 * bar and fills two texts with the app name. The contact button builds a mailto intent to the
 * support address. The subject carries the app name, and the body carries the user ID or device ID
 * plus the app version. If no activity resolves the intent, ContactUsDialog is shown instead.
 * createContentView sets mViewBind, so it must run before initView reads it.
 */
package com.norbefen.business.ui

import app.analytics.EventReporter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.ext.onClick
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.business.video.viewmodel.VideoModel
import com.norbefen.databinding.ActivityBusinessPlanBinding
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.dialog.ContactUsDialog
import core.Core
import app.network.UserCenter
import ads.mediation.DeviceInfo2
import app.util.date.fitStatusBar
import app.util.date.setStatusBar

class BusinessPlanActivity : BaseActivity<VideoModel>() {

    lateinit var mViewBind: ActivityBusinessPlanBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createContentView(): View {
        mViewBind = ActivityBusinessPlanBinding.inflate(layoutInflater)
        return mViewBind.root
    }


    override fun initView(savedInstanceState: Bundle?) {
        EventReporter.logSimpleEvent("PartnersDetails_Show")
        mViewBind.run {
            ivBack.fitStatusBar(DEFAULT_INDEX)
            setStatusBar()
            ivBack.onClick {
                finish()
            }
            tvConnection.onClick {
                EventReporter.logSimpleEvent("PartnersDetails_ContactUs_Click")
                val subject =
                    getString(R.string.App_Suggestion, getString(R.string.walk_app_name))
                // Logged-in users get a UID line and others a DeviceID line; the trailing newline
                // puts AppVersion on its own line.
                val idLine =
                    if (UserCenter.isLoggedIn()) "UID :  ${UserCenter.userId}\n" else "DeviceID : ${Core.instance.getDeviceId()}\n"
                // getAppVersionName is called only while versionName is empty, and the body then
                // reads whatever versionName holds.
                if (TextUtils.isEmpty(DeviceInfo2.versionName)) {
                    DeviceInfo2.getAppVersionName(this@BusinessPlanActivity)
                }
                val info = idLine + "AppVersion : ${DeviceInfo2.versionName}\n"
                val sendIntent = Intent(Intent.ACTION_SENDTO).apply {
                    // Uri.encode percent-encodes subject and body so spaces, colons and newlines
                    // stay inside the mailto query; the address is appended unencoded.
                    data =
                        Uri.parse("mailto:" + StepApp.service.getSupportEmail() + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(
                            info
                        ))
                }
                // Fall back to the in-app contact dialog when no mail app can handle the intent.
                if (sendIntent.resolveActivity(packageManager) != null) {
                    startActivity(sendIntent)
                } else {
                    ContactUsDialog().showDialog(supportFragmentManager)
                }
            }
            val text1 = getString(R.string.App_business_text3, getString(R.string.walk_app_name))
            tv1.text = text1
            val text2 = getString(R.string.App_business_text4, getString(R.string.walk_app_name))
            tv2.text = text2
        }
    }

    override fun initData() {

    }

    override fun initListeners() {

    }

}
