/*
 * Resumes fetchNormalVideoList on its VideoModel: stores the resume value, sets the sign bit of
 * label and calls it again with 0, itself and false.
 */
package app.video.coroutines

import com.norbefen.business.video.viewmodel.VideoModel
import vf.d_2
import xf.c

class VideoListContinuation(
    val model: VideoModel,
    completion: d_2<Any?>?
) : c(completion) {
    var owner: VideoModel? = null
    var refresh = false
    var page = 0
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        this.label = this.label or Int.MIN_VALUE
        return model.fetchNormalVideoList(0, this, false)
    }
}
