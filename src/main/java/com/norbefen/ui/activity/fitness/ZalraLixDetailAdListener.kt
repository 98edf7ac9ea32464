package com.norbefen.ui.activity.fitness

import ad.callback.AdListener2

/**
 * Runs the same action on either callback of the listener.
 */
class ZalraLixDetailAdListener(
    private val action: () -> Unit
) : AdListener2() {

    override fun onClose() {
        action()
    }

    /**
     * Runs the same action whether or not the ad completed successfully.
     */
    override fun onComplete(success: Boolean) {
        action()
    }
}
