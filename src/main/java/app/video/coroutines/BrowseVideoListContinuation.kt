/*
 * Holds a VideoModel, a resume value and a label, and on each invokeSuspend feeds itself back into
 * VideoModel.fetchBrowseList.
 */
package app.video.coroutines

import com.norbefen.business.video.viewmodel.VideoModel
import vf.d_2
import xf.c

/*获取视频播放历史
* 对应fetchBrowseList方法*/
class BrowseVideoListContinuation(
    val model: VideoModel,
    completion: d_2<Any?>?
) : c(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        // Sets the sign bit of label while its lower bits stay as they were.
        this.label = this.label or Int.MIN_VALUE
        return VideoModel.fetchBrowseList(model, this)
    }
}
