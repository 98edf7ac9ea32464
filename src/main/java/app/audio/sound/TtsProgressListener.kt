/*
 * Runs TtsManager.utteranceCallback, if set, whenever an utterance finishes or fails, so both
 * outcomes look the same to the waiting code; starts are ignored.
 */
package app.audio.sound

import android.speech.tts.UtteranceProgressListener

class TtsProgressListener : UtteranceProgressListener() {
    override fun onStart(utteranceId: String) {}
    override fun onDone(utteranceId: String) {
        TtsManager.utteranceCallback?.invoke()
    }

    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String) {
        TtsManager.utteranceCallback?.invoke()
    }
}
