/*
 * Process-wide shared TTS state: the engine, a ready flag set by TtsInitListener, and the callback
 * TtsProgressListener invokes.
 */
package app.audio.sound

import android.speech.tts.TextToSpeech

object TtsManager {
    var tts: TextToSpeech? = null
    var initialized: Boolean = false
    var utteranceCallback: (() -> Unit)? = null

    interface TtsCallback {
        fun onResult(success: Boolean)
    }
}
