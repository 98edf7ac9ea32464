/*
 * Waits 100 ms, then requests activity permission, passing runnable through.
 */
package com.norbefen.ui.activity.main

import kotlinx.coroutines.delay

suspend fun permissionGrantedCoroutine(activity: MainBaseActivity, runnable: Runnable?) {
    delay(100)
    activity.requestActivityPermission(runnable = runnable)
}
