/*
 * Declares the callbacks between a video player and its host, covering play, pause, seek, mute,
 * reset, URL and load events, and list positions.
 */
package app.video.player

import com.norbefen.business.video.model.VideoInfo

interface VideoActionListener {
    fun onPlay()
    fun onPause2()
    fun onUrlChanged(url: String)
    fun onReset()
    fun setMuted(muted: Boolean)
    fun onSeek(seekPosition: Int, continueSeek: Boolean, initialY: Float, initialTime: Float)
    fun onVideoLoaded(videoInfo: VideoInfo)
    fun getCurrentIndex(): Int
    fun removeItem(listIndex: Int)
}
