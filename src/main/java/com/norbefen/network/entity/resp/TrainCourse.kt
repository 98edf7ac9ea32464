/*
 * Training course parsed from JSON, with a difficulty label derived from level and an optional
 * cover bitmap kept only in memory.
 */
package com.norbefen.network.entity.resp

import android.graphics.Bitmap
import androidx.room.Ignore
import com.healthapplines.android.pedometer.R
import java.lang.ref.SoftReference
import kotlin.jvm.Transient
import com.google.gson.annotations.SerializedName

data class TrainCourse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String?,
    @SerializedName("cost_time")
    val costTime: Long,
    @SerializedName("action_count")
    val actionCount: Int,
    @SerializedName("kcal")
    val kcal: Float,
    @SerializedName("people_count")
    val peopleCount: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("level")
    val level: Int,
) {
    /**
     * Computed on each read: levels 1 to 3 map to their own label, and any other value, such as 0
     * or 7, maps to level 4's.
     */
    val levelTextId: Int
        get() = when (level) {
            1 -> {
                R.string.App_difficulty_level_1
            }
            2 -> {
                R.string.App_difficulty_level_2
            }
            3 -> {
                R.string.App_difficulty_level_3
            }
            else -> {
                R.string.App_difficulty_level_4
            }
        }

    /**
     * Transient keeps Gson and Java serialization off this field, and the soft reference lets the
     * bitmap be reclaimed, so expect null.
     */
    @Ignore
    @Transient
    var imageBmp: SoftReference<Bitmap>? = null
}
