/*
 * Shows a heart-rate guide screen whose confirm button either forwards to MainActivity or asks for
 * camera permission, chosen by the "key_is_request_per" extra, which defaults to true. When the
 * flag is true, the title appears in the toolbar and the layout title is hidden. When it is false,
 * the layout title shows instead and the toolbar elevation is removed. Back presses show an ad
 * before finishing only when HeartRateRecordActivity.source was last set to Push. The outcome of
 * the permission request is handled by HeartRateGuidPermissionListener.
 */
package com.norbefen.ui.activity.heartrate

import app.ext.bindClick
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityHeartRateGuidBinding
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.base.ToolbarActivity
import app.analytics.EventReporter
import permission.PermissionChecker

class HeartRateGuidActivity : ToolbarActivity<BaseViewModel>() {
    lateinit var binding: ActivityHeartRateGuidBinding

    override fun createBodyView(): View {
        return binding.root
    }

    override fun onBackPressed() {
        if (HeartRateRecordActivity.source == HeartRateActivity.EntrySource.Push) {
            showAd("HeartRate_Guide_Bac") {
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun createContentView(): View {
        // The binding is assigned before super runs because createBodyView reads binding.root, so
        // it must already exist whenever that method is called.
        binding = ActivityHeartRateGuidBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (intent.getBooleanExtra("key_is_request_per", true)) {
            setToolbarTitle(getString(R.string.App_How))
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            removeElevation(0f)
        }
        EventReporter.logSimpleEvent("HR_Guid_Show")
        binding.tvKnow.bindClick {
            if (!intent.getBooleanExtra("key_is_request_per", true)) {
                val intent = Intent()
                intent.setClass(this, MainActivity::class.java)
                // All extras this screen was started with are copied, so MainActivity receives the
                // same extras this screen received.
                intent.putExtras(this@HeartRateGuidActivity.intent)
                startActivity(intent)
                finish()
                return@bindClick
            }
            // The grant state is captured before the request, so the listener can tell a
            // permission that was already held from one granted by this request.
            val hasPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            if (!hasPermission) {
                EventReporter.logEvent2("HR_CameraPermissionGuid_Show", "From" to "Guid")
            }
            val permissionChecker = PermissionChecker(this)
            permissionChecker.requestPermission(Manifest.permission.CAMERA)
            permissionChecker.setCallback(HeartRateGuidPermissionListener(hasPermission, this))
        }
    }
}
