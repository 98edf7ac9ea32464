/*
 * Immutable holder for one integer type field, with no serialization annotations.
 */
package com.norbefen.network.entity.req

data class MotionGuideReq(
    val type: Int,
)
