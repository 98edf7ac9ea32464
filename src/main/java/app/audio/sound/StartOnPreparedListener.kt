/*
 * Starts the AudioPlayer's shared MediaPlayer when preparation completes, like
 * AudioPrepareStartListener.
 */
package app.audio.sound

import android.media.MediaPlayer

class StartOnPreparedListener(
    private val player: AudioPlayer
): MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        player.mediaPlayer.start()
    }
}
