/*
 * Flips the stored all-notifications main switch, shows the new value on the main switch view,
 * copies it onto every adapter item and redraws the whole list.
 */
package com.norbefen.notification.activity

import com.norbefen.databinding.ActivityNotifyActSettingPwbBinding
import app.prefs.AppPreferences

class ToggleAllListener(
    private val binding: ActivityNotifyActSettingPwbBinding,
    private val activity: NotifyActSettingPwbActivity
) : () -> Unit {
    override operator fun invoke() {
        AppPreferences.setAllNotifyMainSwitch(!AppPreferences.allNotifyMainSwitch)
        binding.scMainSwitch.isChecked = AppPreferences.allNotifyMainSwitch
        val adapter = activity.mAdapter
        // Read from the view, which was just set to the stored value.
        val checked = binding.scMainSwitch.isChecked
        adapter.items.forEach {
            it.checked = checked
        }
        adapter.notifyDataSetChanged()
    }
}
