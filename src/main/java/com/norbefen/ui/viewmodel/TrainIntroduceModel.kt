/*
 * Shows one introduction item at a time, chosen by currentIndex from items, and reports it through
 * currentItemLive before and after the item's job completes. Each play call cancels the previous
 * wait, so only the latest index is followed.
 */
package com.norbefen.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.work.base.viewmodel.BaseViewModel
import logging.Logger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.HashMap

class TrainIntroduceModel : BaseViewModel() {

    class IntroduceItem {
        val job = CompletableDeferred<Unit>()
        var id: Int = 0
        var name: String? = null
        var imageUrl: String? = null
        var description: String? = null
        var tip: String? = null
        var done: Boolean = false
        var sets: Int = 1
    }

    val currentItemLive = MutableLiveData<IntroduceItem?>()
    val items = HashMap<Int, IntroduceItem>()
    var currentIndex: Int = 0

    var playJob: Job? = null

    fun play() {
        playJob?.cancel()
        // If the item's job is already complete, the item is posted only once, with done set to
        // true.
        playJob = viewModelScope.launch {
            items[currentIndex]?.let {
                with(it.job) {
                    // Show the pending item first, then again once its job completes
                    if (!isCompleted) {
                        it.done = false
                        currentItemLive.postValue(it)
                    }
                    await()
                    // A playJob cancelled while waiting stops at await, so the item keeps done
                    // false.
                    it.done = true
                    Logger.log(7, "TrainIntroduceModel=========================${it}", null, false)
                    currentItemLive.postValue(it)
                }
            }
        }
    }
}
