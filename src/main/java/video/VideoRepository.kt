/*
 * Wraps the video network calls and the local video tables behind one singleton, and keeps a few
 * persisted flags and a list built from key-value storage. Every request goes through
 * ApiClient.requestResponse and is treated as failed when it reports an error or has no value.
 * Action calls turn that check into a Boolean, and list calls return the response's data or null.
 * The feed, liked-list and channel-home calls keep only entries whose url has the YouTube prefix.
 * They then pass the kept entries to syncLikeCounts, which reconciles like counts with the local
 * like table.
 */
package video

import android.text.TextUtils
import app.network.ApiClient
import com.blankj.utilcode.util.GsonUtils
import com.norbefen.business.video.model.VideoInfo
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.VideoLikeEntity
import com.norbefen.network.entity.req.VideoFeedbackReq
import com.norbefen.network.entity.req.VideoFollowReq
import com.norbefen.network.entity.req.VideoLikeListReq
import com.norbefen.network.entity.req.VideoLikeReq
import com.norbefen.network.entity.req.VideoListReq
import com.norbefen.network.entity.req.VideoMediaBlackListReq
import com.norbefen.network.entity.req.VideoMediaFollowListReq
import com.norbefen.network.entity.req.VideoMediaHomeReq
import com.norbefen.network.entity.req.VideoReportReq
import com.norbefen.network.entity.resp.VideoLikeListResp
import com.norbefen.network.entity.resp.VideoListResp
import com.norbefen.network.entity.resp.VideoMediaBlackListResp
import com.norbefen.network.entity.resp.VideoMediaFollowListResp
import com.norbefen.network.entity.resp.VideoMediaHomeResp
import storage.mmkvBool
import storage.mmkvInt
import storage.mmkvString
import clock.Clock2
import com.google.gson.reflect.TypeToken

object VideoRepository {
    // 是否显示红点
    @JvmField
    var showVideoRed = mmkvBool("KEY_SHOW_VIDEO_RED", true)

    // 是否显示视频引导框
    @JvmField
    var showVideoGuide = mmkvBool("KEY_SHOW_VIDEO_GUIDE", true)

    //不感兴趣视频数据
    @JvmField
    var disinterestVideoList: List<String> = arrayListOf<String>().apply {
        // Runs once, when the object is first initialised. It reads a stored count and then one
        // string per indexed key, so entries written later are not seen until the next launch.
        try {
            // A missing count yields zero, so the loop does not run and the list stays empty.
            val length = mmkvInt("DISINTEREST_VIDEO_LIST_array_index", true)
            for (i in 0 until length) {
                val key = "DISINTEREST_VIDEO_LIST" + i
                val value = mmkvString(key, true)
                // Indexes whose stored value is null or empty are skipped, so the list can hold
                // fewer entries than the count.
                if (!TextUtils.isEmpty(value)) {
                    // Each stored value is JSON-encoded text and is parsed back into a plain
                    // String.
                    val model = GsonUtils.getGson().fromJson<String>(value, object : TypeToken<String>() {}.type)
                    add(model)
                }
            }
        } catch (e: Exception) {
            // Any exception ends the read early, and entries already added stay in the list.
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun formatDuration(seconds: Int): String {
        // Negative input clamps both parts to zero. Minutes are not wrapped into hours, so 125
        // gives "02:05" and 3725 gives "62:05".
        val mm = if (seconds < 0) {
            0
        } else {
            seconds / 60
        }
        val ss = if (seconds < 0) {
            0
        } else {
            seconds % 60
        }
        // Uses the default locale's formatting.
        return String.format("%02d:%02d", mm, ss)
    }

    @JvmStatic
    fun formatCount(count: Int): String {
        return if (count < 1000) {
            count.toString() // 小于1000不显示K
        } else {
            // Has no larger unit: 1500 gives "1.5K" and 999999 gives "1000.0K". The decimal
            // separator follows the default locale.
            String.format("%.1fK", count / 1000.0)
        }
    }

    /**
     * 举报理由
     * @param value 举报理由的值
     */
    enum class ReportReason(val value: Int) {
        /**
         * The value is the integer sent in VideoReportReq.
         */
        BLACK(1), R_BLACK(2), REPORT_HEADER(3), REPORT_NICK(4)
    }

    /**
     * 视频点赞
     * @param videoId 视频ID
     * @param action 行为
     * @return Boolean 是否点赞成功
     */
    suspend fun requestVideoLike(type: Int, videoId: String, action: String?): Boolean {
        val result = ApiClient.requestResponse { likeVideo(VideoLikeReq(videoId, type, action)) }
        // Success means only that no error occurred and a response value exists; the response body
        // is not inspected.
        return !(result.error != null || result.value == null)
    }

    /**
     * 视频列表
     *
     * @param type 视频源分类
     * @param cursor 上一次请求的 cursor
     */
    suspend fun requestVideoList(
        type: Int?, cursor: String?, tags: List<String>?
    ): VideoListResp? {
        val result = ApiClient.requestResponse { getVideoFeed(VideoListReq(type, tags, cursor)) }
        return if (result.error != null || result.value == null) {
            null
        } else {
            // data may itself be null, and it is returned as is in that case.
            val data = result.value!!.data
            if (data?.list != null) {
                // 只保留 YouTube 视频
                data.list = data.list!!.filterTo(ArrayList<VideoInfo>()) {
                    it.url.startsWith("https://www.youtube.com")
                }
                if (!data.list.isNullOrEmpty()) {
                    // Runs after filtering, so only the kept items are synced. syncLikeCounts
                    // changes these same VideoInfo objects, so the returned data already carries
                    // the adjusted counts.
                    syncLikeCounts(data.list!!)
                }
            }
            data
        }
    }

    /**
     * 视频点赞列表（被点赞）
     *
     * @param page 页码
     */
    suspend fun requestVideoLikeList(page: Int): VideoLikeListResp? {
        // Follows the same failure check, filter and sync steps as requestVideoList.
        val result = ApiClient.requestResponse { getVideoLikeList(VideoLikeListReq(page)) }
        return if (result.error != null || result.value == null) {
            null
        } else {
            val data = result.value!!.data
            if (data?.list != null) {
                // 只保留 YouTube 视频
                data.list = data.list!!.filterTo(ArrayList<VideoInfo>()) {
                    it.url.startsWith("https://www.youtube.com")
                }
                if (!data.list.isNullOrEmpty()) {
                    syncLikeCounts(data.list!!)
                }
            }
            data
        }
    }

    /**
     * 用于更新视频点赞数
     *
     * @param list 视频数据列表
     */
    suspend fun syncLikeCounts(list: List<VideoInfo>) {
        val videoLikeDao = SQLDatabase.getInstance().videoLikeDao()
        // Looks up all ids in one query instead of one query per video.
        val existingData = videoLikeDao.queryVideosByIds(list.map { it.videoId })
        val updateData = list.map { info ->
            val localEntity = existingData.find { it.videoId == info.videoId }
            // Example: with local 12 and remote 10, info is raised to 12 and nothing is written.
            // With local 10 and remote 12, or no local row, a row with 12 and the current time is
            // stored. Equal counts are rewritten with a new timestamp.
            if (localEntity != null && localEntity.likeCount > info.likeCount) {
                // 此时 本地点赞数 大于 远端点赞数，使用本地
                info.likeCount = localEntity.likeCount
                null
            } else {
                VideoLikeEntity(info.videoId, info.likeCount, Clock2.now())
            }
        }.filterNotNull()
        // Spreads the list into varargs. When every count was taken from local rows, the call gets
        // no arguments.
        SQLDatabase.getInstance().videoLikeDao().insertOrUpdate(*(updateData.toTypedArray()))
    }

    /**
     * 视频播放记录同步
     * @return 视频播放记录集合
     */
    suspend fun queryBrowse(): MutableList<VideoInfo> {
        return mutableListOf<VideoInfo>().apply {
            // Copies each stored browse record field by field into a new VideoInfo, in the order
            // queryAll returns them.
            SQLDatabase.getInstance().videoBrowsesDao().queryAll().forEach { info ->
                add(VideoInfo(
                    info.videoId,
                    info.url,
                    info.srcVideoId,
                    info.coverImgUrl,
                    info.title,
                    info.content,
                    info.mediaId,
                    info.mediaName,
                    info.mediaIcon,
                    info.mediaHomeUrl,
                    info.category,
                    info.likeCount,
                    info.followFlag,
                    info.likeFlag,
                    info.publishTime
                ))
            }
        }
    }

    /**
     * 发送视频反馈
     * @param videoId 视频ID
     * @param content 反馈内容
     */
    suspend fun requestVideoFeedback(videoId: String, content: String): Boolean {
        val result = ApiClient.requestResponse { submitVideoFeedback(VideoFeedbackReq(videoId, content)) }
        // Also requires data.result to equal "success"; when data is null the result is false.
        return !(result.error != null || result.value == null) && result.value!!.data?.result == "success"
    }

    /**
     * 视频举报
     * @param videoId 视频id
     * @param reason 举报类型
     * @return Boolean 是否举报成功
     */
    suspend fun requestVideoReport(videoId: String, reason: ReportReason): Boolean {
        val result = ApiClient.requestResponse { reportVideo(VideoReportReq(videoId, reason.value)) }
        return !(result.error != null || result.value == null)
    }

    /**
     * 频道主页
     */
    suspend fun requestMediaHomeVideoList(mediaId: String, lastId: String?): VideoMediaHomeResp? {
        // Uses the same filter and like sync as the feed. lastId is passed to the request
        // unchanged.
        val result = ApiClient.requestResponse { getMediaHome(VideoMediaHomeReq(mediaId, lastId)) }
        return if (result.error != null || result.value == null) {
            null
        } else {
            val data = result.value!!.data
            if (data?.list != null) {
                // 只保留 YouTube 视频
                data.list = data.list!!.filterTo(ArrayList<VideoInfo>()) {
                    it.url.startsWith("https://www.youtube.com")
                }
                if (!data.list.isNullOrEmpty()) {
                    syncLikeCounts(data.list!!)
                }
            }
            data
        }
    }

    /**
     * 真实关注频道 / 取消关注
     * @param mediaId 频道ID
     * @param follow true关注 false取消关注
     */
    suspend fun requestVideoFollow(mediaId: String, follow: Boolean): Boolean {
        val result = ApiClient.requestResponse {
            // Both endpoints take the same VideoFollowReq, and the follow flag only selects which
            // one is called.
            if (follow) followMedia(VideoFollowReq(mediaId)) else unfollowMedia(VideoFollowReq(mediaId))
        }
        return !(result.error != null || result.value == null)
    }

    /**
     * 关注频道列表
     */
    suspend fun requestMediaFollowList(lastIndex: Int): VideoMediaFollowListResp? {
        // Unlike the video lists, this result is neither filtered nor synced, and data is returned
        // as-is, possibly null.
        val result = ApiClient.requestResponse { getMediaFollowList(VideoMediaFollowListReq(lastIndex)) }
        return if (result.error != null || result.value == null) {
            null
        } else {
            result.value!!.data
        }
    }

    /**
     * 频道黑名单列表
     */
    suspend fun requestMediaBlackList(lastIndex: Int): VideoMediaBlackListResp? {
        // Follows the same pattern as requestMediaFollowList, returning the unfiltered data or
        // null on failure.
        val result = ApiClient.requestResponse { getMediaBlackList(VideoMediaBlackListReq(lastIndex)) }
        return if (result.error != null || result.value == null) {
            null
        } else {
            result.value!!.data
        }
    }
}
