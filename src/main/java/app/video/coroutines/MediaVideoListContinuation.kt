/*
 * Resumes VideoModel.fetchMediaHome: keeps the resume value in result, sets the sign bit of label
 * and re-enters fetchMediaHome with itself and a null second argument.
 */
package app.video.coroutines

import com.norbefen.business.video.viewmodel.VideoModel
import vf.d_2
import xf.c

/*获取媒体home的视频列表数据
* 对应fetchMediaHome方法*/
class MediaVideoListContinuation(
    val model: VideoModel,
    completion: d_2<Any?>?
) :
    c(completion) {
    var modelRef: VideoModel? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        this.label = this.label or Int.MIN_VALUE
        return VideoModel.fetchMediaHome(model, null, this)
    }
}
