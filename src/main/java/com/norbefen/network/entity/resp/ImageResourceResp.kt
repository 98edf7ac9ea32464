package com.norbefen.network.entity.resp

import java.util.ArrayList

import json.JsonKey

/**
 * list is a nullable var, so it may be absent or replaced.
 */
data class ImageResourceResp(
    @JsonKey("img_list")
    var list: ArrayList<ImgEntry>?

)
