package app.repository

import download.DownLoadListener

/**
 * Only success runs the callback; start, cancel and error are ignored.
 */
class DownloadListener(private val onDownloaded: () -> Unit) : DownLoadListener {
    override fun onDownloadSuccess(key: String, path: String) = onDownloaded()

    override fun onDownloadStart(key: String) = Unit

    override fun onDownloadCancel(key: String) = Unit

    override fun onDownloadError(key: String, throwable: Throwable) = Unit
}
