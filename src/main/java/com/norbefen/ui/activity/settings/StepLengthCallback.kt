/*
 * Saves a new step length from the input dialog to AppPreferences and to the MMKV key
 * "key_user_step_len". It then posts a StepLengthChangedEvent on the application-scoped event bus
 * and refreshes the My Data rows.
 */
package com.norbefen.ui.activity.settings

import app.event.StepLengthChangedEvent
import app.prefs.AppPreferences
import app.util.date.MmkvHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.tencent.mmkv.MMKV

class StepLengthCallback(
    private val activity: MyDataActivity
) : (Float) -> Unit {
    override fun invoke(len: Float) {
        AppPreferences.userStepLength = len
        // Uses MmkvHolder's instance when present, otherwise the default MMKV. A failed write is
        // only printed, so the event and the refresh still happen.
        try {
            val mmkv: MMKV = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode("key_user_step_len", len)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val event = StepLengthChangedEvent()
        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        core.postEvent(event, StepLengthChangedEvent::class.java.name)
        activity.refreshValues()
    }
}
