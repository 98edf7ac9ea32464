/*
 * Holds an integer type code and a Float weight, both required.
 */
package com.norbefen.network.entity.req

data class FitnessPlanReq(
    val type: Int,
    val weight: Float,
)
