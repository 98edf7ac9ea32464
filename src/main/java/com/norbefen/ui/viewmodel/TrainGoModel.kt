/*
 * Steps a workout through phase items (READY, GO, REST) stored by position in trainItems, pushing
 * the item to show into currentTrainLive and signalling the end through finishedLive. moveNext and
 * back change currentIndex and then call play, which cancels any earlier play job so only the
 * latest item is pending. READY and GO items are held back until their session's job completes.
 * When moveNext runs past the last item, trainEntity is saved with its end time and finishedLive
 * becomes true.
 */
package com.norbefen.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.TrainRepository
import clock.Clock2
import com.norbefen.network.entity.resp.TrainCourse
import com.norbefen.network.entity.resp.TrainDetail
import kotlinx.coroutines.Dispatchers
import app.ext.AppScopes
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.db.entity.TrainEntity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.HashMap

class TrainGoModel : BaseViewModel() {

    class TrainSettings {
        var index: Int = 0
        var name: String? = null
        var sortOrder: Int = 0
        var imageUrl: String? = null
        var countdownSeconds: Int = 10

    }

    enum class TrainPhase {
        READY,
        GO,
        REST,
    }

    class TrainSession{
        var title: String? = null
        var seconds: Int = 0
        var repeats: Int = 0
        var description: String? = null
        /**
         * play waits on this before showing a READY or GO item that holds this session; once
         * complete it cannot be reset, so later plays of the item show it at once.
         */
        val job = CompletableDeferred<Unit>()
    }

    class TrainItem{
        lateinit var trainType: TrainPhase
        var session: TrainSession? = null
        var round: Int = 1
        var sets: Int = 1
        var steps: Int = 0
        var count: Int = 0
        var settings: TrainSettings? = null
        /**
         * Overwritten from the model's resting flag each time play handles this item.
         */
        var resting: Boolean = false
    }


    var playJob: Job? = null

    val currentTrainLive = MutableLiveData<TrainItem>()
    val finishedLive = MutableLiveData<Boolean>()

    /**
     * Navigation assumes the keys run without gaps from 0 to size - 1.
     */
    val trainItems = HashMap<Int, TrainItem>()//准备阶段 训练阶段 休息阶段

    var currentIndex = 0
    var trainEntity: TrainEntity? = null
    var resting: Boolean = false

    fun moveNext() {
        if (trainItems.isEmpty()) {
            return
        }
        // Past the last item: the training is finished
        if ((currentIndex + 1) > (trainItems.size - 1)) {
            // Launched in AppScopes.mainScope rather than viewModelScope, so the save is not tied
            // to this view model's scope.
            AppScopes.mainScope.launch { updateTrainEntityToDb() }
            finishedLive.postValue(true)
            return
        }
        // Moving forward marks the next item as resting; back clears the flag.
        resting = true
        ++currentIndex
        play()
    }

    fun play() {
        // Cancelling first means a newer move replaces an item still waiting on its session.
        playJob?.cancel()
        playJob = viewModelScope.launch {
            trainItems[currentIndex]?.let {
                it.resting = resting
                when (it.trainType) {
                    TrainPhase.READY, TrainPhase.GO -> {
                        // Wait until the session is released before showing the item
                        it.session?.job?.await()
                        currentTrainLive.postValue(it)
                    }

                    else -> {
                        currentTrainLive.postValue(it)
                    }
                }
            }
        }
    }

    fun back(trainActionCountdown: Int) {
        if (trainItems.isEmpty()) {
            return
        }
        // Keep stepping back until a READY item that may be played is reached
        if ((currentIndex - 1) >= 0) {
            resting = false
            currentIndex--
            val training = trainItems[currentIndex]!!
            // Example with trainActionCountdown 3: a READY item at index 2 is skipped because 3 -
            // 2 is 1, and the search goes on to index 1.
            if (training.trainType == TrainPhase.READY && (trainActionCountdown - currentIndex) != 1) {
                play()
            } else {
                // If no item down to index 0 qualifies, currentIndex is left at 0 and nothing is
                // played.
                back(trainActionCountdown)
            }
        }

    }

    /**
     * Builds the phases of the course on the IO dispatcher, then plays the first one.
     */
    fun loadTodayTrainData(course: TrainCourse, detailList: ArrayList<TrainDetail>) {
        viewModelScope.launch(Dispatchers.IO) {
            TrainGoLoadCoroutine(this@TrainGoModel, course, detailList).invokeSuspend()
        }
    }

    /**
     * Stores the training record with the current time as its end, keeping the id Room gives it.
     */
    suspend fun updateTrainEntityToDb() {
        trainEntity?.let {
            it.endTime = Clock2.now()
            it.id = TrainRepository.saveTrain(it)
        }
    }

    fun formatTime(totalSeconds: Int): String {
        // Negative input shows as 00:00, and minutes are not wrapped, so 125 gives 02:05 and 3600
        // gives 60:00.
        val safeSeconds = if (totalSeconds < 0) 0 else totalSeconds
        val minutes = safeSeconds / 60
        val seconds = safeSeconds % 60
        return "%02d:%02d".format(minutes, seconds)
    }
}
