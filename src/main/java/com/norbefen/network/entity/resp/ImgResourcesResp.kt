package com.norbefen.network.entity.resp

import json.JsonKey

/**
 * imgList may be null; lastUpdateTime is mutable and has no JsonKey.
 */
class ImgResourcesResp(
    @JsonKey("img_list")
    val imgList: List<ImageEntity>?,
    var lastUpdateTime: Long
)
