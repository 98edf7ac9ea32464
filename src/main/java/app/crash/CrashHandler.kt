/*
 * Handles crashes in two layers. The uncaught-exception handler records DeadSystemException and
 * OutOfMemoryError to Crashlytics and exits the app, and forwards everything else to the default
 * handler captured at construction. The init block also hooks the ActivityThread's mH handler
 * through reflection, so each main-thread message runs inside MessageHandlerProxy. That proxy
 * swallows exceptions matching the ignore sets after logging and recording them.
 */
package app.crash

import android.os.DeadSystemException
import android.os.Handler
import android.os.Message
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashHandler : Thread.UncaughtExceptionHandler {

    companion object {

        private val IGNORED_NAMES = setOf(
            "BadForegroundServiceNotificationException",
            "CannotPostForegroundServiceNotificationException",
            "ForegroundServiceDidNotStartInTimeException"
        )

        private val IGNORED_MESSAGES = setOf(
            "Bad notification(tag=",
            "Context.startForegroundService() did not then call Service.startForeground()",
            "com.onesignal.",
            "com.inmobi.media."
        )

        // Walks the cause chain looking for a matching class name or message fragment
        fun isIgnored(throwable: Throwable?, names: Set<String>, messages: Set<String>): Boolean {
            if (throwable == null) return false
            if (names.contains(throwable::class.java.simpleName)) return true
            val message = throwable.message
            // A null message never matches, because message?.contains yields null and null == true
            // is false. Matching is by substring, so "com.onesignal.X failed" hits
            // "com.onesignal.".
            if (messages.any { message?.contains(it) == true }) return true
            // Recursion lets wrapped errors match, stopping at a null cause. For example, an
            // InvocationTargetException thrown by the proxy's reflective call matches when its
            // cause is ForegroundServiceDidNotStartInTimeException.
            return isIgnored(throwable.cause, names, messages)
        }

        fun handleFatalError(throwable: Throwable): Boolean {
            throwable.stackTraceToString()
            return when (throwable) {
                is DeadSystemException -> {
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    AppUtils.exitApp()
                    true
                }
                is OutOfMemoryError -> {
                    Runtime.getRuntime().apply {
                        // Integer division gives whole mebibytes, so a 268435456-byte maximum logs
                        // as 256M.
                        val maxMemory = maxMemory() / (1024 * 1024)
                        FirebaseCrashlytics.getInstance()
                            .log("cur_memory: ${(totalMemory() - freeMemory()) / (1024 * 1024)}M/${maxMemory}M")
                    }
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    AppUtils.exitApp()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Filled in before init runs, with the default handler that existed when this instance was
     * built.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    init {
        try {
            val IGNORED: (Throwable) -> Boolean = { throwable ->
                if (isIgnored(throwable, IGNORED_NAMES, IGNORED_MESSAGES)) {
                    Log.e("ColorUncaughtException", "hookHandleMessage: " + throwable.stackTraceToString())
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    true
                } else false
            }
            // Replace ActivityThread.mH's callback so exceptions thrown while handling messages can be swallowed
            val clazz = Class.forName("android.app.ActivityThread")
            val subClazz = Class.forName("android.app.ActivityThread\$H")
            val mH = clazz.getDeclaredField("mH").apply { isAccessible = true }.get(
                clazz.getDeclaredMethod("currentActivityThread")
                    .invoke(null)
            )
            val mCallbackField = Handler::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            val handleMessageMethod = subClazz.getMethod("handleMessage", Message::class.java)
            // Handler.dispatchMessage skips mH's own handleMessage when the callback returns true,
            // so the proxy runs it exactly once itself.
            mCallbackField.set(mH, MessageHandlerProxy(mH, handleMessageMethod, IGNORED))
        } catch (e: Throwable) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().log("hookHandleMessage exp -> " + e.stackTraceToString())
        }
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        try {
            if (!handleFatalError(ex)) {
                defaultHandler?.uncaughtException(thread, ex)
            }
        } catch (e: Exception) {
            // Only Exception is caught here, so an Error thrown while handling still propagates.
            e.printStackTrace()
        }
    }

}
