/*
 * Resumes VideoModel.fetchLikeList by storing the value it was resumed with, flagging label and
 * calling fetchLikeList again with itself.
 */
package app.video.coroutines

import com.norbefen.business.video.viewmodel.VideoModel
import vf.d_2
import xf.c

/*获取视频喜欢视频列表
* 对应fetchLikeList方法*/
class LikeVideoListContinuation(
    val model: VideoModel,
    completion: d_2<Any?>?
) : c(completion) {
    var modelRef: VideoModel? = null
    var result: Any? = null
    var label = 0
    /**
     * The incoming value is saved in result before re-entry, so fetchLikeList can read it from
     * this object.
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        this.label = this.label or Int.MIN_VALUE  // 状态标记
        return VideoModel.fetchLikeList(model, this)  // 重新调用挂起函数
    }
}
