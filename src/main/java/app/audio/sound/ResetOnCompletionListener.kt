/*
 * Like ResetAndCallbackListener, but the callback is a HidePreStartAction, invoked with no
 * arguments after the shared MediaPlayer is reset.
 */
package app.audio.sound

import android.media.MediaPlayer
import norlezo.HidePreStartAction

class ResetOnCompletionListener(
    private val player: AudioPlayer,
    private val onCompletion: HidePreStartAction
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        player.mediaPlayer.reset()
        onCompletion()
    }
}
