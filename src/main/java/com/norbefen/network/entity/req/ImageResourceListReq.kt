/*
 * Holds a single integer type code as the request's only field.
 */
package com.norbefen.network.entity.req

data class ImageResourceListReq(
    val type: Int
)
