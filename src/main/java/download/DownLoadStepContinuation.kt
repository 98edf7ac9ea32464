/*
 * Holds the arguments of one download request so the download can be started later inside a
 * coroutine scope.
 */
package download

import kotlinx.coroutines.CoroutineScope

internal class DownLoadStepContinuation(
    private val url: String,
    private val name: String,
    private val path: String,
    private val tag: String,
    private val resume: Boolean,
    private val downloader: DownLoadListener
) {
    suspend fun run(scope: CoroutineScope) {
        // Passes every stored value on unchanged.
        DownLoadManager.doDownLoad(url, name, path, tag, resume, downloader, scope)
    }
}
