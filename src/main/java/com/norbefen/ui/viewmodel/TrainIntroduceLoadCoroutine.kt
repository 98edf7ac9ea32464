/*
 * Fills the model's introduce items from the training details, sorted by step, and queues each
 * animation download. The callback completes the item's job whatever the outcome, storing the path
 * only on success. Play is then called on the model without waiting for the downloads.
 */
package com.norbefen.ui.viewmodel

import app.util.digest.Md5Hasher
import com.norbefen.network.entity.resp.TrainDetail
import download.DownLoadManager
import app.repository.TrainRepository

/**
 *运动简介加载协程
 */
class TrainIntroduceLoadCoroutine(
    private val details : ArrayList<TrainDetail>,
    private val model: TrainIntroduceModel
) {

    suspend fun invokeSuspend() {
        details.sortedWith(TrainIntroduceStepComparator()).forEachIndexed { index, detail ->

            val introduceItem = model.items[index] ?: TrainIntroduceModel.IntroduceItem()
            // An existing item at this position is reused and updated rather than replaced, so
            // anything already holding it sees the new fields.
            model.items[index] = introduceItem

            introduceItem.apply {
                sets = details.size
                id = index
                name = detail.iconUrl
                imageUrl = detail.name
                description = detail.content
            }

            DownLoadManager.download(
                "${Md5Hasher.md5Hex(detail.url.toByteArray())}${index}",
                detail.url,
                TrainRepository.getJsonAniPath(),
                Md5Hasher.md5Hex(detail.url.toByteArray()),
                TrainIntroduceDownloadCallback(introduceItem))
        }
        model.play()
    }


    internal class TrainIntroduceStepComparator : Comparator<TrainDetail> {
        override fun compare(o1: TrainDetail, o2: TrainDetail): Int {
            return compareValues(o1.step, o2.step)
        }
    }
}
