/*
 * Playback speeds from 0.25 up to 2, plus UNKNOWN.
 */
package player.core

/** 播放速率 */
enum class PlaybackRate {
    UNKNOWN, RATE_0_25, RATE_0_5, RATE_0_75, RATE_1, RATE_1_25, RATE_1_5, RATE_1_75, RATE_2
}
