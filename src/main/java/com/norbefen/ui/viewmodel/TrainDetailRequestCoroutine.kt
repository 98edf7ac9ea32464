/*
 * Fetches one training's detail from the repository and flattens it into a single list for the
 * detail page. Every detail entry and then every plan bar become Data rows, which are wrapped with
 * the course into one page object and posted to the model. A null response posts null instead.
 */
package com.norbefen.ui.viewmodel

import com.norbefen.model.DataType
import app.repository.TrainRepository

class TrainDetailRequestCoroutine(
    private val trainId: Long,
    private val model: TrainModel
) {

    suspend fun invokeSuspend() {
        val result = TrainRepository.requestTrainDetail(trainId)
        if (result != null) {
            val resultItems = ArrayList<TrainModel.PageBarData>()

            // Detail rows always come before plan bars, and a null list simply adds nothing.
            result.trainDetailList?.forEach { detail ->
                resultItems.add(
                    TrainModel.PageBarData(
                        dataType = DataType.Data,
                        trainDetail = detail
                    )
                )
            }

            result.planList?.forEach { bar ->
                resultItems.add(
                    TrainModel.PageBarData(
                        dataType = DataType.Data,
                        fitnessBar = bar
                    )
                )
            }

            val courseData = TrainModel.PageDetailData(
                trainCourse = result.trainCourse,
                pageBarData = resultItems
            )

            model.detailData.postValue(courseData)
        } else {
            model.detailData.postValue(null)
        }
    }

}
