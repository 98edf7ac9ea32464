/*
 * Holds an integer type that defaults to 1 when no value is passed.
 */
package com.norbefen.network.entity.req

data class ImgReq(
    val type: Int = 1,
)
