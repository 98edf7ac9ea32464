/*
 * Lets DiffUtil treat PermissionInfo rows with the same name as one row, and redraw it only when
 * equals reports changed contents.
 */
package com.norbefen.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.norbefen.model.PermissionInfo

class PermissionCallback: DiffUtil.ItemCallback<PermissionInfo>() {
    override fun areItemsTheSame(oldItem: PermissionInfo, newItem: PermissionInfo) =
        oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: PermissionInfo, newItem: PermissionInfo) =
        oldItem == newItem
}
