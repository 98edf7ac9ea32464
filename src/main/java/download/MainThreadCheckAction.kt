/*
 * Reports a main-thread error to the given listener under the save name.
 */
package download

/**
 * 回调MainThreadCheck检测错误
 */
internal class MainThreadCheckAction(val downloader: DownLoadListener, val saveName: String) {
    fun run() {
        downloader.onError(saveName, Throwable("current thread is in main thread"))
    }
}
