package app.prefs

import android.content.res.Resources
import java.util.Locale

/** Language of the app (default locale) and of the system, as codes for paths, keys and the server. */
object LanguageUtils {
    @JvmStatic fun currentLocale(): Locale = Locale.getDefault()

    /** ISO language code of the app locale, e.g. "en". */
    @JvmStatic fun currentLanguage(): String = currentLocale().language
    @JvmStatic fun current(): String = currentLanguage()
    @JvmStatic fun getLanguage(): String = currentLanguage()
    @JvmStatic fun getLanguageCode(): String = currentLanguage()

    @JvmStatic fun getSystemLanguage(): String = Resources.getSystem().configuration.locales[0].language

    /** System locale as a language tag for the server, e.g. "en-US". */
    @JvmStatic fun getSystemLanguageToServiceString(): String = Resources.getSystem().configuration.locales[0].toLanguageTag()
    @JvmStatic fun systemLanguageToServiceString(): String = getSystemLanguageToServiceString()
}
