/*
 * Reports a no-network error to the given listener for this name.
 */
package download

/**
 * 回调NoNetwork错误
 */
internal class NoNetworkAction(val downloader: DownLoadListener, val name: String) {
    fun run() {
        downloader.onError(name, Throwable("no network"))
    }
}
