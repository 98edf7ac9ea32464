/*
 * Wraps the achievement object found under the JSON key achieve.
 */
package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

data class  AchieveResp(
        @SerializedName("achieve") var achieve: Achieve
)
