/*
 * type_list is an Array, so equals() compares it by reference.
 */
package com.norbefen.network.entity.req

data class ArticlesReq(
    val type_list: Array<Int>
)
