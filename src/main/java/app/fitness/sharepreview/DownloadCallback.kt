package app.fitness.sharepreview

import download.DownLoadListener
import logging.Logger

/**
 * Only success is acted on; a failed file stays missing until a later check.
 */
class DownloadCallback(private val onSuccess: () -> Unit) : DownLoadListener {
    override fun onDownloadStarted(key: String) {
    }

    override fun onDownloadSuccess(key: String, path: String) {
        Logger.log(7, "onDownLoadSuccess $key", null, false)
        onSuccess()
    }

    override fun onDownloadRetry(key: String) {
    }

    override fun onDownloadFailed(key: String, throwable: Throwable) {
    }

}
