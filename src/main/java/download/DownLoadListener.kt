package download

/**
 * Callbacks of one download, keyed by the name the download was started with. Only success must
 * be handled; a bare lambda is the success callback.
 */
fun interface DownLoadListener {
    fun onSuccess(key: String, path: String)

    fun onStart(key: String) {}

    fun onError(key: String, throwable: Throwable) {}

    fun onCancel(key: String) {}

    fun onPause(key: String) {}
}
