/*
 * Runs a stored callback later: id 0 hands it to c0_2.c, any other id invokes it directly.
 */
package callbacks2

import com.inmobi.media.c0_2

class CallbackRunnable(private val mClassId: Int, private val mCallback: () -> Unit) : Runnable {
    override fun run() {
        when (this.mClassId) {
            0 -> c0_2.c(this.mCallback)
            else -> {
                this.mCallback.invoke()
            }
        }
    }
}
