/*
 * Click handler for one notification row: flips the row's switch view, then reports the row's
 * position and item to the adapter's itemSwitchListener if one is set.
 */
package com.norbefen.notification.activity

import android.view.View

class SwitchClickListener(
    private val holder: NotifyActSettingPwbActivity.NotifyAdapter.NotifyViewHolder,
    private val adapter: NotifyActSettingPwbActivity.NotifyAdapter,
    private val position: Int,
    private val item: NotifyActSettingPwbActivity.NotifyItem
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        holder.switchView.isChecked = !holder.switchView.isChecked
        adapter.itemSwitchListener?.onItemSwitch(position, item)
    }
}
