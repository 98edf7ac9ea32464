/*
 * Signs the user out of Google, then syncs the third-party login. On success it drops the cached
 * database instance, opens the MMKV store for the new user id and restarts the main activity. On
 * failure it refreshes the login info and scrolls back to the top.
 */
package com.norbefen.ui.fragment.home

import android.view.View
import app.network.UserCenter
import app.util.date.MmkvHolder
import com.norbefen.db.SQLDatabase
import com.norbefen.ui.activity.main.MainBaseActivity
import com.tencent.mmkv.MMKV

suspend fun MeFragment.MeDataCoroutine() {
    signOutGoogle()
    UserCenter.syncThirdLoginUser {
        if (it) {
            binding?.logout?.visibility = View.GONE
            SQLDatabase.instance = null
            val newUserId = UserCenter.userId.toString()
            // reopen the per-user MMKV store when the user id changed
            if (MmkvHolder.mmkv == null || newUserId != MmkvHolder.mmapId) {
                MmkvHolder.mmapId = newUserId
                // Flushes the previous user's store before the holder is pointed at the new user's
                // file.
                MmkvHolder.mmkv?.sync()
                MmkvHolder.mmkv = MMKV.mmkvWithID(newUserId)
            }
            MainBaseActivity.startMainActivity(hostActivity())

        } else {
            refreshLoginInfo()

            binding?.scrollView?.smoothScrollTo(0, 0)
        }
    }
}
