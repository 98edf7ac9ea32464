/*
 * Builds the step-by-step playback sequence for a training course and then starts it. The course
 * is copied into an entity on the model and the model's item table is cleared. The details, sorted
 * by step, become numbered items: a REST item before every detail but the first, then READY and GO
 * items that share one session. Each detail's animation download is queued along the way, and play
 * is called without waiting for any download.
 */
package com.norbefen.ui.viewmodel

import app.util.digest.Md5Hasher
import com.norbefen.db.entity.TrainEntity
import com.norbefen.network.entity.resp.TrainCourse
import com.norbefen.network.entity.resp.TrainDetail
import download.DownLoadManager
import app.repository.TrainRepository
import clock.Clock2

/**
 * 训练加载协程
 */
class TrainGoLoadCoroutine(
    private val model: TrainGoModel,
    private val course : TrainCourse,
    private val detailList : ArrayList<TrainDetail>
) {

    suspend fun invokeSuspend() {

        val trainEntity = TrainEntity(
            course.id,
            course.imgUrl,
            course.title,
            course.content ?: "",
            course.costTime,
            course.kcal,
            Clock2.now(),
            Clock2.now()
        )

        model.trainEntity = trainEntity

        model.trainItems.clear()

        // Running position of the next item; each item stores it and is stored under it, so keys
        // run 0, 1, 2 without gaps.
        var count= 0


        detailList.sortedWith(TrainGoStepComparator()).forEachIndexed { index, detail ->

            // 除第一个动作外，每个动作前插入休息阶段
            if (index > 0) {
                TrainGoModel.TrainItem().apply{
                    model.trainItems[count] = this
                    trainType = TrainGoModel.TrainPhase.REST
                    this.count = count++
                    round = detailList.size + detailList.size + detailList.size - 1
                    sets = detailList.size
                    settings =  TrainGoModel.TrainSettings().apply{
                        countdownSeconds = 10
                        this.index = index
                        name =detail.iconUrl
                        sortOrder = detail.duration
                        imageUrl = detail.name
                    }
                }
            }

            val session = TrainGoModel.TrainSession().apply{
                title = detail.name
                seconds = detail.duration
                repeats = index
            }

            TrainGoModel.TrainItem().apply{
                model.trainItems[count] = this
                trainType = TrainGoModel.TrainPhase.READY
                this.count = count++
                round = detailList.size + detailList.size + detailList.size - 1
                sets = detailList.size
                // The first READY phase gets 10, every later one 3.
                steps =  if (index == 0) 10 else 3
                this.session = session
            }


            TrainGoModel.TrainItem().apply{
                model.trainItems[count] = this
                trainType = TrainGoModel.TrainPhase.GO
                this.count = count++
                round = detailList.size + detailList.size + detailList.size - 1
                sets = detailList.size
                this.session = session
            }


            // The key appends the index to the URL hash, so the same URL at two positions gets
            // separate keys, while the file name is the bare hash, so both share one file.
            DownLoadManager.download(
                "${Md5Hasher.md5Hex(detail.url.toByteArray())}${index}",
                detail.url,
                TrainRepository.getJsonAniPath(),
                Md5Hasher.md5Hex(detail.url.toByteArray()),

                TrainGoCallback(session))

        }

        model.play()
    }


    internal class TrainGoStepComparator : Comparator<TrainDetail> {
        override fun compare(o1: TrainDetail, o2: TrainDetail): Int {
            return compareValues(o1.step, o2.step)
        }
    }

}
