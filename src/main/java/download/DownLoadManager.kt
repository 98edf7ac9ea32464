/*
 * Fetches a url with one shared OkHttp client, streaming the body into tag.part under path and
 * renaming it to tag once complete. Listener calls go through action objects. While the request
 * runs, DownLoadRegistry holds the listener under the download name, and the finally block drops
 * it on success, error or early return.
 */
package download

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads a url into path/saveName on the calling (background) thread and reports through the
 * listener. A file already saved under that name is reported ready without a request.
 */
object DownLoadManager {
    /**
     * Created on first use and shared by every download.
     */
    private val client by lazy { OkHttpClient() }

    fun download(name: String, url: String, path: String, saveName: String, listener: DownLoadListener) {
        doDownLoad(url, name, path, saveName, false, listener, null)
    }

    fun downloadFile(key: String, url: String, dir: String, fileName: String, callback: DownLoadListener) {
        download(key, url, dir, fileName, callback)
    }

    fun doDownLoad(
        url: String,
        name: String,
        path: String,
        tag: String,
        resume: Boolean,
        downloader: DownLoadListener,
        scope: CoroutineScope?
    ) {
        if (tag.isEmpty()) {
            SaveNameEmptyAction(downloader, tag).run()
            return
        }
        // execute() below blocks, so a call from the main thread is refused.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            MainThreadCheckAction(downloader, tag).run()
            return
        }
        val file = File(path, tag)
        // An empty file left at that name does not count as ready and is fetched again.
        if (file.exists() && file.length() > 0) {
            OnFileReadyAction(downloader, name, file).run()
            return
        }
        DownLoadRegistry.register(name, downloader)
        downloader.onStart(name)
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    NullBodyAction(downloader, name).run()
                    return
                }
                file.parentFile?.mkdirs()
                // Writing under the .part name keeps a half-written file from passing the ready
                // check above.
                val part = File(path, "$tag.part")
                part.outputStream().use { out -> body.byteStream().copyTo(out) }
                part.renameTo(file)
                OnFileReadyAction(downloader, name, file).run()
            }
        } catch (e: Exception) {
            DispatchErrorAction(name, e).run()
        } finally {
            DownLoadRegistry.remove(name)
        }
    }
}
