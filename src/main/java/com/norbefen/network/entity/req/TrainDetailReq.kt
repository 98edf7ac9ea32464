/*
 * Carries one course identifier as a Long, so ids beyond the Int range fit.
 */
package com.norbefen.network.entity.req

data class TrainDetailReq(
    val course_id: Long,
)
