package app.event

import com.norbefen.business.video.model.VideoInfo

/**
 * Asks the video page to show videoInfo.
 */
class VideoInfoEvent(val videoInfo: VideoInfo)
