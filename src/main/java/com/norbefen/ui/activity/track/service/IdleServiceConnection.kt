/*
 * Ignores both connection callbacks; binding with it only keeps the bound service created while
 * the binding lasts.
 */
package com.norbefen.ui.activity.track.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

class IdleServiceConnection : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {

    }

    override fun onServiceDisconnected(name: ComponentName?) {
    }

}
