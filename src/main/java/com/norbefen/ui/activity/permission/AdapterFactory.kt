/*
 * Supplies the lazy initializer that creates the permission list adapter.
 */
package com.norbefen.ui.activity.permission

import com.norbefen.ui.adapter.PermissionManagerAdapter

class AdapterFactory : Function0<PermissionManagerAdapter> {
    override fun invoke(): PermissionManagerAdapter {
        return PermissionManagerAdapter()
    }
}
