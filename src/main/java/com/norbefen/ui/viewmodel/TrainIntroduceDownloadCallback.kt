package com.norbefen.ui.viewmodel

import download.DownLoadListener

/**
 * 运动简介动画下载回调：成功记录路径，成功或失败都会通知 job
 */
class TrainIntroduceDownloadCallback(private val introduceItem: TrainIntroduceModel.IntroduceItem): DownLoadListener{
    override fun onSuccess(key: String, path: String) {
        introduceItem.tip = path
        introduceItem.job.complete(Unit)
    }

    override fun onStart(key: String) {

    }

    /**
     * Cancel does not set tip but, like success and error, completes the job.
     */
    override fun onCancel(key: String) {
        introduceItem.job.complete(Unit)
    }

    override fun onError(key: String, throwable: Throwable) {
        introduceItem.job.complete(Unit)
    }

}
