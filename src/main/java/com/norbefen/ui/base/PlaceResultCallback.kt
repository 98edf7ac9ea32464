/*
 * Calls the same callback whether the ad closes or finishes, so callers continue either way.
 */
package com.norbefen.ui.base

import ad.callback.AdListener2

class PlaceResultCallback(private val onResult: () -> Unit) : AdListener2() {
    override fun onAdClosed() {
        onResult.invoke()
    }

    override fun onAdFinished(guideAd: Boolean) {
        onResult.invoke()
    }
}
