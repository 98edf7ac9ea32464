/*
 * Controls one player: load or cue a video at a start second, seek, play, pause, and add or remove
 * listeners.
 */
package player.core

import app.youtube.YouTubePlayerListener as PlayerListener

/**
 * 播放器控制接口。
 */
interface PlayerApi {
    /** 加载视频 */
    fun loadVideo(startSeconds: Float, videoId: String)
    fun addListener(listener: PlayerListener): Boolean
    fun cueVideo(startSeconds: Float, videoId: String)
    fun removeListener(listener: PlayerListener): Boolean
    fun seekTo(seconds: Float)
    fun pause()
    fun play()
}
