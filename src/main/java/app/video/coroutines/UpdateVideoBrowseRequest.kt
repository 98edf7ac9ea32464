/*
 * Copies a VideoInfo into a VideoBrowseEntity stamped with the current Clock2 time and passes that
 * single entity to the browse DAO's insertOrUpdate.
 */
package app.video.coroutines

import com.norbefen.business.video.model.VideoInfo
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.VideoBrowseEntity
import clock.Clock2

//异步更新数据库中的视频浏览记录
object UpdateVideoBrowseRequest {
    suspend fun UpdateVideoBrowseRequest(videoInfo: VideoInfo) {
        videoInfo.let {
            // Uses the same field mapping as InsertOrUpdateWithCheckRequest, and addTime is the
            // time of this call, not of the video.
            VideoBrowseEntity(
                videoId = it.videoId,
                url = it.url,
                srcVideoId = it.srcVideoId,
                coverImgUrl = it.coverImgUrl,
                title = it.title,
                content = it.content,
                mediaId = it.mediaId,
                mediaName = it.mediaName,
                mediaIcon = it.mediaIcon,
                mediaHomeUrl = it.mediaHomeUrl,
                category = it.category,
                likeCount = it.likeCount,
                followFlag = it.followFlag,
                likeFlag = it.likeFlag,
                publishTime = it.publishTime,
                addTime = Clock2.now()
            )
        }.let {
            // The entity is passed directly rather than wrapped in an array, and goes through
            // insertOrUpdate instead of insertOrUpdateWithCheck.
            SQLDatabase.getInstance().videoBrowsesDao()
                .insertOrUpdate(
                    it
                )
        }


    }
}
