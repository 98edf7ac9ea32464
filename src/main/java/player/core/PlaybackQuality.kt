/*
 * Quality levels run from UNKNOWN through HIGH_RES, with DEFAULT last.
 */
package player.core

/** 播放画质等级 */
enum class PlaybackQuality {
    UNKNOWN, SMALL, MEDIUM, LARGE, HD720, HD1080, HIGH_RES,DEFAULT
}
