/*
 * Shows a screen where the user picks one of three styles for a permanent notification and turns
 * that notification on or off. Both choices are stored in AppPreferences, and updateStyleSelection
 * and updateBottomOption read them back into the views. Each change writes the preference first,
 * then refreshes the views, then calls ListenerRegistry.notifyListeners. Turning the notification
 * off goes through PermanentNotifyConfirmDialog with a ToggleBarAction, while turning it on
 * happens at once.
 */
package com.norbefen.notification.activity

import app.analytics.logSimpleEvent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.blankj.utilcode.util.Utils
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityPermanentNotificationStyleBinding
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.dialog.PermanentNotifyConfirmDialog
import app.ext.onPreventClick
import app.prefs.AppPreferences
import app.prefs.ListenerRegistry
import res.AppResources as ResourceUtils

class PermanentNotificationStyleActivity : ToolbarActivity<BaseViewModel>() {

    /**
     * Assigned in createContentView before super.createContentView runs; any read before that
     * throws.
     */
    private lateinit var binding: ActivityPermanentNotificationStyleBinding

    override fun initView(savedInstanceState: Bundle?) {
        logSimpleEvent("Me_PermanentNotificationBar_Show")
        mToolbarBinding.toolbar.elevation = 0f
        binding.tvStyleSecondSteps.text = "3680 ${Utils.getApp().getString(R.string.step_count_step)}"
        binding.tvStyleThirdSteps.text = "3680${Utils.getApp().getString(R.string.step_count_step)}"
        // The same format string is filled with 1, 2 and 3 to title the three style cards.
        binding.tvStyleFirstTitle.text = Utils.getApp().getString(R.string.App_Permanent_Notify_Style).format("1")
        binding.tvStyleSecondTitle.text = Utils.getApp().getString(R.string.App_Permanent_Notify_Style).format("2")
        binding.tvStyleThirdTitle.text = Utils.getApp().getString(R.string.App_Permanent_Notify_Style).format("3")
        val exceedsText = Utils.getApp().getString(R.string.App_Today_Steps_Exceeds_Numbers_Users).format("30%")
        // Highlight the percentage; fall back to the plain text if the span can't be applied
        try {
            val spannable = SpannableString(exceedsText)
            // If the formatted text lacks "30%", start is -1 and setSpan throws, so the catch
            // branch shows the plain text. For "Beats 30% of users", start is 6 and the span
            // covers characters 6 to 9.
            val start = exceedsText.indexOf("30%")
            spannable.setSpan(
                ForegroundColorSpan(ResourceUtils.getColor(R.color.c5)),
                start,
                start + 3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvStyleFirstContent.text = spannable
        } catch (e: Exception) {
            binding.tvStyleFirstContent.text = exceedsText
        }
        updateBottomOption()
        binding.tvBottomOpt.onPreventClick {
            // While the notification is on, turning it off needs confirmation, and the dialog is
            // given a ToggleBarAction that does the flip.
            if (AppPreferences.permanentNotifySwitch) {
                logSimpleEvent("Me_PermanentNotificationBar_Close_Click")
                PermanentNotifyConfirmDialog(ToggleBarAction(this)).show(
                    supportFragmentManager,
                    "PermanentNotifyConfirmDialog"
                )
            } else {
                logSimpleEvent("Me_PermanentNotificationBar_Open_Click")
                // The switch is off in this branch, so this stores true.
                AppPreferences.setPermanentNotifySwitch(!AppPreferences.permanentNotifySwitch)
                updateBottomOption()
                ListenerRegistry.notifyListeners()
            }
        }
        updateStyleSelection()
        binding.clStyleFirst.onPreventClick {
            // Tapping the already selected style does nothing, so listeners are told only about
            // real changes.
            if (AppPreferences.permanentNotifyStyleIndex != 0) {
                AppPreferences.setPermanentNotifyStyleIndex(0)
                updateStyleSelection()
                ListenerRegistry.notifyListeners()
            }
        }
        binding.clStyleSecond.onPreventClick {
            if (AppPreferences.permanentNotifyStyleIndex != 1) {
                AppPreferences.setPermanentNotifyStyleIndex(1)
                updateStyleSelection()
                ListenerRegistry.notifyListeners()
            }
        }
        binding.clStyleThird.onPreventClick {
            if (AppPreferences.permanentNotifyStyleIndex != 2) {
                AppPreferences.setPermanentNotifyStyleIndex(2)
                updateStyleSelection()
                ListenerRegistry.notifyListeners()
            }
        }
    }

    /**
     * Marks the row and check icon that match the stored index as selected; an index outside 0 to
     * 2 selects none.
     */
    fun updateStyleSelection() {
        binding.clStyleFirst.setSelected(AppPreferences.permanentNotifyStyleIndex == 0)
        binding.clStyleSecond.setSelected(AppPreferences.permanentNotifyStyleIndex == 1)
        binding.clStyleThird.setSelected(AppPreferences.permanentNotifyStyleIndex == 2)
        binding.ivStyleFirstCheck.setSelected(AppPreferences.permanentNotifyStyleIndex == 0)
        binding.ivStyleSecondCheck.setSelected(AppPreferences.permanentNotifyStyleIndex == 1)
        binding.ivStyleThirdCheck.setSelected(AppPreferences.permanentNotifyStyleIndex == 2)
    }

    /**
     * Sets the label and background from the stored switch; ToggleBarAction also calls this after
     * its toggle.
     */
    fun updateBottomOption() {
        binding.tvBottomOpt.text = Utils.getApp().getString(
            if (AppPreferences.permanentNotifySwitch) R.string.step_count_Close else R.string.step_count_Opened
        )
        binding.tvBottomOpt.setBackgroundResource(
            if (AppPreferences.permanentNotifySwitch)
                R.drawable.step_count_img_48
            else
                R.drawable.step_count_img_50
        )
    }

    /**
     * Inflating before delegating means binding.root is ready if super.createContentView asks
     * createBodyView for it.
     */
    override fun createContentView(): View {
        binding = ActivityPermanentNotificationStyleBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun createBodyView(): View {
        return binding.root
    }

    override fun getToolbarColor(): Int {
        return R.color.c1_1_start
    }
}
