/*
 * Describes one image record; Gson annotations map its snake_case JSON keys to camelCase
 * properties.
 */
package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

class ImageEntity(
    val id: Int,
    @SerializedName("img_url")
    val imgUrl: String? = null,
    val type: Int,
    @SerializedName("type_param")
    var typeParam: Int,
    var downloaded: Boolean
)
