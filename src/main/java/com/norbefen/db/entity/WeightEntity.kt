/*
 * Parcelable Room row for one weight reading, storing date and month strings alongside the
 * timestamp used for range queries.
 */
package com.norbefen.db.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "WeightEntity")
@Parcelize
data class WeightEntity(@PrimaryKey(autoGenerate = true) var id: Int,
                        var date: String,var month: String, var weight: Float,
                        var timestamp: Long):Parcelable
