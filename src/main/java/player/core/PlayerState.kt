/*
 * Seven playback states, from UNKNOWN and UNSTARTED through VIDEO_CUED.
 */
package player.core

/** 播放器播放状态 */
enum class PlayerState {
    UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
}
