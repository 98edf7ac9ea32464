/*
 * Holds a nullable MotionGuide list under the JSON key list.
 */
package com.norbefen.network.entity.resp

data class MotionGuideListResp(
    val list: List<MotionGuide>?
)
