package logging

import android.util.Log

/**
 * App log: priority is an android.util.Log level (2..7), tag falls back to "Logger". The last flag
 * is passed by callers that mark a line as one to keep; it only adds no extra output here.
 */
object Logger {
    private const val DEFAULT_TAG = "Logger"

    @JvmStatic
    @JvmOverloads
    fun log(priority: Int, msg: String, tag: String?, flag: Boolean = false) {
        Log.println(priority, tag ?: DEFAULT_TAG, msg)
    }

    @JvmStatic fun d(priority: Int, msg: String, tag: String?, flag: Boolean) = log(priority, msg, tag, flag)
    @JvmStatic fun d(msg: String) = log(Log.DEBUG, msg, null)
    @JvmStatic fun e(priority: Int, msg: String, tag: String?, flag: Boolean) = log(priority, msg, tag, flag)
    @JvmStatic fun e(msg: String, tag: String?) = log(Log.ERROR, msg, tag)
    @JvmStatic fun Debug(priority: Int, msg: String, tag: String?, flag: Boolean) = log(priority, msg, tag, flag)
    @JvmStatic fun debug(priority: Int, msg: String, tag: String?, flag: Boolean) = log(priority, msg, tag, flag)
    @JvmStatic fun error(priority: Int, msg: String, tag: String?, flag: Boolean) = log(priority, msg, tag, flag)
    @JvmStatic fun event(priority: Int, msg: String, tag: String?, flag: Boolean) = log(priority, msg, tag, flag)
    @JvmStatic fun logError(priority: Int, msg: String, tag: String?, flag: Boolean) = log(priority, msg, tag, flag)
    @JvmStatic fun logEvent(priority: Int, msg: String, tag: String?, flag: Boolean) = log(priority, msg, tag, flag)
    @JvmStatic fun logLong(priority: Int, msg: String, tag: String?, flag: Boolean) = log(priority, msg, tag, flag)
    @JvmStatic fun print(priority: Int, msg: String, tag: String?, flag: Boolean) = log(priority, msg, tag, flag)
    @JvmStatic fun write(priority: Int, msg: String, tag: String?, flag: Boolean) = log(priority, msg, tag, flag)
}
