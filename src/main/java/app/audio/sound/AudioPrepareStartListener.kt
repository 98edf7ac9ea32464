/*
 * Starts the given AudioPlayer's shared MediaPlayer once asynchronous preparation finishes.
 */
package app.audio.sound

import android.media.MediaPlayer

class AudioPrepareStartListener(
    private val player: AudioPlayer
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        player.mediaPlayer.start()
    }
}
