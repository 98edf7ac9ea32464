/*
 * Gson fills a training detail reply: nullable list and plan_list, non-null course.
 */
package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

data class TrainDetailResp(
    @SerializedName("list")
    val trainDetailList: ArrayList<TrainDetail>?,
    @SerializedName("course")
    val trainCourse: TrainCourse,
    @SerializedName("plan_list")
    val planList: ArrayList<FitnessBar>?
)
