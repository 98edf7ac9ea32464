/*
 * Drives a step-by-step motion guide. cacheGuideAnimations sorts the steps, keeps one state per
 * sorted position and starts a download for each step, handing that state to the download
 * listener. It then plays the current step. play waits for the shared deferred and the step's own
 * deferred before marking the state finished. next moves to the following position or reports
 * completion. Warm-up and stretch data are read from MMKV under keys that include the current
 * language.
 */
package com.norbefen.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.MotionGuideComparator
import app.prefs.LanguageUtils
import app.prefs.StorageUtils
import app.util.date.MmkvHolder
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.network.entity.resp.MotionGuide
import download.DownLoadManager
import app.util.digest.Md5Hasher
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import java.io.File

class MotionGuideModel : BaseViewModel() {
    var currentIndex: Int = 0
    private var playJob: Job? = null
    var autoPlay = false

    val guideStates = HashMap<Int, GuideItemState>()
    /**
     * False both before any states exist and when no state is stored for currentIndex.
     */
    val isCurrentReady: Boolean
        get() {
            if (guideStates.isEmpty()) {
                return false
            }
            return guideStates[currentIndex]?.finished ?: false
        }
    /**
     * Shared gate: play waits for this together with each step's own deferred.
     */
    val job = CompletableDeferred<Unit>()
    val currentGuideLive = MutableLiveData<GuideItemState?>()
    val completeLive = MutableLiveData<Boolean>()
    val warmupDataKey: String = "Motion_Guide_Warmup_Data_${LanguageUtils.getLanguage()}"
    var warmupData: String = MmkvHolder.getString(warmupDataKey, "")

    val stretchDataKey: String = "Motion_Guide_Stretch_Data_${LanguageUtils.getLanguage()}"
    var stretchData: String = MmkvHolder.getString(stretchDataKey, "")

    var requestDate: String = MmkvHolder.getString("MotionGuideRequestDate", false)

    suspend fun cacheGuideAnimations(guides: List<MotionGuide>) {
        val maps = guides.sortedWith(MotionGuideComparator())
        // The total of all durations, given to every step alike; durations 30 and 45 give each
        // step a startTime of 75.
        var startTime = 0
        guides.forEach {
            startTime += it.duration
        }
        for ((part, data) in maps.withIndex()) {
            // An existing state for a position is reused, so its deferred and the listener that
            // holds it stay the same across calls.
            val state = guideStates[part] ?: GuideItemState()
            guideStates[part] = state
            // Every step gets the total step count here, not its position; with three steps each
            // index is 3.
            state.index = guides.size
            state.position = part
            state.iconUrl = data.iconUrl
            state.name = data.name
            state.startTime = startTime
            state.duration = data.duration
            // The MD5 hex of the URL names the file; the download id appends the position, so the
            // same URL at two positions gets two ids.
            val fileName = Md5Hasher.md5Hex(data.url.toByteArray())
            DownLoadManager.download(
                fileName + part,
                data.url,
                StorageUtils.getFolderPath("Guide") +
                        File.separator + "JsonAni" +
                        File.separator + LanguageUtils.getLanguage(),
                fileName,
                MotionGuideDownloadListener(state)
            )
        }
        // restart is true on this first play, after all downloads are queued.
        play(true)
    }

    fun next() {
        if (guideStates.isEmpty()) {
            return
        }

        // Positions run from 0 to size-1, as cacheGuideAnimations creates them; with 3 states and
        // currentIndex 2, 3 > 2 reports completion instead of advancing.
        if (currentIndex + 1 > guideStates.size - 1) {
            completeLive.value = true
            return
        }
        // Once advanced by next, autoPlay stays true and is copied into each later step's state
        // when it finishes.
        autoPlay = true
        currentIndex++
        play(false)
    }

    fun play(restart: Boolean) {
        // Cancelling the earlier wait means only the latest requested step is posted as finished.
        playJob?.cancel()
        playJob = viewModelScope.launch {
            val state = guideStates[currentIndex] ?: return@launch
            // An unfinished state is posted first only if something is still pending, so the UI
            // can show loading; if both deferreds are done, only the finished post follows.
            if (!job.isCompleted || !state.job.isCompleted) {
                state.finished = false
                currentGuideLive.postValue(state)
            }
            // wait until both the shared and the item's deferred have completed
            awaitAll(job, state.job)

            // These flags are written only after both waits succeed, and they go out in a second
            // post.
            state.finished = true
            state.autoPlay = autoPlay
            state.restart = restart
            currentGuideLive.postValue(state)
        }
    }

    fun Int.formatTime(): String {
        // Negative values clamp to 0; 125 gives "02:05".
        val seconds = if (this >= 0) {
            this
        } else {
            0
        }
        val minute = seconds / 60
        val second = seconds % 60
        return String.format("%02d:%02d", minute, second)
    }

    /**
     * Per-step state that is shared by the download listener and play; its job deferred gates when
     * play marks the step finished.
     */
    class GuideItemState {
        var position: Int = 0
        var iconUrl: String? = null
        var name: String? = null
        var startTime: Int = 0
        var duration: Int = 59
        var videoUrl: String? = null
        var index: Int = 1
        val job = CompletableDeferred<Unit>()
        var finished: Boolean = false
        var autoPlay: Boolean = false

        //获取当前播放的restart参数
        var restart: Boolean = false

    }

}
