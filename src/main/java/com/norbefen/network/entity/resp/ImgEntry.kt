/*
 * Image entry; snake_case property names match JSON keys without annotations.
 */
package com.norbefen.network.entity.resp

data class ImgEntry(
    val id: Int,
    val img_url: String,
    val type: Int,
    val type_param: Int
)
