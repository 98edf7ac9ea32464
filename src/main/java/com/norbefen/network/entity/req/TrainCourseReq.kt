/*
 * Holds sex, page number and page size as three immutable integers.
 */
package com.norbefen.network.entity.req

data class TrainCourseReq(
    val sex: Int,
    val page_no: Int,
    val page_size: Int,
)
