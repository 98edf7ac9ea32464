/*
 * Exposes the push-state reset as a plain () -> Unit callback.
 */
package app.main.home

import push.PushState

class ClearPushFlagAction : () -> Unit {
    override fun invoke() {
        PushState.reset()
    }
}
