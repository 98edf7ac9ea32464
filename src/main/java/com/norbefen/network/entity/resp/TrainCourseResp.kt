/*
 * Course list read from the JSON key "list", renamed trainCourseList.
 */
package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

data class TrainCourseResp(
    @SerializedName("list")
    val trainCourseList: ArrayList<TrainCourse>,
)
