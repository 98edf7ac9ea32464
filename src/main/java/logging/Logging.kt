package logging

import android.util.Log

/** Tagged logging with a common prefix, as the transport backend uses it. */
object Logging {
    @JvmStatic
    fun getTag(tag: String): String = tag

    @JvmStatic
    fun debug(tag: String, msg: String, arg: Any?) {
        Log.d(getTag(tag), String.format(msg, arg))
    }

    @JvmStatic
    fun error(tag: String, msg: String, e: Throwable?) {
        Log.e(getTag(tag), msg, e)
    }
}
