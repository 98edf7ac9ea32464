/*
 * Refreshes the user's power from the server after a delay, then either updates the user center
 * itself or hands the result to the listener.
 */
package app.pay

import android.os.SystemClock
import kotlinx.coroutines.delay
import logging.Logger
import app.network.ApiClient
import app.network.UserCenter

internal suspend fun syncUserPowerSuspend(
    delayTime: Long,
    pcb: PayHelper.PowerListener?,
    oldVip: Boolean,
    oldIsSuper: Boolean
) {
    delay(delayTime)

    runCatching { ApiClient.api.getUserPower() }
        .onSuccess { resp ->
            if (pcb == null && resp.data != null) {
                val isVip = resp.data!!.userPower.isVip == 1
                // With no listener, a changed VIP flag or an earlier super state updates the user
                // center and returns; otherwise the listener, if any, gets the power.
                if (oldVip != isVip || oldIsSuper) {
                    UserCenter.updateUserPower(resp.data!!.userPower, oldIsSuper)
                    SystemClock.elapsedRealtime()
                    return
                }
            }
            pcb?.onPowerReceived(resp.data?.userPower)
        }
        .onFailure { error ->
            error.message?.let { Logger.error(7, it, null, false) }
            error.printStackTrace()
            // On failure, the listener receives null.
            pcb?.onPowerReceived(null)
        }
}
