/*
 * Plays one whole audio file on a single reused MediaPlayer and runs a callback when done. play()
 * resets the player and prepares the file asynchronously; AudioPrepareStartListener then starts
 * it, and ResetAndCallbackListener resets it and runs onCompletion at the end.
 */
package app.audio.sound

import android.media.AudioManager
import android.media.MediaPlayer
import java.io.File
import java.io.IOException

/**
 * 一个用于播放完整音频文件（不使用 SoundPool）的简单播放器。
 */
class AudioPlayer {
    val mediaPlayer = MediaPlayer()

    fun play(path: String, onCompletion: () -> Unit) {
        try {
            // A missing file, or an IOException from the check or the setup, runs onCompletion at
            // once, so the caller still gets its callback.
            if (!File(path).exists()) {
                onCompletion()
                return
            }
        } catch (e: IOException) {
            e.printStackTrace()
            onCompletion()
            return
        }
        try {
            mediaPlayer.reset()  // 重置播放器
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener(AudioPrepareStartListener(this))
            mediaPlayer.setOnCompletionListener(ResetAndCallbackListener(this, onCompletion))
        } catch (e: IOException) {
            e.printStackTrace()
            onCompletion()
        }
    }
}
