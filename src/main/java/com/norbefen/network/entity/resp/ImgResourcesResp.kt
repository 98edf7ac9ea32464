/*
 * Carries nullable img_list image records plus a mutable lastUpdateTime value.
 */
package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

class ImgResourcesResp(
    @SerializedName("img_list")
    val imgList: List<ImageEntity>?,
    var lastUpdateTime: Long
)
