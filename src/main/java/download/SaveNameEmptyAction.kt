/*
 * Reports an empty-save-name error to the given listener under that name.
 */
package download

/**
 * 回调SaveNameEmpty错误
 */
internal class SaveNameEmptyAction(val downloader: DownLoadListener, val saveName: String) {
    fun run() {
        downloader.onError(saveName, Throwable("save name is Empty"))
    }
}
