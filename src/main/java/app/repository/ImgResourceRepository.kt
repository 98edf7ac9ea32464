/*
 * Keeps a server list of image resources, persisted under one storage key, and downloads each
 * image locally. checkImgResource either fetches a new list on the IO scope, stamps it and saves
 * it when it is missing or a day old, or restarts downloads from the cached list. Each finished
 * download marks its item and saves the list again.
 */
package app.repository

import android.os.Environment
import android.util.Log
import app.ext.AppScopes
import app.network.ApiClient
import app.util.date.MmkvHolder
import com.frame.work.base.Ktx
import com.google.gson.reflect.TypeToken
import com.norbefen.network.entity.req.ImgReq
import com.norbefen.network.entity.resp.ImgResourcesResp
import download.DownLoadManager
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import logging.Logger
import clock.Clock2

object ImgResourceRepository {

    /**
     * Read once when the object is first used; the fallback block gives null when nothing is
     * stored, which forces a refresh on the first check.
     */
    var cachedResp: ImgResourcesResp? = MmkvHolder.getObject<ImgResourcesResp?>(
        "AlarmRepository_Resp_11", type = object : TypeToken<ImgResourcesResp?>(){}, mmkv = false
    ) {
        null
    }

    /**
     * Set while a list request is in flight so overlapping checks start no second request; every
     * outcome of the request clears it.
     */
    private var isChecking = false

    private suspend fun downloadImages(resp: ImgResourcesResp) {
        resp.imgList?.forEach {
            if (!it.imgUrl.isNullOrEmpty()) {
                DownLoadManager.download(it.imgUrl ?: "", it.imgUrl ?: "", getImgDir(), buildFileName(it.imgUrl), DownloadListener {
                    it.downloaded = true
                    // Writes the whole cachedResp back so the item's downloaded flag is stored
                    // along with the list.
                    MmkvHolder.putObject(cachedResp, "AlarmRepository_Resp_11", false)
                })
            }
        }
    }

    fun checkImgResource() {
        // Example: a list stamped at 10:00 is refreshed from 10:00 the next day; a missing list
        // always needs a refresh.
        val needRefresh = cachedResp == null || Clock2.now() - (cachedResp?.lastUpdateTime ?: 0L) >= TimeUnit.HOURS.toMillis(24)
        if (!isChecking && needRefresh) {
            isChecking = true
            AppScopes.IO.launch {
                val result = ApiClient.requestData { getImageResources(ImgReq()) }
                if (result.exception == null) {
                    result.data?.let {
                        it.lastUpdateTime = Clock2.now()
                        cachedResp = it
                        MmkvHolder.putObject(it, "AlarmRepository_Resp_11", false)
                        isChecking = false
                        downloadImages(it)
                    }
                }
                if (result.exception != null || result.data == null) {
                    isChecking = false
                }
            }
        } else {
            // With no refresh due, or one already running, downloads restart from the cached list,
            // if there is one.
            AppScopes.IO.launch {
                cachedResp?.let { downloadImages(it) }
            }
        }
    }

    fun getImgDir(): String {
        // Prefers the app's external files folder when storage is mounted and that folder exists;
        // otherwise, or on any exception, it uses ImgRes under internal storage.
        val dir = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            try {
                if (Ktx.app.getExternalFilesDir("ImgRes") != null) {
                    Ktx.app.getExternalFilesDir("ImgRes")!!.absolutePath
                } else {
                    Ktx.app.filesDir.absolutePath + File.separator + "ImgRes"
                }
            } catch (e: Exception) {
                Ktx.app.filesDir.absolutePath + File.separator + "ImgRes"
            }
        } else {
            Ktx.app.filesDir.absolutePath + File.separator + "ImgRes"
        }
        return dir
    }

    fun buildFileName(url: String): String {
        try {
            Logger.log(Log.ASSERT, "getVideoFileName $url", null, false)
            val names = url.substringAfterLast("/").split(".")
            // Uses the text after the last dot of the file name, so "img.png" becomes "<hash>_.png".
            // With no dot, the lookup throws and the name falls back to the same form with ".png".
            return url.hashCode().toString() + "_." + names.drop(1).last()
        } catch (e: Exception) {
        }
        return url.hashCode().toString() + "_" + ".png"
    }

}
