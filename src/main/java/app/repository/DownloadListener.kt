/*
 * Adapts a download callback to one action run on success; start, cancel and error events are
 * ignored.
 */
package app.repository

import download.DownLoadListener

class DownloadListener(private val onDownloaded: () -> Unit) : DownLoadListener {
    override fun onSuccess(key: String, path: String) = onDownloaded()

    override fun onStart(key: String) = Unit

    override fun onCancel(key: String) = Unit

    override fun onError(key: String, throwable: Throwable) = Unit
}
