package com.norbefen.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * cid is the primary key without auto-generation, so callers must supply unique values.
 */
@Entity(tableName = "HeartRateEntity")
data class HeartRateEntity(
    @PrimaryKey
    var cid: Long= 0,
    var sid: Long= 0,
    var bmpValue: Int,
    var bmpStatus: Int,
    var addTimeStamp: Long,
    var remarks:String="",
    var delStatus: Int=1,
    var syncStatus: Int=1,
    @ColumnInfo(defaultValue = "0")
    var hrv: Double = 0.0,
)
