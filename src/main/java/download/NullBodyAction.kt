/*
 * Reports a null-response-body error to the given listener for this name.
 */
package download

/**
 * 回调NullBody错误
 */
internal class NullBodyAction(val downloader: DownLoadListener, val name: String) {
    fun run() {
        downloader.onError(name, Throwable("responseBody is null please check download url"))
    }
}
