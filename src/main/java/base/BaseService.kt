package base

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Base of the app's started services. Each start keeps its intent in [startIntent] and hands the
 * work to [onStartRequested]; none of the services is bound, so onBind returns null.
 */
abstract class BaseService : Service() {
    var startIntent: Intent? = null

    open fun onStartRequested() {}

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startIntent = intent
        onStartRequested()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
