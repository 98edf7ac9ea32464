/*
 * Asks the user to exempt the app from battery optimization. initView shows one of two layouts,
 * chosen by AppPreferences.isShowBatteryGuide, and logs a matching show event. openBatterySettings
 * opens either the system optimization list or the per-app exemption request. For the request it
 * also starts BatteryIgnoringGuideCoroutine on the dialog's lifecycle scope. onPause sets paused
 * to true, and openBatterySettings clears it just before the request. onResume asks PowerManager
 * whether the app is already ignoring optimizations and, if it is, dismisses the dialog.
 */
package com.norbefen.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.analytics.EventReporter
import app.dialog.action.BatteryIgnoringDialogActionClickCallback
import app.dialog.action.BatteryIgnoringDialogAltClickCallback
import app.dialog.action.BatteryIgnoringDialogDismissClickCallback
import app.dialog.action.BatteryIgnoringGuideCoroutine
import app.ext.bindClick
import app.prefs.AppPreferences
import com.frame.work.base.fragment.BaseDialogFragment
import com.norbefen.databinding.DialogBatteryIgnoringBinding
import kotlinx.coroutines.launch

class BatteryIgnoringDialog(
    private val fromAuto: Boolean = false,
    private val onDismissCallback: (() -> Unit)? = null
) : BaseDialogFragment() {
    private var binding: DialogBatteryIgnoringBinding? = null
    /**
     * Set to true by onPause; reset to false by openBatterySettings just before the exemption
     * request activity is started.
     */
    var paused = false

    companion object {
        fun openBatterySettings(
            dialog: BatteryIgnoringDialog
        ) {
            // The same preference picks both the event name here and the intent below, so the
            // logged event matches the settings screen that opens.
            if (AppPreferences.isShowBatteryGuide) {
                EventReporter.logCoreEvent(
                    "Battry_Permission2_Open_Click"
                )
            } else {
                EventReporter.logCoreEvent(
                    "Battry_Permission1_Open_Click"
                )
            }
            // Without an attached context nothing is started, even though the click event above
            // has already been logged.
            dialog.context?.let {
                if (AppPreferences.isShowBatteryGuide) {
                    // 打开系统电池优化设置列表
                    dialog.startActivity(
                        Intent().apply {
                            action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
                        }
                    )
                } else {
                    dialog.paused = false
                    // 请求系统对本应用忽略电池优化
                    dialog.startActivity(Intent().apply {
                        action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                        // The request names this app through a package: URI built from its package
                        // name.
                        data = Uri.parse("package:" + it.packageName)
                    })
                    // Launched in the dialog's lifecycleScope, so the coroutine is cancelled when
                    // the dialog's lifecycle is destroyed.
                    dialog.lifecycleScope.launch { BatteryIgnoringGuideCoroutine(dialog, it) }
                }
            }
        }
    }

    override fun initView(view: View) {
        binding?.apply {
            // An empty listener makes the root clickable, so taps on it are consumed by the root.
            root.setOnClickListener { }
            val isShowGuide = AppPreferences.isShowBatteryGuide
            if (isShowGuide) {
                goGroup.isVisible = false
                guideGroup.isVisible = true
                EventReporter.logCoreEvent("Battry_Permission2_Show")
            } else {
                goGroup.isVisible = true
                guideGroup.isVisible = false

                // The yes and no buttons are bound only in the first-time layout, while getText
                // below is bound in both layouts.
                noText.bindClick(BatteryIgnoringDialogDismissClickCallback(this@BatteryIgnoringDialog))
                yesText.bindClick(BatteryIgnoringDialogActionClickCallback(this@BatteryIgnoringDialog))
                // fromAuto changes only the From parameter of the show event, either Auto or Home.
                if (fromAuto) {
                    EventReporter.logCoreEvent("Battry_Permission1_Show", "From" to "Auto")
                } else {
                    EventReporter.logCoreEvent("Battry_Permission1_Show", "From" to "Home")
                }
            }
            getText.bindClick(BatteryIgnoringDialogAltClickCallback(this@BatteryIgnoringDialog))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBatteryIgnoringBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        requireContext().run {
            // Null when the PowerManager service is unavailable, and the check below treats that
            // as not ignoring.
            val isIgnore =
                ContextCompat.getSystemService(this, PowerManager::class.java)?.isIgnoringBatteryOptimizations(
                    packageName
                )
            if (isIgnore == true) {
                EventReporter.logCoreEvent("Battry_Permission_Opened")
                // Dismissing here also runs onDismiss, which calls onDismissCallback.
                dismissAllowingStateLoss()
            }
        }
    }
}
