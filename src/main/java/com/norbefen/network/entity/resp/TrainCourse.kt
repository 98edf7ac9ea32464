package com.norbefen.network.entity.resp

import android.graphics.Bitmap
import androidx.room.Ignore
import com.healthapplines.android.pedometer.R
import java.lang.ref.SoftReference
import kotlin.jvm.Transient
import json.JsonField

data class TrainCourse(
    @JsonField("id")
    val id: Long,
    @JsonField("img_url")
    val imgUrl: String,
    @JsonField("title")
    val title: String,
    @JsonField("content")
    val content: String?,
    @JsonField("cost_time")
    val costTime: Long,
    @JsonField("action_count")
    val actionCount: Int,
    @JsonField("kcal")
    val kcal: Float,
    @JsonField("people_count")
    val peopleCount: Int,
    @JsonField("type")
    val type: Int,
    @JsonField("level")
    val level: Int,
) {
    /**
     * Any level other than 1, 2 or 3, including 0 or negatives, gets the level-4 text.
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
     * Room ignores this field and it is transient, so it is never stored. The soft reference can
     * be cleared under memory pressure, so readers must handle null.
     */
    @Ignore
    @Transient
    var imageBmp: SoftReference<Bitmap>? = null
}
