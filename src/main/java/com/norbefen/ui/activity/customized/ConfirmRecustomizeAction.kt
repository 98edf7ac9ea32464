/*
 * Starts deleting the custom fitness data on an IO coroutine in the activity's view model scope,
 * then at once clears the recustomize flag the same way the standalone flag objects do.
 */
package com.norbefen.ui.activity.customized

import androidx.lifecycle.viewModelScope
import app.util.date.MmkvHolder
import app.coroutines.deleteCustomFitness
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ConfirmRecustomizeAction(private val activity: CustomizedProgressActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.getViewModel()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            deleteCustomFitness(viewModel)
        }
        // The flag is written without waiting for the launched deletion, so it can be cleared
        // before the deletion ends.
        try {
            MmkvHolder.mmkv?.encode("key_customized_training_progress_recustomize", false)
                ?: MMKV.defaultMMKV().encode("key_customized_training_progress_recustomize", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
