package com.mitavio.sdk.api.toponCustom

/** What the mediation tells a TopOn custom adapter about its bid for one placement. */
interface ToponNotify {
    fun onC2SSuccess(price: Double)
    fun onC2SFailed()
    fun onToponCustomUnReady()
}
