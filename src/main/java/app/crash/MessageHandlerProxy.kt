/*
 * Handler.Callback that runs the host's handleMessage reflectively and returns true; a throwable
 * the interceptor accepts is swallowed, and any other is rethrown unchanged.
 */
package app.crash

import android.os.Handler
import android.os.Message
import java.lang.reflect.Method

class MessageHandlerProxy(
    private val hostObject: Any,
    private val handleMethod: Method,
    private val interceptor: (Throwable) -> Boolean
) : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        try {
            handleMethod(hostObject, message)
            return true
        } catch (e: Throwable) {
            if (interceptor(e)) return true
            throw e
        }
    }
}
