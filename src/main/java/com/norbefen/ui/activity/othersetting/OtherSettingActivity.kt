/*
 * Builds the other-settings screen from a view binding and points each row at its destination
 * screen. Some rows are shown or hidden by outside state: the CMP row by the consent check and the
 * notification rows by the push configuration. The binding must be inflated in createContentView
 * before anything reads it. Most rows are nullable binding fields, so a row that is absent from
 * the inflated layout is skipped. The lock-screen row is not nullable.
 */
package com.norbefen.ui.activity.othersetting

import ad.adapter.AdFacade
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.analytics.logSimpleEvent
import app.notification.push.PushControl
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityOtherSettingBinding
import com.norbefen.model.PushObject
import com.norbefen.notification.activity.NotifyActSettingActivity
import com.norbefen.notification.activity.NotifyActSettingPwbActivity
import com.norbefen.notification.activity.PermanentNotificationStyleActivity
import com.norbefen.ui.activity.permission.PermissionManagerActivity
import com.norbefen.ui.base.ToolbarActivity

/**
 * Others Setting
 */
class OtherSettingActivity : ToolbarActivity<BaseViewModel>() {

    private lateinit var binding: ActivityOtherSettingBinding

    /**
     * The binding is set before calling super because createBodyView reads it. If the base class
     * asks for the body during super.createContentView, an unset lateinit property would throw.
     */
    override fun createContentView(): View {
        binding = ActivityOtherSettingBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun createBodyView() = binding.root

    override fun getToolbarColor(): Int = R.color.c1_1_start

    override fun initView(savedInstanceState: Bundle?) {
        // The local copy shadows the property, so the consent callback below uses this exact
        // binding instance.
        val binding = binding
        mToolbarBinding.toolbar.elevation = 0f

        binding.itemPermissionManager?.apply {
            setItem(getString(R.string.step_count_PermissionManage)) {
                logSimpleEvent("Me_PermissionManage_Click")
                startActivity(Intent(this@OtherSettingActivity, PermissionManagerActivity::class.java))
            }
        }

        // The callback's Boolean decides whether the CMP row is shown. The click handler is set
        // again on every callback. Any exception raised inside it is swallowed, which leaves the
        // row unchanged.
        AdFacade.updateConsent(this) {
            try {
                binding.itemCmpOptions?.visibility = if (it) View.VISIBLE else View.GONE

                binding.itemCmpOptions?.apply {
                    setItem("CMP Options", CmpOptionsAction(this@OtherSettingActivity))
                }
            } catch (e: Exception) {
            }
        }

        binding.itemPermanentNotificationBar?.apply {
            setItem(getString(R.string.App_Permanent_Notification_Bar_Style)) {
                startActivity(Intent(this@OtherSettingActivity, PermanentNotificationStyleActivity::class.java))
            }
        }

        binding.itemGeneralNotificationSetting?.apply {
            val isShowItem = kotlin.run {
                // A null ployConfig counts as empty, so the row stays hidden until some push
                // configuration exists.
                PushControl.ployConfig?.isNotEmpty() ?: false
            }
            this.visibility = if (isShowItem) View.VISIBLE else View.GONE

            setItem(getString(R.string.App_General_Notification_Setting)) {
                startActivity(Intent(this@OtherSettingActivity, NotifyActSettingPwbActivity::class.java))
            }
        }

        binding.itemLockScreenNotification.run {
            // The row is shown when at least one of the three push objects has a configured ploy.
            // For example, only REPORT being configured is enough.
            val isShowItem = PushControl.hasPloyFor(PushObject.STEP_PRO) ||
                    PushControl.hasPloyFor(PushObject.REPORT) ||
                    PushControl.hasPloyFor(PushObject.ExerciseCourses)
            visibility = if (isShowItem) View.VISIBLE else View.GONE

            this.setItem(getString(R.string.App_Lock_Screen_Notification_Setting)) {
                // Passing null as the second argument starts the screen without any extra input
                // from here.
                NotifyActSettingActivity.Launcher.start(this@OtherSettingActivity, null)
            }
        }
    }
}
