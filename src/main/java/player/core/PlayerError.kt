/*
 * Each error carries an integer code; UNKNOWN is -1 and the others are positive.
 */
package player.core

/** 播放器错误 */
enum class PlayerError(@JvmField val code: Int) {
    UNKNOWN(-1),
    INVALID_PARAMETER_IN_REQUEST(2),
    HTML_5_PLAYER(5),
    VIDEO_NOT_FOUND(100),
    VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER(101),
    VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER_150(150),
}
