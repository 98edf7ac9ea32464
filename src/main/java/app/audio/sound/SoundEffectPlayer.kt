/*
 * Builds a SoundPool for short game-usage sound effects and, on construction, records the media
 * stream volume as a fraction of its maximum. This class loads and plays nothing itself; callers
 * use soundPool and volumeFraction directly, and the fraction is not refreshed after init.
 */
package app.audio.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import androidx.appcompat.app.AppCompatActivity

class SoundEffectPlayer(context: AppCompatActivity) {
    val context: Context = context
    val soundPool: SoundPool

    /**
     * 当前系统媒体音量占最大音量的比例，在初始化时读取。
     */
    var volumeFraction: Float = 0f

    init {
        // 配置 SoundPool 使用的音频属性
        val audioAttrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()

        soundPool = SoundPool.Builder()
            .setAudioAttributes(audioAttrs)
            .setMaxStreams(4)  // 最多同时播放4个音效
            .build()

        // 初始化当前系统音量用于播放音效
        try {
            // Any exception here is swallowed, and volumeFraction keeps its starting value of 0.
            val audioManager = context.getSystemService(AppCompatActivity.AUDIO_SERVICE) as AudioManager
            val maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
            val currentVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
            // E.g. a current volume of 6 with a maximum of 15 gives 0.4.
            val percent = currentVol / maxVol
            this.volumeFraction = percent
        } catch (e: Exception) {
        }
    }
}
