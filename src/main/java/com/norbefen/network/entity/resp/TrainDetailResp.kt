package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

data class TrainDetailResp(
    @SerializedName("list")
    val trainDetailList: ArrayList<TrainDetail>?
)
