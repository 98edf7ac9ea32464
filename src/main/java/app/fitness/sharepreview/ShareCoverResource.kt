/*
 * Keeps share-cover images on local storage. A fetched image resource list is held in memory and
 * in MMKV, and each of its image URLs is downloaded into a cover directory. checkResource fetches
 * the list again only when two days have passed since the last successful fetch; otherwise it
 * downloads from the cached list. The fetch time and the list are both restored from MMKV when the
 * object is first used, and each finished download saves the list again.
 */
package app.fitness.sharepreview

import android.os.Environment
import android.text.TextUtils
import app.ext.AppScopes
import app.util.date.MmkvHolder
import com.frame.work.base.Ktx
import com.norbefen.network.entity.req.ImageResourceListReq
import com.norbefen.network.entity.resp.ImageResourceResp
import com.norbefen.ui.activity.track.NorleZoActivity
import com.tencent.mmkv.MMKV
import download.DownLoadManager
import kotlinx.coroutines.launch
import app.network.ApiClient
import clock.Clock2
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.concurrent.TimeUnit

object ShareCoverResource {
    /**
     * Changes only after a fetch that returns a non-null list without error.
     */
    private var lastCheckTime: Long = MmkvHolder.getLong("ShareCoverResource_Time2", true)
    var cachedResource: ImageResourceResp? =
        MmkvHolder.getObject("ShareCoverResource_Time_Data2", object : TypeToken<ImageResourceResp?>() {}, false) { null }

    fun checkResource() {
        val diff = Clock2.now() - lastCheckTime
        // Within two days of the last fetch only the cached list is downloaded
        if (diff < TimeUnit.DAYS.toMillis(2)) {
            AppScopes.mainScope.launch {
                // If no list has ever been cached, there is nothing to download and the coroutine
                // ends.
                val it = cachedResource?: return@launch
                download(it)
            }
            return
        }

        AppScopes.mainScope.launch {
            val result = ApiClient.requestData {
                getImageResourceList(ImageResourceListReq(2))
            }
            // On an error or a null value nothing is updated, so the next call fetches again.
            if (result.error == null) {
                result.value?.let {
                    lastCheckTime = Clock2.now()
                    try {
                        // Writes the time straight to MMKV under the key read at startup; a
                        // failure is only printed and the in-memory time stays updated.
                        val mmkv: MMKV = MMKV.defaultMMKV()
                        mmkv.encode("ShareCoverResource_Time2", lastCheckTime)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    cachedResource = it
                    MmkvHolder.putObject(it, "ShareCoverResource_Time_Data2", false)
                    download(it)
                }
            }
        }
    }

    /**
     * Uses the app's external ShareCover directory when storage is mounted; falls back to
     * filesDir/ShareCover when storage is unmounted, the directory is null or the lookup throws.
     */
    fun cacheDir(): String{
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            try {
                if (Ktx.app.getExternalFilesDir("ShareCover") != null) {
                    Ktx.app.getExternalFilesDir("ShareCover")!!.absolutePath
                } else {
                    Ktx.app.filesDir.absolutePath + File.separator + "ShareCover"
                }
            } catch (e: Exception) {
                Ktx.app.filesDir.absolutePath + File.separator + "ShareCover"
            }
        }else {
            Ktx.app.filesDir.absolutePath + File.separator + "ShareCover"
        }
    }

    private suspend fun download(it: ImageResourceResp) {
        val list = it.list ?: return
        for (item in list) {
            // Entries with a null or empty URL are skipped.
            if (TextUtils.isEmpty(item.img_url)) {
                continue
            }
            // Key and file name both come from the URL's hashCode, so a URL whose hash is 123 is
            // always saved as 123.png.
            DownLoadManager.downloadFile(key = item.img_url.hashCode().toString(), url = item.img_url, dir = cacheDir(), fileName = item.img_url.hashCode().toString() + ".png", callback = DownloadCallback(PersistCacheAction))
        }
    }

    /**
     * Only these three motion types have a sport code.
     */
    val sportTypeCodes: Map<NorleZoActivity.MotionType2, Int> = mapOf(
        NorleZoActivity.MotionType2.Run to 3,
        NorleZoActivity.MotionType2.Walk to 1,
        NorleZoActivity.MotionType2.Cycling to 2
    )
}
