/*
 * Reports a finished download to the listener, passing the file's path as a string.
 */
package download

import java.io.File

/**
 * 回调FileReady事件
 */
internal class OnFileReadyAction(val downloader: DownLoadListener, val name: String, val file: File) {
    fun run() {
        file.length()
        downloader.onSuccess(name, file.path)
    }
}
