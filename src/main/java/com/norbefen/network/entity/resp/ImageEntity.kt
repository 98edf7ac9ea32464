package com.norbefen.network.entity.resp

import json.JsonKey

/**
 * imgUrl defaults to null; typeParam and downloaded stay mutable after construction.
 */
class ImageEntity(
    val id: Int,
    @JsonKey("img_url")
    val imgUrl: String? = null,
    val type: Int,
    @JsonKey("type_param")
    var typeParam: Int,
    var downloaded: Boolean
)
