/*
 * Wraps the nullable img_list array as a list of ImgEntry.
 */
package com.norbefen.network.entity.resp

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class ImageResourceResp(
    @SerializedName("img_list")
    var list: ArrayList<ImgEntry>?

)
