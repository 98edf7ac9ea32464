package com.norbefen.network.entity.resp

import json.JsonField

/**
 * The JSON key list maps to trainCourseList, and the list is non-null.
 */
data class TrainCourseResp(
    @JsonField("list")
    val trainCourseList: ArrayList<TrainCourse>,
)
