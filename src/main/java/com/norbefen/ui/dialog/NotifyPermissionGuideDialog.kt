/*
 * Bottom sheet that asks the user to turn on app notifications and logs show, open and later
 * events. On Android 13 and above, the open button requests the POST_NOTIFICATIONS runtime
 * permission through PermissionChecker; on older versions it hands off to NotificationHelper. Each
 * resume checks whether notifications are now active, reports the change when the stored
 * NoticeAllow record still has status 0, and dismisses whenever notifications are active. onStart
 * applies status bar styling to the dialog window.
 */
package com.norbefen.ui.dialog

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV
import com.norbefen.databinding.DialogPermissionNotifyGuideBinding
import com.norbefen.model.PermissionInfo
import com.norbefen.ui.base.BaseBottomDialogFragment
import com.healthapplines.android.pedometer.R
import app.analytics.EventReporter
import dimens.DensityUtils
import app.ext.click
import app.prefs.PermissionReportHelper
import notification.push.NotificationHelper
import permission.PermissionChecker

class NotifyPermissionGuideDialog : BaseBottomDialogFragment() {

    /**
     * Nullable and set in createContentView; initViews reaches it through a safe call.
     */
    private var binding: DialogPermissionNotifyGuideBinding? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        DialogPermissionNotifyGuideBinding.inflate(inflater)
            .also { binding = it }
        return binding!!.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        EventReporter.logSimpleEvent("AllowNotice_Dialog_Show")
        binding?.apply {
            // Fills the two format slots of App_Notice_Desc with HTML font tags colored c6, one
            // holding the 95% figure and the other the App_Notice text, then parses the result
            // with flag 0.
            descText.text = Html.fromHtml(
                getString(
                    R.string.App_Notice_Desc, "<font color='${
                        requireContext().getColor(R.color.c6)
                    }'>95%</font>",
                    "<font color='${requireContext().getColor(R.color.c6)}'>${getString(R.string.App_Notice)}</font>"
                ), 0
            )
            openText.click {
                EventReporter.logSimpleEvent("AllowNotice_Dialog_Open_Click")
                // POST_NOTIFICATIONS became a runtime permission only at API 33 (TIRAMISU).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionChecker(context).apply {
                        addPermission("android.permission.POST_NOTIFICATIONS")
                        request(NotifyPermissionCallback(this@NotifyPermissionGuideDialog))
                    }
                } else {
                    NotificationHelper.requestNotificationPermission(requireActivity(), null)
                }
            }
            skipText.click {
                EventReporter.logSimpleEvent("AllowNotice_Dialog_Later_Click")
                dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val active = NotificationHelper.isNotificationActive(requireContext())
        // The change is reported only when the stored record has status 0; a missing or unreadable
        // record returns null and skips the report, but dismissal below still happens.
        if (active && getPermissionInfo("NoticeAllow")?.status == 0) {
            PermissionReportHelper.reportPermissionChange("NoticeAllow", true)
            EventReporter.logEvent2("AllowNotice_Opened", "From" to "Dialog")
        }
        if (active) {
            dismiss()
        }
    }

    // Reads the stored permission record; null when it is missing or cannot be parsed.
    private fun getPermissionInfo(name: String): PermissionInfo? {
        return try {
            var json = ""
            // A failed MMKV read is logged and leaves json empty, as a missing key also does; the
            // outer catch turns any parse failure into null.
            try {
                val mmkv = MMKV.defaultMMKV()
                val stored = mmkv.decodeString(name)
                if (stored != null) {
                    json = stored
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            GsonUtils.fromJson(json, PermissionInfo::class.java) as PermissionInfo?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onStart() {
        super.onStart()
        // Safe calls skip the styling when there is no dialog or window.
        dialog?.window?.let {
            DensityUtils.setStatusBarLight(it, false)
        }
    }
}
