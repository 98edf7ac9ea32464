/*
 * On playback end, resets the shared MediaPlayer before running onCompletion, so the player is
 * already idle inside the callback.
 */
package app.audio.sound

import android.media.MediaPlayer

class ResetAndCallbackListener(
    private val player: AudioPlayer,
    private val onCompletion: () -> Unit
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        player.mediaPlayer.reset()
        onCompletion()
    }
}
