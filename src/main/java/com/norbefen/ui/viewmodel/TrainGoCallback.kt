package com.norbefen.ui.viewmodel

import download.DownLoadListener

class TrainGoCallback(private val model: TrainGoModel.TrainSession): DownLoadListener {
    override fun onStart(key: String) {
    }

    /**
     * The job completes on success, on error and on cancel, so a waiting caller resumes either way.
     */
    override fun onSuccess(key: String, path: String) {
        model.description = path
        model.job.complete(Unit)
    }

    override fun onError(key: String, throwable: Throwable) {
        model.job.complete(Unit)
    }

    override fun onCancel(key: String) {
        model.job.complete(Unit)
    }

}
