/*
 * As a no-argument function it stores false under the recustomize progress key, using the default
 * MMKV when the holder is null; errors are only printed.
 */
package com.norbefen.ui.activity.customized

import app.util.date.MmkvHolder
import com.tencent.mmkv.MMKV

internal object ClearRecustomizeFlagOnCancel : () -> Unit {
    override fun invoke() {
        try {
            MmkvHolder.mmkv?.encode("key_customized_training_progress_recustomize", false)
                ?: MMKV.defaultMMKV().encode("key_customized_training_progress_recustomize", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
