/*
 * Turns a VideoInfo into a VideoBrowseEntity stamped with the current Clock2 time and hands it to
 * the browse-record DAO's insertOrUpdateWithCheck as a one-element array.
 */
package app.video.coroutines

import com.norbefen.business.video.model.VideoInfo
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.VideoBrowseEntity
import clock.Clock2

//带检查地插入或更新视频浏览记录
object InsertOrUpdateWithCheckRequest {
     suspend fun InsertOrUpdateWithCheckRequest(videoInfo: VideoInfo) {
        // Every field is copied one for one from videoInfo except addTime, which records when this
        // call ran rather than any time carried by the video.
        var entity = VideoBrowseEntity(
            videoId = videoInfo.videoId,
            url = videoInfo.url,
            srcVideoId = videoInfo.srcVideoId,
            coverImgUrl = videoInfo.coverImgUrl,
            title = videoInfo.title,
            content = videoInfo.content,
            mediaId = videoInfo.mediaId,
            mediaName = videoInfo.mediaName,
            mediaIcon = videoInfo.mediaIcon,
            mediaHomeUrl = videoInfo.mediaHomeUrl,
            category = videoInfo.category,
            likeCount = videoInfo.likeCount,
            followFlag = videoInfo.followFlag,
            likeFlag = videoInfo.likeFlag,
            publishTime = videoInfo.publishTime,
            addTime = Clock2.now()
        )
        // The DAO method is given an array, so the single entity is wrapped; this path always
        // writes exactly one record per call.
        SQLDatabase.getInstance().videoBrowsesDao().insertOrUpdateWithCheck(arrayOf(entity))
    }
}
