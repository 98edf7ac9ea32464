/*
 * Posts a video-info event on the application-wide event bus after a 200 ms pause, keyed by the
 * event class's fully qualified name.
 */
package app.main.home

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.business.video.model.VideoInfo
import app.event.VideoInfoEvent
import kotlinx.coroutines.delay

private suspend fun postVideoInfoEventSuspend(v: VideoInfo) {
    delay(200L)
    val event = VideoInfoEvent(v)
    val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
    core.postEvent(event, VideoInfoEvent::class.java.name)
}
