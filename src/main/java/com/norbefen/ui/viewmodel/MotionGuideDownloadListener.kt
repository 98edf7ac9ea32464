/*
 * Download callback for one guide item: success stores the downloaded path in videoUrl, and
 * success, error or cancel each complete the item's job, while start and pause do nothing.
 */
package com.norbefen.ui.viewmodel

import download.DownLoadListener

class MotionGuideDownloadListener(val model: MotionGuideModel.GuideItemState) : DownLoadListener {
    override fun onSuccess(key: String, path: String) {
        model.also {
            it.videoUrl = path
            it.job.complete(Unit)
        }
    }

    override fun onStart(key: String) {

    }

    override fun onPause(key: String) {

    }

    override fun onError(key: String, throwable: Throwable) {
        model.job.complete(Unit)

    }

    override fun onCancel(key: String) {
        model.job.complete(Unit)
    }

}
