/*
 * Decides whether a YouTube video notification can go out and, if so, picks a video not pushed yet
 * and shows it. The base strategy and a language check must pass first. State is kept in three
 * fields and saved to MMKV: the last list response, the time it was fetched, and the ids already
 * pushed. `execute` reuses the cached list for the rest of the day while it still has unpushed
 * videos. Otherwise it requests a new one, records the chosen id, loads its cover and shows the
 * notification on the main thread.
 */
package app.push.impl

import android.text.TextUtils
import android.util.Log
import app.notification.push.PushSource
import app.notify.VideoNotification
import app.util.date.DateUtils
import app.util.date.MmkvHolder
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.frame.work.base.Ktx
import com.google.gson.reflect.TypeToken
import com.norbefen.model.PushObject
import com.norbefen.model.PushType
import com.norbefen.network.entity.resp.PloyEntity
import com.norbefen.network.entity.resp.VideoListResp
import com.tencent.mmkv.MMKV
import java.lang.ref.SoftReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import app.network.UserCenter
import clock.Clock2
import video.VideoRepository

class YoutubePushImpl : PushStrategy() {
    class VideoListRespType : TypeToken<VideoListResp?>()

    class StringListType : TypeToken<String>()

    override fun getPushType(): PushType = PushObject.Youtube
    /**
     * Time of the last successful list request, restored at construction; `isSameDay` against it
     * decides both cache reuse and whether the page token carries over.
     */
    private var requestTime: Long = MmkvHolder.getLong("YoutubeImpl_Request_Time", true)
    /**
     * Ids already shown, rebuilt at construction from a count key plus one JSON entry per index;
     * an exception is printed and keeps whatever entries were read before it.
     */
    private var pushedVideoIds: List<String> = mutableListOf<String>().also { list ->
        try {
            val int = MmkvHolder.getInt("YoutubeImpl_Request_Pushed_array_index", true)
            for (index in 0 until int) {
                val json = MmkvHolder.getString("YoutubeImpl_Request_Pushed$index", true)
                if (!TextUtils.isEmpty(json)) {
                    list.add(GsonUtils.getGson().fromJson(json, StringListType().type))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Last list response restored at construction; it can be null, which forces a request on the
     * next `execute`.
     */
    var cachedVideoList: VideoListResp? =
        MmkvHolder.getObject("YoutubeImpl_Request_Resp", VideoListRespType(), true) { null }

    override suspend fun execute(ploy: PushSource, plan: Long): Pair<Boolean, PloyEntity?> {
        val result = super.execute(ploy, plan)
        // Stops with the base result whenever the base strategy refuses or gives no entity, so
        // later steps always have a `PloyEntity`.
        if (!result.first) return result
        val ployEntity = result.second ?: return result
        if (!UserCenter.isShowWithLanguage()) return result.copy(first = false)

        // A cached list from today is reused while it still has videos not pushed yet
        var needRequestList = true
        if (cachedVideoList != null && DateUtils.isSameDay(Clock2.now(), requestTime)) {
            // Example: a cached list of 5 videos whose ids are all in `pushedVideoIds` filters to
            // empty, so a new list is requested.
            needRequestList =
                cachedVideoList?.list?.filter { pushedVideoIds.indexOf(it.videoId) == -1 }
                    ?.isEmpty() == true
        }

        if (needRequestList) {
            // The page token is reused only on the same day as the last request; on a new day the
            // request starts without one.
            val currentToken =
                if (DateUtils.isSameDay(Clock2.now(), requestTime)) cachedVideoList?.token else null

            val resp = VideoRepository.requestVideoList(null, currentToken, pushedVideoIds)
            // A null response leaves the old cache and time in place, so selection below may still
            // find no video.
            if (resp != null) {
                cachedVideoList = resp
                MmkvHolder.putObject(resp, "YoutubeImpl_Request_Resp", true)
                val now = Clock2.now()
                requestTime = now
                try {
                    // A failure to save the time is only printed; the in-memory `requestTime` is
                    // already updated.
                    MMKV.defaultMMKV().encode("YoutubeImpl_Request_Time", now)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Takes the first video whose id has not been pushed; if there is none, an error is logged
        // and the push is reported as not shown.
        val firstVideo = cachedVideoList?.list?.let { list ->
            list.filter { pushedVideoIds.indexOf(it.videoId) == -1 }.firstOrNull()
        } ?: run {
            Logger.log(Log.ERROR, "YoutubeImpl null", "StepNotifyPush", false)
            return result.copy(first = false)
        }
        // Caps the history: at 20 ids the list is cleared and saved before the new id is added,
        // leaving size 1.
        if (pushedVideoIds.size >= 20) {
            pushedVideoIds = mutableListOf()
            MmkvHolder.putList("YoutubeImpl_Request_Pushed", pushedVideoIds, true)
        }

        // Copies into a new mutable list, adds the chosen id and saves it before the cover is
        // loaded.
        pushedVideoIds = pushedVideoIds.toMutableList().apply {
            add(firstVideo.videoId)
            MmkvHolder.putList("YoutubeImpl_Request_Pushed", this, true)
        }

        try {
            // `submit(200, 200).get()` waits for the cover bitmap on the calling coroutine's
            // thread; any failure returns `first = false` with the id already recorded.
            val bitmap =
                Glide.with(Ktx.app).asBitmap().load(firstVideo.coverImgUrl).submit(200, 200).get()
            firstVideo.imageBmp = SoftReference(bitmap)
        } catch (e: Exception) {
            return result.copy(first = false)
        }
        // The notification is built and shown on the main dispatcher.
        withContext(Dispatchers.Main) {
            VideoNotification(Ktx.app, firstVideo).show(getPushType(), ployEntity, buildTag(ployEntity), true)
        }
        // The last push time is saved only after the notification was shown.
        saveLastPushTime(ployEntity.id)
        return result
    }
}
