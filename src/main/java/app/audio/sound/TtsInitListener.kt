/*
 * Finishes setting up the shared TextToSpeech engine in TtsManager once the engine reports its
 * init status. On success it picks a voice locale from the language of
 * LanguageUtils.currentLocale(), checks that the engine can speak it, sets the speech rate,
 * attaches TtsProgressListener and marks TtsManager as initialized. Each outcome is reported once
 * through TtsCallback.onResult: true only when every step succeeds, false when init fails or the
 * language cannot be used.
 */
package app.audio.sound

import android.speech.tts.TextToSpeech
import android.util.Log
import app.prefs.LanguageUtils
import logging.Logger
import java.util.Locale

class TtsInitListener(
    private val callback: TtsManager.TtsCallback
) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        // If TtsManager.tts is null when init reports, the method returns without calling the
        // callback at all, with either result.
        if (TtsManager.tts == null) return
        if (status == TextToSpeech.SUCCESS) {
            // Listed language codes map to a fixed locale, e.g. "pt" to pt-BR and "de" to German;
            // any other code, such as "it", falls back to English.
            val result = if (LanguageUtils.currentLocale().language == Locale.GERMAN.language) {
                TtsManager.tts!!.setLanguage(Locale.GERMAN)
            } else if (LanguageUtils.currentLocale().language == "es") {
                TtsManager.tts!!.setLanguage(Locale("es", "ES"))
            } else if (LanguageUtils.currentLocale().language == "fil") {
                TtsManager.tts!!.setLanguage(Locale("fil", "PH"))
            } else if (LanguageUtils.currentLocale().language == "fr") {
                TtsManager.tts!!.setLanguage(Locale.FRENCH)
            } else if (LanguageUtils.currentLocale().language == "id") {
                TtsManager.tts!!.setLanguage(Locale("id", "ID"))
            } else if (LanguageUtils.currentLocale().language == "ja") {
                TtsManager.tts!!.setLanguage(Locale.JAPANESE)
            } else if (LanguageUtils.currentLocale().language == "ko") {
                TtsManager.tts!!.setLanguage(Locale.KOREAN)
            } else if (LanguageUtils.currentLocale().language == "ms") {
                TtsManager.tts!!.setLanguage(Locale("ms", "MY"))
            } else if (LanguageUtils.currentLocale().language == "pt") {
                TtsManager.tts!!.setLanguage(Locale("pt", "BR"))
            } else if (LanguageUtils.currentLocale().language == "ru") {
                TtsManager.tts!!.setLanguage(Locale("ru", "RU"))
            } else if (LanguageUtils.currentLocale().language == "th") {
                TtsManager.tts!!.setLanguage(Locale("th", "TH"))
            } else if (LanguageUtils.currentLocale().language == "vi") {
                TtsManager.tts!!.setLanguage(Locale("vi", "VN"))
            } else if (LanguageUtils.currentLocale().language == "zh") {
                TtsManager.tts!!.setLanguage(Locale.CHINESE)
            } else {
                TtsManager.tts!!.setLanguage(Locale.ENGLISH)
            }
            Logger.log(Log.ASSERT, "TTSUtil================language===${LanguageUtils.currentLocale().language}", null, false)
            Logger.log(Log.ASSERT, "TTSUtil================result===${result}", null, false)
            // Only missing data or an unsupported language count as failure; the available,
            // country-available and variant-available codes all go on. initialized is left
            // unchanged on this path.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                callback.onResult(false)
                return
            }
            TtsManager.tts?.setSpeechRate(1f)
            // TtsProgressListener forwards finished and failed utterances to
            // TtsManager.utteranceCallback.
            TtsManager.tts!!.setOnUtteranceProgressListener(TtsProgressListener())
            // Set before the callback, so code run by onResult(true) already sees the engine as
            // ready.
            TtsManager.initialized = true
            callback.onResult(true)
        } else {
            // A failed engine init reports false; initialized is not reset here, so it keeps
            // whatever value it had before.
            callback.onResult(false)
        }
    }
}
