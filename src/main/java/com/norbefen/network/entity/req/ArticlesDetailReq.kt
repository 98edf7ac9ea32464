/*
 * Holds a single integer id as the only field of the request.
 */
package com.norbefen.network.entity.req

data class ArticlesDetailReq(
    val id: Int
)
