/*
 * Handles the user's choice of music app and whether that choice applies once or always. It logs
 * the choice and, when the app differs from the current one, posts a player action with code 3 and
 * an empty music info event on the application-scoped bus. It then stores the package in memory
 * and in MMKV. Finally it shows the play controls if this app has notification listener access,
 * and otherwise opens a permission guide dialog on the top activity.
 */
package com.norbefen.ui.activity.track.view

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import app.analytics.EventReporter
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.ui.base.BaseBottomDialogFragment
import com.norbefen.ui.dialog.MusicAppPerGuideDialog
import com.tencent.mmkv.MMKV
import event.MusicInfoEvent
import event.PlayerActionEvent
import activity.tracker.ActivityStack

class MusicSelectHandler(
    private val assemblyView: MusicAssemblyView,
    private val appContext: Context,
) : Function2<MusicAssemblyView.AppInfo, Boolean, Unit> {
    override fun invoke(appInfo: MusicAssemblyView.AppInfo, musicSelected: Boolean) {
        // A true musicSelected maps to mode 1 and false maps to mode 2, and the mode is read back
        // from the view so the logged event matches what was stored.
        MusicAssemblyView.applySelectMode(assemblyView, if (musicSelected) 1 else 2)
        val selectMode = assemblyView.selectMode
        val playParams = assemblyView.playParams
        if (selectMode == 2) {
            EventReporter.logEvent("Exercising_MusicSelect_OnlyOnce_Click", *playParams.toTypedArray())
        } else {
            EventReporter.logEvent("Exercising_MusicSelect_Always_Click", *playParams.toTypedArray())
        }
        // This check must run before selectedPackage is overwritten below, so picking the same app
        // again posts no events.
        if (MusicAssemblyView.selectedPackage != appInfo.packageName) {
            val actionEvent = PlayerActionEvent(3)
            val actionEventBus = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
            actionEventBus.postEvent(actionEvent, PlayerActionEvent::class.java.name)
            val infoEvent = MusicInfoEvent("", null, null)
            val infoEventBus = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
            infoEventBus.postEvent(infoEvent, MusicInfoEvent::class.java.name)
        }
        MusicAssemblyView.selectedPackage = appInfo.packageName
        // A failed write is only printed, and the in-memory selection set above stays in effect.
        try {
            MMKV.defaultMMKV().encode("MusicAssemblyView_Music_Select_Info", appInfo.packageName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The test is whether this app's own package is among the enabled notification listeners.
        val enabled = NotificationManagerCompat.getEnabledListenerPackages(appContext)
            .contains(appContext.packageName)
        if (!enabled) {
            // With no top activity there is nothing to host the dialog, so the handler returns
            // without showing the play controls either.
            if (ActivityStack.getTopActivity() == null) return
            EventReporter.logEvent("Exercising_MusicPermission_Show", *playParams.toTypedArray())
            val dialog: BaseBottomDialogFragment = MusicAppPerGuideDialog(
                playParams,
                MusicAssemblyViewRefresher(assemblyView),
            )
            dialog.showSafely((ActivityStack.getTopActivity() as AppCompatActivity).supportFragmentManager)
        } else {
            MusicAssemblyView.showPlayControl(assemblyView)
        }
    }
}
