/*
 * Adapts the download listener to one action: a successful download logs its key at assert level
 * and runs the supplied callback.
 */
package app.fitness.sharepreview

import android.util.Log
import download.DownLoadListener
import logging.Logger

class DownloadCallback(private val onSuccess: () -> Unit) : DownLoadListener {
    override fun onStart(key: String) {
    }

    override fun onSuccess(key: String, path: String) {
        Logger.log(Log.ASSERT, "onDownLoadSuccess $key", null, false)
        onSuccess()
    }

    override fun onCancel(key: String) {
    }

    /**
     * Start, cancel and error events are ignored, so a failed file triggers nothing here.
     */
    override fun onError(key: String, throwable: Throwable) {
    }

}
