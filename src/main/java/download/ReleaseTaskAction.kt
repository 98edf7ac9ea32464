/*
 * Reports a cancellation for this name to the given listener.
 */
package download

/**
 * 回调ReleaseTask事件
 */
internal class ReleaseTaskAction(val downloader: DownLoadListener, val name: String) {
    fun run() {
        downloader.onCancel(name)
    }
}
